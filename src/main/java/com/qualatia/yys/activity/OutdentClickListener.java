package com.qualatia.yys.activity;

import android.view.View;

class OutdentClickListener implements View.OnClickListener {
    OutdentClickListener(ComunityRichEditActivity activity) {
        this.activity = activity;
    }

    final ComunityRichEditActivity activity;

    @Override
    public void onClick(View v) {
        // Outdents. This is the counterpart of the indent in IndentClickListener.
        activity.mEditor.setOutdent();
    }
}
