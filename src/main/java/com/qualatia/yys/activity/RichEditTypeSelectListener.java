/*
 * Applies a post-type choice from the rich-edit screen's type popup. A click is ignored while the
 * activity's popup reference is null.
 */
package com.qualatia.yys.activity;

import android.view.View;
import android.widget.AdapterView;

import com.qualatia.yys.AppDataManager;

class RichEditTypeSelectListener implements AdapterView.OnItemClickListener {

    RichEditTypeSelectListener(ComunityRichEditActivity activity) {
        this.activity = activity;
    }

    final ComunityRichEditActivity activity;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.typePopup != null) {
            // The list is indexed at position + 1, so row 0 selects list entry 1 and row 2 selects
            // entry 3. The chosen type's title is then shown and the popup closed.
            activity.selectedType = AppDataManager.getInstance().getTypeList().get(position + 1);
            activity.title.setText(activity.selectedType.getTitle());
            activity.typePopup.dismiss();
        }
    }
}
