package com.qualatia.yys.activity;

import android.view.View;

class SuperscriptClickListener implements View.OnClickListener {
    SuperscriptClickListener(ComunityRichEditActivity activity) {
        this.activity = activity;
    }

    final ComunityRichEditActivity activity;

    @Override
    public void onClick(View v) {
        // Superscript through the editor. This pairs with the subscript in SubscriptClickListener.
        activity.mEditor.setSuperscript();
    }
}
