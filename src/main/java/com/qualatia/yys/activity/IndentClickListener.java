package com.qualatia.yys.activity;

import android.view.View;

class IndentClickListener implements View.OnClickListener {
    IndentClickListener(ComunityRichEditActivity activity) {
        this.activity = activity;
    }

    final ComunityRichEditActivity activity;

    @Override
    public void onClick(View v) {
        // Indents through the editor. OutdentClickListener does the matching outdent.
        activity.mEditor.setIndent();
    }
}
