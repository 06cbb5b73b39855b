/*
 * Keeps a bound news-flash view holder until unbind drops it; a second unbind call throws
 * IllegalStateException since the target is already null.
 */
package com.qualatia.yys.adapter;

import butterknife.Unbinder;

public class NewFlashViewHolderUnbinder<T extends NewFlashAdapter$ViewHolder> implements Unbinder {
  private T target;

  protected NewFlashViewHolderUnbinder(T target) {
    this.target = target;
  }

  @Override
  public void unbind() {
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
