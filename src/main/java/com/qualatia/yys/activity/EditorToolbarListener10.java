package com.qualatia.yys.activity;

import android.view.View;

class EditorToolbarListener10 implements View.OnClickListener {
    EditorToolbarListener10(ComunityRichEditActivity activity) {
        this.activity = activity;
    }

    final ComunityRichEditActivity activity;

    @Override
    public void onClick(View v) {
        // Sets strikethrough through the editor. No on/off state is tracked here.
        activity.mEditor.setStrikeThrough();
    }
}
