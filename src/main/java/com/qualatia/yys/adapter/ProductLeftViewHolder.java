/*
 * Caches a row's TextView so recycled rows of the left product list skip lookups.
 */
package com.qualatia.yys.adapter;

import android.widget.TextView;

class ProductLeftViewHolder {
    final ProductLeftAdapter adapter;

    ProductLeftViewHolder(ProductLeftAdapter adapter) {
      this.adapter = adapter;
    }

    TextView nameView;
  }
