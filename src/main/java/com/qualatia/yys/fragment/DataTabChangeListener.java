/*
 * Reacts to a tab tap by fetching data for the tapped TypeModel's category and moving the
 * adapter's highlight to that position, then redrawing. The items list must be the same list the
 * adapter shows, so positions match.
 */
package com.qualatia.yys.fragment;

import com.qualatia.yys.adapter.DataItemClickListener;
import com.qualatia.yys.model.TypeModel;

import java.util.List;

class DataTabChangeListener implements DataItemClickListener {
    final DataTypeResponseHandler host;
    final List items;

    DataTabChangeListener(DataTypeResponseHandler handler, List items) {
        this.host = handler;
        this.items = items;
    }

    @Override
    public void onItemClick(int position) {
            this.host.fragment.fetchData(((TypeModel) this.items.get(position)).getCat());
            this.host.fragment.adapter.selectedPosition = position;
            this.host.fragment.adapter.notifyDataSetChanged();
            }
}
