/*
 * Undoes PublishActivity's click binding: unbind clears backView's listener and the target;
 * backView must be assigned beforehand, and a repeated call throws IllegalStateException.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.Unbinder;

/**
 * Keeps the back view together with the bound PublishActivity target.
 */
public class  PublishActivityUnbinder<T extends PublishActivity> implements Unbinder {

    View backView;

    private T target;

    protected PublishActivityUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        backView.setOnClickListener(null);
        target = null;
    }
}
