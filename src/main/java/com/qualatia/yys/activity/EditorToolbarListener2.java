package com.qualatia.yys.activity;

import android.view.View;

class EditorToolbarListener2 implements View.OnClickListener {
    EditorToolbarListener2(ComunityRichEditActivity activity) {
        this.activity = activity;
    }

    final ComunityRichEditActivity activity;

    @Override
    public void onClick(View v) {
        // Outdents. This is the counterpart of the indent in EditorToolbarListener1.
        activity.mEditor.setOutdent();
    }
}
