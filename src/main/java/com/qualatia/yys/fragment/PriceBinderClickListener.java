/*
 * Forwards debounced clicks to the price fragment's onClick with the clicked view; taps repeated
 * in quick succession are dropped by the base class.
 */
package com.qualatia.yys.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PriceBinderClickListener extends DebouncingOnClickListener {
    final PriceFragment$$ViewBinder binder;
    final PriceFragment fragment;

    PriceBinderClickListener(PriceFragment$$ViewBinder binder, PriceFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
