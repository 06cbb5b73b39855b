/*
 * Delivers a click to PersonInfoActivity.onClick with the tapped view, once ButterKnife's
 * DebouncingOnClickListener has let it through and dropped any rapid repeats.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonInfoEmailClick extends DebouncingOnClickListener {
    final PersonInfoActivity$$ViewBinder binder;
    final PersonInfoActivity activity;
    PersonInfoEmailClick(PersonInfoActivity$$ViewBinder binder, PersonInfoActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
