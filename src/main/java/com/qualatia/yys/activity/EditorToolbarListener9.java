package com.qualatia.yys.activity;

import android.view.View;

class EditorToolbarListener9 implements View.OnClickListener {
    EditorToolbarListener9(ComunityRichEditActivity activity) {
        this.activity = activity;
    }

    final ComunityRichEditActivity activity;

    @Override
    public void onClick(View v) {
        // Superscript through the editor. This pairs with the subscript in EditorToolbarListener7.
        activity.mEditor.setSuperscript();
    }
}
