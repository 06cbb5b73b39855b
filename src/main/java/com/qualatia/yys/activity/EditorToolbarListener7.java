package com.qualatia.yys.activity;

import android.view.View;

class EditorToolbarListener7 implements View.OnClickListener {
    EditorToolbarListener7(ComunityRichEditActivity activity) {
        this.activity = activity;
    }

    final ComunityRichEditActivity activity;

    @Override
    public void onClick(View v) {
        // Subscript through the editor. EditorToolbarListener9 does the matching superscript.
        activity.mEditor.setSubscript();
    }
}
