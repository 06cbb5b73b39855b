package com.qualatia.yys.fragment;

import android.view.View;
import android.widget.AdapterView;

class CommunityTypeItemClickListener implements AdapterView.OnItemClickListener {
    final CommunityFragment fragment;

    CommunityTypeItemClickListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Highlights the tapped category, stores it as currentType for later refreshes, and loads its
     * first page with the current sort.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.fragment.typeAdapter.setSelectedIndex(position);
        this.fragment.typeAdapter.notifyDataSetChanged();
        this.fragment.currentType = this.fragment.typeList.get(position);
        this.fragment.loadCommunity(this.fragment.typeList.get(position).getCat(), 1, this.fragment.sortType);
    }
}
