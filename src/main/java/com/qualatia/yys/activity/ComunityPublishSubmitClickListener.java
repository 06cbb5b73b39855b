/*
 * Hands a debounced tap on the publish screen's submit control to ComunityPublishActivity.onClick,
 * passing the view so the activity's shared handler can branch on it.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click on the submit view to the activity.
 */
class ComunityPublishSubmitClickListener extends DebouncingOnClickListener {
    final ComunityPublishActivity$$ViewBinder binder;
    final ComunityPublishActivity activity;
    ComunityPublishSubmitClickListener(ComunityPublishActivity$$ViewBinder binder, ComunityPublishActivity target){
        this.binder= binder;
        this.activity = target;
    }
    @Override
    public void doClick(View view) {
        // Repeat taps have already been filtered out by the base class.
        activity.onClick(view);
    }
}
