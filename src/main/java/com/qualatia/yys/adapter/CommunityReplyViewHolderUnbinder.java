/*
 * Releases a reply view holder reference on unbind; calling unbind twice throws
 * IllegalStateException.
 */
package com.qualatia.yys.adapter;

import butterknife.Unbinder;

public class CommunityReplyViewHolderUnbinder<T extends CommunityReplyAdapter$ViewHolder> implements Unbinder {
  private T target;

  protected CommunityReplyViewHolderUnbinder(T target) {
    this.target = target;
  }

  @Override
  public void unbind() {
    // A null target, as after an earlier unbind, makes the call throw.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
