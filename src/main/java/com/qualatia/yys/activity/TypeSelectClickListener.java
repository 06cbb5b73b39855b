/*
 * Applies a post-type choice from the publish screen's type window. Nothing happens while the
 * activity's window reference is null.
 */
package com.qualatia.yys.activity;

import android.view.View;
import android.widget.AdapterView;

import com.qualatia.yys.AppDataManager;

class TypeSelectClickListener implements AdapterView.OnItemClickListener {

    TypeSelectClickListener(ComunityPublishActivity activity) {
        this.activity = activity;
    }

    final ComunityPublishActivity activity;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.typeWindow != null) {
            // Row positions are shifted by one, so tapping row 0 selects type list entry 1. The
            // title shows the selected type's title before the window closes.
            activity.selectedType = AppDataManager.getInstance().getTypeList().get(position + 1);
            activity.title.setText(activity.selectedType.getTitle());
            activity.typeWindow.dismiss();
        }
    }
}
