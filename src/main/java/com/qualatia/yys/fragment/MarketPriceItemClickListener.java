/*
 * Item-click listener holding a market price fragment. onItemClick ignores the position and view
 * it receives, so a tap triggers no action.
 */
package com.qualatia.yys.fragment;

import android.view.View;
import android.widget.AdapterView;

class MarketPriceItemClickListener implements AdapterView.OnItemClickListener {
    final MarketPriceFragment fragment;

    MarketPriceItemClickListener(MarketPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
