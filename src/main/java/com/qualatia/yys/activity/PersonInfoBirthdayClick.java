/*
 * Sends a debounced click on to PersonInfoActivity.onClick with the clicked view; the ButterKnife
 * base class swallows quick repeat clicks before doClick runs.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonInfoBirthdayClick extends DebouncingOnClickListener {
    final PersonInfoActivity$$ViewBinder binder;
    final PersonInfoActivity activity;
    PersonInfoBirthdayClick(PersonInfoActivity$$ViewBinder binder,PersonInfoActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
