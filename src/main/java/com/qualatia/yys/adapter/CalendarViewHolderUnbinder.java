package com.qualatia.yys.adapter;

import butterknife.Unbinder;

public class CalendarViewHolderUnbinder<T extends CalendarAdapter.ViewHolder> implements Unbinder {
  private T target;

  protected CalendarViewHolderUnbinder(T target) {
    this.target = target;
  }
}
