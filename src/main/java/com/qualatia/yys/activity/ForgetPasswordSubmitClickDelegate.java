/*
 * Debounced submit-button click for the forgot-password screen. It forwards the clicked view to
 * the activity's onClick, the same method the back and auth-code buttons use.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordSubmitClickDelegate extends DebouncingOnClickListener {
    ForgetPasswordSubmitClickDelegate(ForgetPasswordActivity$$ViewBinder binder, ForgetPasswordActivity activity) {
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
