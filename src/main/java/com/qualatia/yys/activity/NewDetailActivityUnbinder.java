/*
 * Undoes NewDetailActivity's one click binding: unbind removes backView's listener and clears the
 * target; backView must be set first, and calling it again throws IllegalStateException.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.Unbinder;

/**
 * Keeps the back view together with the bound NewDetailActivity target.
 */
public class  NewDetailActivityUnbinder<T extends NewDetailActivity> implements Unbinder {

    View backView;

    private T target;

    protected NewDetailActivityUnbinder(T target) {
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
