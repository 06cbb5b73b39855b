package com.qualatia.yys.activity;

import android.view.View;

class EditorToolbarListener9 implements View.OnClickListener {
    EditorToolbarListener9(ComunityRichEditActivity activity) {
        this.activity = activity;
    }

    final ComunityRichEditActivity activity;

    @Override
    public void onClick(View v) {
        // Redoes in the editor. This pairs with the undo in EditorToolbarListener7.
        activity.mEditor.redo();
    }
}
