/*
 * Passes a debounced click on the detail screen's back view, unchanged, to
 * ComunityDetailActivity.onClick, which switches on the view's id and finishes the activity for
 * R.id.back.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click on the back view to the activity.
 */
class ComunityDetailBackClickListener extends DebouncingOnClickListener{
    final ComunityDetailActivity$$ViewBinder binder;
    final ComunityDetailActivity activity;

    ComunityDetailBackClickListener(ComunityDetailActivity$$ViewBinder binder,ComunityDetailActivity target){
        this.binder= binder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
