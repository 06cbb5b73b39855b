/*
 * Click listener that inserts a to-do checkbox into the activity's editor by calling insertTodo;
 * the clicked view is unused.
 */
package com.qualatia.yys.activity;

import android.view.View;

class InsertCheckboxClickListener implements View.OnClickListener {
    InsertCheckboxClickListener(ComunityRichEditActivity activity) {
        this.activity = activity;
    }

    final ComunityRichEditActivity activity;

    @Override
    public void onClick(View v) {
        activity.mEditor.insertTodo();
    }
}
