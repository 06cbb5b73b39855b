/*
 * Forwards a debounced click to PersonInfoActivity.onClick with the clicked view; ButterKnife's
 * DebouncingOnClickListener ignores rapid repeat clicks before doClick is reached.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonInfoAvatarClick extends DebouncingOnClickListener {
    final PersonInfoActivity$$ViewBinder binder;
    final PersonInfoActivity activity;
    PersonInfoAvatarClick(PersonInfoActivity$$ViewBinder binder,PersonInfoActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
