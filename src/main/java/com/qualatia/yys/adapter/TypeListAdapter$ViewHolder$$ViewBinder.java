/*
 * Fills the single modelText field of a TypeListAdapter$ViewHolder from the source view by
 * resource id, required and cast to its declared type. It returns the unbinder from the
 * overridable createUnbinder.
 */
package com.qualatia.yys.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualatia.yys.R;

public class TypeListAdapter$ViewHolder$$ViewBinder<T extends TypeListAdapter$ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    TypeListViewHolderUnbinder<T> unbinder = createUnbinder(target);

    target.modelText = finder.castView(finder.findRequiredView(source, R.id.modelText, "field 'modelText'"), R.id.modelText, "field 'modelText'");
    return unbinder;
  }

  protected TypeListViewHolderUnbinder<T> createUnbinder(T target)
  {
    return new TypeListViewHolderUnbinder<>(target);
  }
}
