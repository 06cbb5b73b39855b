/*
 * Routes a debounced click to NewDetailActivity.onClick with the view that was tapped;
 * ButterKnife's DebouncingOnClickListener drops rapid repeats before doClick.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewDetailClickListener extends DebouncingOnClickListener {
    final NewDetailActivity$$ViewBinder binder;
    final NewDetailActivity activity;
    NewDetailClickListener(NewDetailActivity$$ViewBinder binder, NewDetailActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
