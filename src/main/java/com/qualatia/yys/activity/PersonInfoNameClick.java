/*
 * Hands a click to PersonInfoActivity.onClick with the view that was tapped; the ButterKnife base
 * class filters out rapid repeat clicks before doClick.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonInfoNameClick extends DebouncingOnClickListener {
    final PersonInfoActivity$$ViewBinder binder;
    final PersonInfoActivity activity;
    PersonInfoNameClick(PersonInfoActivity$$ViewBinder binder,PersonInfoActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
