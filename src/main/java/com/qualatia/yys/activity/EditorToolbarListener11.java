package com.qualatia.yys.activity;

import android.view.View;

class EditorToolbarListener11 implements View.OnClickListener {
    EditorToolbarListener11(ComunityRichEditActivity activity) {
        this.activity = activity;
    }

    final ComunityRichEditActivity activity;

    @Override
    public void onClick(View v) {
        // Sets italic through the editor. Like bold, it tracks no state here.
        activity.mEditor.setItalic();
    }
}
