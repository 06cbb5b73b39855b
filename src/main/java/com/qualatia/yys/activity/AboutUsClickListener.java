/*
 * Forwards a debounced click on the bound About Us view to the activity's onClick. It also keeps
 * the binder that created it alongside the target activity.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * About us click listener.
 */
class AboutUsClickListener extends DebouncingOnClickListener{
    final AboutUSActivity$$ViewBinder binder;
    final AboutUSActivity activity;

    AboutUsClickListener(AboutUSActivity$$ViewBinder binder, AboutUSActivity target){
        this.binder= binder;
        this.activity = target;
    }
    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
