/*
 * Passes a click through to PublishActivity.onClick with the clicked view; ButterKnife's
 * DebouncingOnClickListener drops rapid repeat clicks before doClick.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishClickListener extends DebouncingOnClickListener {
    final PublishActivity$$ViewBinder binder;
    final PublishActivity activity;
    PublishClickListener(PublishActivity$$ViewBinder binder, PublishActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
