package com.qualatia.yys.adapter;

import butterknife.Unbinder;

public class TypeListViewHolderUnbinder<T extends TypeListAdapter.ViewHolder> implements Unbinder {
  private T target;

  protected TypeListViewHolderUnbinder(T target) {
    this.target = target;
  }
}
