/*
 * Click listener that centre-aligns the current text by calling setAlignCenter on the activity's
 * editor; the clicked view is ignored.
 */
package com.qualatia.yys.activity;

import android.view.View;

class AlignCenterClickListener implements View.OnClickListener {
    AlignCenterClickListener(ComunityRichEditActivity activity) {
        this.activity = activity;
    }

    final ComunityRichEditActivity activity;

    @Override
    public void onClick(View v) {
        activity.mEditor.setAlignCenter();
    }
}
