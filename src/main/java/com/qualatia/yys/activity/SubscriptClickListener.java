package com.qualatia.yys.activity;

import android.view.View;

class SubscriptClickListener implements View.OnClickListener {
    SubscriptClickListener(ComunityRichEditActivity activity) {
        this.activity = activity;
    }

    final ComunityRichEditActivity activity;

    @Override
    public void onClick(View v) {
        // Subscript through the editor. SuperscriptClickListener does the matching superscript.
        activity.mEditor.setSubscript();
    }
}
