/*
 * Keeps a bound data-list view holder until unbind drops it; a second unbind call throws
 * IllegalStateException since the target is already null.
 */
package com.qualatia.yys.adapter;

import butterknife.Unbinder;

public class DataListViewHolderUnbinder<T extends DataListAdapter$ViewHolder> implements Unbinder {
  private T target;

  protected DataListViewHolderUnbinder(T target) {
    this.target = target;
  }

  @Override
  public void unbind() {
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
