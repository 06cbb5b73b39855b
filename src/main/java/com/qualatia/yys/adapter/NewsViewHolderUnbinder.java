/*
 * Keeps a bound news view holder until unbind drops it; a second unbind call throws
 * IllegalStateException since the target is already null.
 */
package com.qualatia.yys.adapter;

import butterknife.Unbinder;

public class NewsViewHolderUnbinder<T extends NewsAdapter$ViewHolder> implements Unbinder {
  private T target;

  protected NewsViewHolderUnbinder(T target) {
    this.target = target;
  }

  @Override
  public void unbind() {
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
