package com.qualatia.yys.adapter;

import android.widget.TextView;

/**
 * Caches a row's TextView so recycled rows skip findViewById.
 */
class ProductViewHolder2 {
    final ProductLeftAdapter adapter;

    ProductViewHolder2(ProductLeftAdapter adapter) {
      this.adapter = adapter;
    }

    TextView nameView;
  }
