/*
 * Caches the seven quote TextViews of one row. ProductRightAdapter.getView fills them when it
 * inflates a row and reuses them through the view's tag.
 */
package com.qualatia.yys.adapter;

import android.widget.TextView;

class ProductRightViewHolder {
    final ProductRightAdapter adapter;
    TextView latestPriceView;
    TextView changeView;
    TextView percentView;
    TextView openView;
    TextView highView;
    TextView lowView;
    TextView closeView;


    ProductRightViewHolder(ProductRightAdapter adapter) {
        this.adapter=adapter;
       }
}
