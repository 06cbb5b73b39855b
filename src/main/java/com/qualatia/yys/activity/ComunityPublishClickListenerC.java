package com.qualatia.yys.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Comunity publish click listener c.
 */
class ComunityPublishClickListenerC extends DebouncingOnClickListener {
    final ComunityPublishActivity$$ViewBinder binder;
    final ComunityPublishActivity activity;
    ComunityPublishClickListenerC(ComunityPublishActivity$$ViewBinder binder, ComunityPublishActivity target){
        this.binder= binder;
        this.activity = target;
    }
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
