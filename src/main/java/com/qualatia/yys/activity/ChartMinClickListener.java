/*
 * Hands a click on a ChartActivity view to the activity's own onClick; ButterKnife's
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChartMinClickListener extends DebouncingOnClickListener {
    final ChartActivity$$ViewBinder binder;
    final ChartActivity activity;
    ChartMinClickListener(ChartActivity$$ViewBinder binder,ChartActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
