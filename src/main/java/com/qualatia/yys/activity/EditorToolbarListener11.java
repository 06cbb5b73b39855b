package com.qualatia.yys.activity;

import android.view.View;

class EditorToolbarListener11 implements View.OnClickListener {
    EditorToolbarListener11(ComunityRichEditActivity activity) {
        this.activity = activity;
    }

    final ComunityRichEditActivity activity;

    @Override
    public void onClick(View v) {
        // Sets underline through the editor. Like strikethrough, it tracks no state here.
        activity.mEditor.setUnderline();
    }
}
