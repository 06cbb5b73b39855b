package com.qualatia.yys.activity;

import android.view.View;

class UnderlineClickListener implements View.OnClickListener {
    UnderlineClickListener(ComunityRichEditActivity activity) {
        this.activity = activity;
    }

    final ComunityRichEditActivity activity;

    @Override
    public void onClick(View v) {
        // Sets underline through the editor. Like strikethrough, it tracks no state here.
        activity.mEditor.setUnderline();
    }
}
