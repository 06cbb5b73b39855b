/*
 * Click listener that flips the editor's text colour between red and black, keeping the current
 * state per instance.
 */
package com.qualatia.yys.activity;

import android.graphics.Color;
import android.view.View;

class TextColorToggleListener implements View.OnClickListener {
    private boolean colorToggled;

    TextColorToggleListener(ComunityRichEditActivity activity) {
        this.activity = activity;
    }

    final ComunityRichEditActivity activity;

    @Override
    public void onClick(View v) {
        // The flag starts false, so the first tap applies red and the next applies black.
        activity.mEditor.setTextColor(colorToggled ? Color.BLACK : Color.RED);
        colorToggled = !colorToggled;
    }

}
