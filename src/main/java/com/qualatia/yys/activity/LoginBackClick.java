/*
 * Passes a debounced click to LoginActivity.onClick with the clicked view, so one activity handler
 * serves it; ButterKnife's base class filters rapid repeats first.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginBackClick extends DebouncingOnClickListener {
    final LoginActivity$$ViewBinder binder;
    final LoginActivity activity;
    LoginBackClick(LoginActivity$$ViewBinder binder,LoginActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
