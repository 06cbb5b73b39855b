/*
 * Debounced redo-button click for the rich-edit screen. It forwards the clicked view to the
 * activity's shared onClick so the activity can tell redo apart from the other buttons.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RichEditRedoClickDelegate extends DebouncingOnClickListener {
    RichEditRedoClickDelegate(ComunityRichEditActivity$$ViewBinder binder, ComunityRichEditActivity activity) {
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
