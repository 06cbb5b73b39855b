package com.qualatia.yys.fragment;

import android.view.View;

class MarketPriceClickListener extends butterknife.internal.a {

    final MarketPriceFragment$$ViewBinder binder;
    final MarketPriceFragment fragment;

    MarketPriceClickListener(MarketPriceFragment$$ViewBinder binder, MarketPriceFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * Every click goes to the fragment's onClick, which must tell the views apart itself.
     */
    @Override
    public void a(View view) {
        this.fragment.onClick(view);
    }
}
