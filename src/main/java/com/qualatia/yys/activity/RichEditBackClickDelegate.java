/*
 * Debounced back-button click for the rich-edit screen. Like the other rich-edit delegates, it
 * forwards the clicked view so the activity's single onClick can tell which button fired.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RichEditBackClickDelegate extends DebouncingOnClickListener {
    RichEditBackClickDelegate(ComunityRichEditActivity$$ViewBinder binder, ComunityRichEditActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    final ComunityRichEditActivity$$ViewBinder binder;

    final ComunityRichEditActivity activity;

    @Override
    public void doClick(View clickView) {
        activity.onClick(clickView);
    }
}
