/*
 * Click listener that left-aligns the current text through the activity's editor; it does not use
 * the clicked view.
 */
package com.qualatia.yys.activity;

import android.view.View;

class AlignLeftClickListener implements  View.OnClickListener {
    AlignLeftClickListener(ComunityRichEditActivity activity) {
        this.activity = activity;
    }

    final ComunityRichEditActivity activity;

    @Override
    public void onClick(View v) {
        activity.mEditor.setAlignLeft();
    }
}
