/*
 * Holds the bound target until unbind clears it. A second unbind throws IllegalStateException
 * because the reference is already null.
 */
package com.qualatia.yys.adapter;

import butterknife.Unbinder;

public class PublishComunityUnbinder<T extends PublishComunityAdapter$ViewHolder> implements Unbinder {
  private T target;

  protected PublishComunityUnbinder(T target) {
    this.target = target;
  }

  @Override
  public void unbind() {
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
