package com.qualatia.yys.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Comunity publish click  listener a.
 */
class ComunityPublishClickListenerA extends DebouncingOnClickListener {
    final ComunityPublishActivity$$ViewBinder binder;
    final ComunityPublishActivity activity;
    ComunityPublishClickListenerA(ComunityPublishActivity$$ViewBinder binder, ComunityPublishActivity target){
        this.binder= binder;
        this.activity = target;
    }
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
