/*
 * Keeps a bound calendar-list view holder until unbind drops it; calling unbind a second time
 * throws IllegalStateException because the target is already null.
 */
package com.qualatia.yys.adapter;

import butterknife.Unbinder;

public class CalendarListViewHolderUnbinder<T extends CalendarListAdapter.ViewHolder> implements Unbinder {
  private T target;

  protected CalendarListViewHolderUnbinder(T target) {
    this.target = target;
  }

  @Override
  public void unbind() {
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
