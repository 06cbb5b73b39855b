/*
 * Undoes LoginActivity's click bindings: unbind removes the listeners from the four stored views
 * and clears the target, and a second call throws IllegalStateException.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.Unbinder;

public class  LoginActivityUnbinder<T extends LoginActivity> implements Unbinder {

    View forgetPasswordButton;

    View loginButton;

    View registerButton;

    View backButton;

    private T target;

    protected LoginActivityUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Each of the four view fields must be assigned before unbind is called.
        backButton.setOnClickListener(null);
        registerButton.setOnClickListener(null);
        forgetPasswordButton.setOnClickListener(null);
        loginButton.setOnClickListener(null);
        target = null;
    }
}
