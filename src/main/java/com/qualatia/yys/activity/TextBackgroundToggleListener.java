/*
 * Click listener that flips the text highlight between yellow and transparent. Its toggle flag is
 * kept per instance.
 */
package com.qualatia.yys.activity;

import android.graphics.Color;
import android.view.View;

class TextBackgroundToggleListener implements View.OnClickListener {
    private boolean highlightToggled;

    TextBackgroundToggleListener(ComunityRichEditActivity activity) {
        this.activity = activity;
    }

    final ComunityRichEditActivity activity;

    @Override
    public void onClick(View v) {
        // The flag starts false, so the first tap sets yellow and the second sets transparent.
        activity.mEditor.setTextBackgroundColor(highlightToggled ? Color.TRANSPARENT : Color.YELLOW);
        highlightToggled = !highlightToggled;
    }

}
