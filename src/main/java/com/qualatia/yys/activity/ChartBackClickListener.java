/*
 * Debounced back-button click for the chart screen. Butter Knife's base class filters out rapid
 * repeat taps, then doClick passes the clicked view to the activity's onClick.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChartBackClickListener extends DebouncingOnClickListener {
    ChartBackClickListener(ChartActivity$$ViewBinder binder, ChartActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    final ChartActivity$$ViewBinder binder;

    final ChartActivity activity;

    @Override
    public void doClick(View clickView) {
        activity.onClick(clickView);
    }
}
