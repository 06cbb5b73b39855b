/*
 * Butter Knife view binder for ComunityPublishActivity. bind fills title, communityTitle, content
 * and imagesGrid and binds the rightTitle view to the field submit. It gives rightTitle, back and
 * titleGrp each its own listener that hands the click to the activity, and keeps each clickable
 * view on the unbinder it returns.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualatia.yys.R;

public class ComunityPublishActivity$$ViewBinder<T extends ComunityPublishActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ComunityPublishUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.communityTitle = finder.castView(finder.findRequiredView(source, R.id.communityTitle, "field 'communityTitle'"), R.id.communityTitle, "field 'communityTitle'");
    target.content = finder.castView(finder.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'");
    target.imagesGrid = finder.castView(finder.findRequiredView(source, R.id.imagesGrid, "field 'imagesGrid'"), R.id.imagesGrid, "field 'imagesGrid'");
    // The submit button's view id is rightTitle, not submit. Because the field name and the id
    // differ, the id in this lookup and in the activity's onClick switch must both stay
    // R.id.rightTitle.
    view = finder.findRequiredView(source, R.id.rightTitle, "field 'submit' and method 'onClick'");
    target.submit = finder.castView(view, R.id.rightTitle, "field 'submit'");
    unbinder.submitView = view;
    view.setOnClickListener(new ComunityPublishSubmitClickListener(this, target));
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new ComunityPublishBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.titleGrp, "method 'onClick'");
    unbinder.titleGroupView = view;
    view.setOnClickListener(new ComunityPublishTitleGroupClickListener(this, target));
    return unbinder;
  }

  protected ComunityPublishUnbinder<T> createUnbinder(T target) {
    return new ComunityPublishUnbinder<>(target);
  }
}
