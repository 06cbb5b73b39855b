package com.qualatia.yys.adapter;

import butterknife.Unbinder;

public class CommunityReplyDetailViewHolderUnbinder<T extends CommunityReplyAdapter.ViewDetailHolder> implements Unbinder {
  private T target;

  protected CommunityReplyDetailViewHolderUnbinder(T target) {
    this.target = target;
  }
}
