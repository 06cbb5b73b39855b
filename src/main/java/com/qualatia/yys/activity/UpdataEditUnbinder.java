/*
 * Removes the click listeners from the title, back and submit views and then drops the target; the
 * view fields must be assigned before unbind runs.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.Unbinder;

public class UpdataEditUnbinder<T extends UpdataEditActivity> implements Unbinder {
    View titleView;
    View backView;
    View submitView;
    private T target;

    protected UpdataEditUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        // A null target means bindings were already cleared, so a second unbind throws
        // IllegalStateException.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        titleView.setOnClickListener(null);
        backView.setOnClickListener(null);
        submitView.setOnClickListener(null);
        target = null;
    }
}
