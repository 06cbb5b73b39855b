package com.qualatia.yys.activity;

import android.view.View;

import butterknife.Unbinder;

/**
 * Holds the three views given click listeners, so they can be cleared later.
 */
public class UpdataEditUnbinder<T extends UpdataEditActivity> implements Unbinder {
    View firstView;
    View secondView;
    View thirdView;
    private T target;

    protected UpdataEditUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        // A null target marks the bindings as already cleared, so a second call throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        firstView.setOnClickListener(null);
        secondView.setOnClickListener(null);
        thirdView.setOnClickListener(null);
        target = null;
    }
}
