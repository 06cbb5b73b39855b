package com.qualatia.yys.adapter;

import butterknife.Unbinder;

public class NewsViewHolderUnbinder<T extends NewsAdapter.ViewHolder> implements Unbinder {
  private T target;

  protected NewsViewHolderUnbinder(T target) {
    this.target = target;
  }
}
