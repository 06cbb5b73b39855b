package com.qualatia.yys.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Comunity publish click listener b.
 */
class ComunityPublishClickListenerB extends DebouncingOnClickListener {
    final ComunityPublishActivity$$ViewBinder binder;
    final ComunityPublishActivity activity;
    ComunityPublishClickListenerB(ComunityPublishActivity$$ViewBinder binder, ComunityPublishActivity target){
        this.binder= binder;
        this.activity = target;
    }
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
