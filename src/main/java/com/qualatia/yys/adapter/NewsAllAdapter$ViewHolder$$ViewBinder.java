/*
 * Fills the six view fields of a NewsAllAdapter$ViewHolder from a source view by resource id. Each
 * lookup is required and cast to the field's declared type, and the method returns the unbinder
 * made for the target.
 */
package com.qualatia.yys.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualatia.yys.R;

public class NewsAllAdapter$ViewHolder$$ViewBinder<T extends NewsAllAdapter$ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source)
  {
    // The unbinder is created for the target before any field is assigned.
    NewsAllViewHolderUnbinder<T> unbinder = createUnbinder(target);

    // The description string names the field in the Butter Knife error raised when the id is not
    // found or the view has the wrong type.
    target.imageView = finder.castView(finder.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.content = finder.castView(finder.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'");
    target.timeimage = finder.castView(finder.findRequiredView(source, R.id.timeimage, "field 'timeimage'"), R.id.timeimage, "field 'timeimage'");
    target.time = finder.castView(finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
    target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    return unbinder;
  }

  /**
   * Protected so a subclass can supply its own unbinder for the same target.
   */
  protected NewsAllViewHolderUnbinder<T> createUnbinder(T target)
  {
    return new NewsAllViewHolderUnbinder<>(target);
  }
}
