/*
 * Keeps a reference to a reply detail view holder until unbind drops it, and allows only one
 * unbind.
 */
package com.qualatia.yys.adapter;

import butterknife.Unbinder;

public class CommunityReplyDetailViewHolderUnbinder<T extends CommunityReplyAdapter$ViewDetailHolder> implements Unbinder {
  private T target;

  protected CommunityReplyDetailViewHolderUnbinder(T target) {
    this.target = target;
  }

  @Override
  public void unbind() {
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field is what makes a second call throw.
    target = null;
  }
}
