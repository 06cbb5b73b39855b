/*
 * Clears the click listeners on the auth-code, back, login and submit views, then drops the
 * target; the package-private view fields must be assigned before unbind runs.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.Unbinder;

public class RegisterUnbinder<T extends RegisterActivity> implements Unbinder {
    View authCodeView;
    View backView;
    View loginView;
    View submitView;
    private T target;

    protected RegisterUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        // A null target marks the bindings as cleared, so unbind works once and a repeat call
        // throws IllegalStateException.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        authCodeView.setOnClickListener(null);
        backView.setOnClickListener(null);
        loginView.setOnClickListener(null);
        submitView.setOnClickListener(null);
        target = null;
    }
}
