/*
 * Binds the title, right image and list of a PublishActivity and wires the back button to
 * PublishClickListener, which receives this binder and the target. It returns an unbinder that
 * holds the back view. Every lookup is required, so a missing id fails the bind.
 */
package com.qualatia.yys.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualatia.yys.R;
import com.qualatia.yys.swipemenulistview.PullToRefreshSwipemenuListView;

public class PublishActivity$$ViewBinder<T extends PublishActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    PublishActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.rightImage = finder.castView(finder.findRequiredView(source, R.id.rightImage, "field 'rightImage'"), R.id.rightImage, "field 'rightImage'");
    // The field and the id differ, so publishList is found under R.id.collectList.
    target.publishList = finder.castView(finder.findRequiredView(source, R.id.collectList, "field 'publishList'"), R.id.collectList, "field 'publishList'");
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new PublishClickListener(this, target));
    return unbinder;
  }

  protected PublishActivityUnbinder<T> createUnbinder(T target) {
    return new PublishActivityUnbinder<>(target);
  }
}
