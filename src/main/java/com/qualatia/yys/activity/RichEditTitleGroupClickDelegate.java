/*
 * Debounced click on the rich-edit screen's title group. It passes the clicked view to the
 * activity's shared onClick, which dispatches by view.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RichEditTitleGroupClickDelegate extends DebouncingOnClickListener {
    RichEditTitleGroupClickDelegate(ComunityRichEditActivity$$ViewBinder binder, ComunityRichEditActivity activity) {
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
