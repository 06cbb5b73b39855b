/*
 * Click listener that formats the current block as heading level 1 through the activity's editor.
 */
package com.qualatia.yys.activity;

import android.view.View;

class Heading1ClickListener implements View.OnClickListener {
    Heading1ClickListener(ComunityRichEditActivity activity) {
        this.activity = activity;
    }

    final ComunityRichEditActivity activity;

    @Override
    public void onClick(View v) {

        activity.mEditor.setHeading(1);
    }
}
