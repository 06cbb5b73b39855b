/*
 * Row holder for ProductListAdapter, keeping the seven quote TextViews found once when the row is
 * inflated and stored as its tag.
 */
package com.qualatia.yys.adapter;

import android.widget.TextView;

class ProductViewHolder {
    final ProductListAdapter adapter;

    TextView latestPriceView; //最新价
    TextView changeView; //涨跌
    TextView changePercentView; //幅度
    TextView openView; //开
    TextView highView; //高
    TextView lowView; //低
    TextView closeView; //昨收

    ProductViewHolder(ProductListAdapter adapter) {
        this.adapter = adapter;
    }
}
