/*
 * Debounced back-button click for the feedback screen. Repeat taps are filtered by Butter Knife's
 * base class, and the clicked view is forwarded to the activity's onClick.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedBakBackClickDelegate extends DebouncingOnClickListener {
    FeedBakBackClickDelegate(FeedBakActivity$$ViewBinder binder, FeedBakActivity activity) {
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
