package com.qualatia.yys.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Comunity detail click listener c.
 */
class ComunityDetailClickListenerC extends DebouncingOnClickListener{
    final ComunityDetailActivity$$ViewBinder binder;
    final ComunityDetailActivity activity;

    ComunityDetailClickListenerC(ComunityDetailActivity$$ViewBinder binder,ComunityDetailActivity target){
        this.binder= binder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
