package com.qualatia.yys.adapter;

import butterknife.Unbinder;

public class CommunityReplyViewHolderUnbinder<T extends CommunityReplyAdapter.ViewHolder> implements Unbinder {
  private T target;

  protected CommunityReplyViewHolderUnbinder(T target) {
    this.target = target;
  }
}
