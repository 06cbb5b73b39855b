/*
 * Click listener that right-aligns the current text through the activity's editor; it does not use
 * the clicked view.
 */
package com.qualatia.yys.activity;

import android.view.View;

class AlignRightClickListener implements View.OnClickListener {
    AlignRightClickListener(ComunityRichEditActivity activity) {
        this.activity = activity;
    }

    final ComunityRichEditActivity activity;

    @Override
    public void onClick(View v) {
        activity.mEditor.setAlignRight();
    }
}
