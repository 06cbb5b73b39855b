/*
 * Passes each debounced click to ChartActivity.onClick, which picks its action from the view;
 * DebouncingOnClickListener drops taps that arrive before its posted re-enable has run.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChartHour4KClickListener extends DebouncingOnClickListener {
    final ChartActivity$$ViewBinder binder;
    final ChartActivity activity;

    ChartHour4KClickListener(ChartActivity$$ViewBinder binder, ChartActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.onClick(p);
    }
}
