package com.qualatia.yys.activity;

import android.view.View;

import butterknife.Unbinder;

/**
 * Holds the chart screen's bound views so their click listeners can be cleared.
 */
public class ChartUnbinder<T extends ChartActivity> implements Unbinder {
    View backView;
    View timeView;
    View priceView;
    View volumeView;
    View chartView;
    View titleView;
    private T target;

    protected ChartUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        // A null target marks the bindings as already cleared, so a second call throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Only these five views have their click listeners cleared.
        backView.setOnClickListener(null);
        timeView.setOnClickListener(null);
        priceView.setOnClickListener(null);
        volumeView.setOnClickListener(null);
        titleView.setOnClickListener(null);
        target = null;
    }
}
