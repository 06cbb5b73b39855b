/*
 * Fills the eight view fields of a PublishComunityAdapter$ViewHolder from a source view by
 * resource id, casting each to its declared type. It returns the unbinder that createUnbinder
 * makes for the target.
 */
package com.qualatia.yys.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualatia.yys.R;

public class PublishComunityAdapter$ViewHolder$$ViewBinder<T extends PublishComunityAdapter$ViewHolder> implements ViewBinder<T>{
  @Override
  public Unbinder bind(Finder finder, final T target, Object source)
  {
    // The returned unbinder only keeps the target until unbind clears it; the view fields set
    // below stay assigned.
    PublishComunityUnbinder<T> unbinder = createUnbinder(target);

    target.avatar = finder.castView(finder.findRequiredView(source, R.id.avatar, "field 'avatar'"), R.id.avatar, "field 'avatar'");
    target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    target.time = finder.castView(finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
    target.content = finder.castView(finder.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'");
    // castView casts to the field's declared type, so the view with this id must be a GridView.
    target.image = finder.castView(finder.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'");
    target.browseCount = finder.castView(finder.findRequiredView(source, R.id.browseCount, "field 'browseCount'"), R.id.browseCount, "field 'browseCount'");
    target.replyCount = finder.castView(finder.findRequiredView(source, R.id.replyCount, "field 'replyCount'"), R.id.replyCount, "field 'replyCount'");
    target.collectCount = finder.castView(finder.findRequiredView(source, R.id.collectCount, "field 'collectCount'"), R.id.collectCount, "field 'collectCount'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return a different unbinder for the same target.
   */
  protected PublishComunityUnbinder<T> createUnbinder(T target)
  {
    return new PublishComunityUnbinder<>(target);
  }
}
