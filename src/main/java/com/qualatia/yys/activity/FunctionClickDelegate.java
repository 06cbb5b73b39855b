/*
 * Debounced back-button click for the function screen. Unlike the other delegates, it calls the
 * activity's no-argument onClick and discards the clicked view.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FunctionClickDelegate extends DebouncingOnClickListener {
    FunctionClickDelegate(FunctionActivity$$ViewBinder binder, FunctionActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    final FunctionActivity$$ViewBinder binder;

    final FunctionActivity activity;

    @Override
    public void doClick(View clickView) {
        activity.onClick();
    }
}
