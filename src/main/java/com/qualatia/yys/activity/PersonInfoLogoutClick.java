/*
 * Relays a debounced click to PersonInfoActivity.onClick with the clicked view; ButterKnife's
 * DebouncingOnClickListener ignores repeat clicks that follow too quickly.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonInfoLogoutClick extends DebouncingOnClickListener {
    final PersonInfoActivity$$ViewBinder binder;
    final PersonInfoActivity activity;
    PersonInfoLogoutClick(PersonInfoActivity$$ViewBinder binder,PersonInfoActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
