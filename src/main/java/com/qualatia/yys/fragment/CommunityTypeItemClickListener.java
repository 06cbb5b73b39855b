package com.qualatia.yys.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.qualatia.yys.model.TypeModel;

class CommunityTypeItemClickListener implements AdapterView.OnItemClickListener {
    final CommunityFragment fragment;

    CommunityTypeItemClickListener(CommunityFragment paramCommunityFragment) {
        this.fragment = paramCommunityFragment;
    }

    /**
     * Highlights the tapped category, stores it as allType for later refreshes, and loads its
     * first page with the current sort.
     */
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        this.fragment.typeAdapter.setSelectedIndex(paramInt);
        this.fragment.typeAdapter.notifyDataSetChanged();
        this.fragment.allType = ((TypeModel) this.fragment.typeList.get(paramInt));
        this.fragment.loadCommunity(((TypeModel) this.fragment.typeList.get(paramInt)).getCat(), 1, this.fragment.sortType);
    }
}
