/*
 * Undoes the chart screen's click bindings: unbind removes the listeners from the hour4K, minK,
 * min30K, hourK and back views, then drops the target.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.Unbinder;

public class ChartUnbinder<T extends ChartActivity> implements Unbinder {
    View hour4KView;
    View minKView;
    View min30KView;
    View hourKView;
    View minView;
    View backView;
    private T target;

    protected ChartUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        // A null target means bindings were already cleared, so unbind works once and a repeat
        // call throws IllegalStateException.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        hour4KView.setOnClickListener(null);
        minKView.setOnClickListener(null);
        min30KView.setOnClickListener(null);
        hourKView.setOnClickListener(null);
        backView.setOnClickListener(null);
        target = null;
    }
}
