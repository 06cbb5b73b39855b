package com.qualatia.yys.activity;

import android.view.View;

class EditorToolbarListener1 implements View.OnClickListener {
    EditorToolbarListener1(ComunityRichEditActivity activity) {
        this.activity = activity;
    }

    final ComunityRichEditActivity activity;

    @Override
    public void onClick(View v) {
        // Indents through the editor. EditorToolbarListener2 does the matching outdent.
        activity.mEditor.setIndent();
    }
}
