package com.qualatia.yys.activity;

import android.view.View;

class InsertImageClickListener implements View.OnClickListener {
    InsertImageClickListener(ComunityRichEditActivity activity) {
        this.activity = activity;
    }

    final ComunityRichEditActivity activity;

    @Override
    public void onClick(View v) {
        // Like the link button, it inserts one fixed image. Nothing is asked of the user.
        activity.mEditor.insertImage("https://github.com/sampleuser.png", "sampleuser");
    }
}
