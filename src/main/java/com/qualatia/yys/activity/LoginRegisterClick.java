/*
 * Passes a debounced tap on a login screen control to LoginActivity.onClick, which receives the
 * clicked view and decides what the tap means.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginRegisterClick extends DebouncingOnClickListener {
    final LoginActivity$$ViewBinder binder;
    final LoginActivity activity;
    LoginRegisterClick(LoginActivity$$ViewBinder binder,LoginActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
