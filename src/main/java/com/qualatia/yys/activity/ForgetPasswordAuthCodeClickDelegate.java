/*
 * Debounced click for the forgot-password screen's auth-code button. It hands the clicked view to
 * the activity's shared onClick, the same method the back and submit delegates call.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordAuthCodeClickDelegate extends DebouncingOnClickListener {
    ForgetPasswordAuthCodeClickDelegate(ForgetPasswordActivity$$ViewBinder binder, ForgetPasswordActivity activity) {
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
