/*
 * ButterKnife debouncing click listener that forwards clicks on bound views to
 * MarketPriceFragment.onClick, keeping the binder it was given alongside the fragment.
 */
package com.qualatia.yys.fragment;

import android.view.View;

class MarketPriceClickListener extends butterknife.internal.DebouncingOnClickListener {

    final MarketPriceFragment$$ViewBinder binder;
    final MarketPriceFragment fragment;

    MarketPriceClickListener(MarketPriceFragment$$ViewBinder binder, MarketPriceFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
