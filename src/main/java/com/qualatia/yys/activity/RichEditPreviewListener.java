/*
 * String callback that copies the editor's text result into the activity's preview view whenever
 * the editor reports it.
 */
package com.qualatia.yys.activity;

import com.qualatia.yys.richeditor.StringCallback;

class RichEditPreviewListener implements StringCallback {
    RichEditPreviewListener(ComunityRichEditActivity activity) {
        this.activity = activity;
    }

    final ComunityRichEditActivity activity;

    @Override
    public void onTextResult(String text) {
        activity.mPreview.setText(text);
    }
}
