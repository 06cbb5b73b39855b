/*
 * Debounced undo-button click for the rich-edit screen. It forwards the clicked view to the
 * activity's shared onClick, like the redo and formatting delegates.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RichEditUndoClickDelegate extends DebouncingOnClickListener {
    RichEditUndoClickDelegate(ComunityRichEditActivity$$ViewBinder binder, ComunityRichEditActivity activity) {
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
