/*
 * Click listener that inserts a fixed link, with fixed display text, into the activity's editor
 * whenever it is tapped.
 */
package com.qualatia.yys.activity;

import android.view.View;

class LinkClickListener implements View.OnClickListener {
    LinkClickListener(ComunityRichEditActivity activity) {
        this.activity = activity;
    }

    final ComunityRichEditActivity activity;

    @Override
    public void onClick(View v) {
        activity.mEditor.insertLink("https://github.com/sampleuser", "sampleuser");
    }
}
