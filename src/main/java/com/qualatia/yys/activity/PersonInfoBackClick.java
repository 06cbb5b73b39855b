/*
 * Passes a click through to PersonInfoActivity.onClick along with its view, after ButterKnife's
 * DebouncingOnClickListener has filtered out rapid repeat clicks on any bound view.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonInfoBackClick extends DebouncingOnClickListener {
    final PersonInfoActivity$$ViewBinder binder;
    final PersonInfoActivity activity;
    PersonInfoBackClick(PersonInfoActivity$$ViewBinder binder,PersonInfoActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
