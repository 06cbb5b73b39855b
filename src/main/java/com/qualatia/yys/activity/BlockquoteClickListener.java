/*
 * Click listener that applies blockquote formatting through the activity's editor; it does not use
 * the clicked view.
 */
package com.qualatia.yys.activity;

import android.view.View;

class BlockquoteClickListener implements View.OnClickListener {
    BlockquoteClickListener(ComunityRichEditActivity activity) {
        this.activity = activity;
    }

    final ComunityRichEditActivity activity;

    @Override
    public void onClick(View v) {
        activity.mEditor.setBlockquote();
    }
}
