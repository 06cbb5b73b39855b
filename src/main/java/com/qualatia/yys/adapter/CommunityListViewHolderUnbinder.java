package com.qualatia.yys.adapter;

import butterknife.Unbinder;

public class CommunityListViewHolderUnbinder<T extends CommunityListAdapter.ViewHolder> implements Unbinder {
  private T target;

  protected CommunityListViewHolderUnbinder(T target) {
    this.target = target;
  }
}
