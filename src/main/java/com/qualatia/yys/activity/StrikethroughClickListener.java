package com.qualatia.yys.activity;

import android.view.View;

class StrikethroughClickListener implements View.OnClickListener {
    StrikethroughClickListener(ComunityRichEditActivity activity) {
        this.activity = activity;
    }

    final ComunityRichEditActivity activity;

    @Override
    public void onClick(View v) {
        // Sets strikethrough through the editor. No on/off state is tracked here.
        activity.mEditor.setStrikeThrough();
    }
}
