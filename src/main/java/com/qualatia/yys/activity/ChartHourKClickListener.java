/*
 * Forwards clicks to ChartActivity.onClick, which decides by the clicked view; the debouncing base
 * class ignores taps made before its posted re-enable has run.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChartHourKClickListener extends DebouncingOnClickListener {
    final ChartActivity$$ViewBinder binder;
    final ChartActivity activity;

    ChartHourKClickListener(ChartActivity$$ViewBinder binder, ChartActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.onClick(p);
    }
}
