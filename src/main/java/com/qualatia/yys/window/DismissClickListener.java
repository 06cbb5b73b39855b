/*
 * Click handler that dismisses the dialog it was built with; CustomDialog attaches it to its
 * cancel text.
 */
package com.qualatia.yys.window;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final CustomDialog dialog;

    DismissClickListener(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
