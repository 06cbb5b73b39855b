/*
 * Row holder for MarketAdapter keeping the label TextView, stored as the row's tag.
 */
package com.qualatia.yys.adapter;

import android.widget.TextView;

class MarketViewHolder {
    final MarketAdapter adapter;

    TextView nameView;

    MarketViewHolder(MarketAdapter adapter) {
        this.adapter = adapter;
    }
}
