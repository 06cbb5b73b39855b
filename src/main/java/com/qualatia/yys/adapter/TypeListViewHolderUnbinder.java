/*
 * Keeps a type list view holder until unbind clears it; unbinding a second time throws.
 */
package com.qualatia.yys.adapter;

import butterknife.Unbinder;

public class TypeListViewHolderUnbinder<T extends TypeListAdapter$ViewHolder> implements Unbinder {
  private T target;

  protected TypeListViewHolderUnbinder(T target) {
    this.target = target;
  }

  @Override
  public void unbind() {
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Setting the field to null arms the check above against repeat calls.
    target = null;
  }
}
