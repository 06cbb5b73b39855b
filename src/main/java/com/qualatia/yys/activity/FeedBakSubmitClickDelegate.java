/*
 * Debounced submit-button click for the feedback screen. It forwards the clicked view to the
 * activity's onClick, which the back-button delegate also calls.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedBakSubmitClickDelegate extends DebouncingOnClickListener {
    FeedBakSubmitClickDelegate(FeedBakActivity$$ViewBinder binder, FeedBakActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    final FeedBakActivity$$ViewBinder binder;

    final FeedBakActivity activity;

    @Override
    public void doClick(View clickView) {
        activity.onClick(clickView);
    }
}
