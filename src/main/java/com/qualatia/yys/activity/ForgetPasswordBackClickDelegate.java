/*
 * Debounced back-button click for the forgot-password screen. It passes the clicked view to the
 * activity's onClick, which the auth-code and submit delegates also use.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordBackClickDelegate extends DebouncingOnClickListener {
    ForgetPasswordBackClickDelegate(ForgetPasswordActivity$$ViewBinder binder, ForgetPasswordActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    final ForgetPasswordActivity$$ViewBinder binder;

    final ForgetPasswordActivity activity;

    @Override
    public void doClick(View clickView) {
        activity.onClick(clickView);
    }
}
