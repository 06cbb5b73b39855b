package com.qualatia.yys.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click on the title group, which opens the type window, to the activity.
 */
class ComunityPublishTitleGroupClickListener extends DebouncingOnClickListener {
    final ComunityPublishActivity$$ViewBinder binder;
    final ComunityPublishActivity activity;
    ComunityPublishTitleGroupClickListener(ComunityPublishActivity$$ViewBinder binder, ComunityPublishActivity target){
        this.binder= binder;
        this.activity = target;
    }
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
