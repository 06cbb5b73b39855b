package com.qualatia.yys.adapter;

import butterknife.Unbinder;

public class NewsAllViewHolderUnbinder<T extends NewsAllAdapter.ViewHolder> implements Unbinder {
  private T target;

  protected NewsAllViewHolderUnbinder(T target) {
    this.target = target;
  }
}
