/*
 * Butter Knife view binder for ComunityDetailActivity. bind fills title, rightImage, replyList and
 * sendEt. Each of the four clickable views (rightImage, back, share and send) gets its own
 * debouncing listener that hands the click to the activity's onClick, and each clicked view is
 * also kept on the unbinder that bind returns.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualatia.yys.R;

public class ComunityDetailActivity$$ViewBinder<T extends ComunityDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ComunityDetailUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    // rightImage is both a field and a click target, so the view is found once, and that one
    // reference is cast for the field and used for the listener.
    view = finder.findRequiredView(source, R.id.rightImage, "field 'rightImage' and method 'onClick'");
    target.rightImage = finder.castView(view, R.id.rightImage, "field 'rightImage'");
    unbinder.rightImageView = view;
    view.setOnClickListener(new ComunityDetailCollectClickListener(this, target));
    target.replyList = finder.castView(finder.findRequiredView(source, R.id.replyList, "field 'replyList'"), R.id.replyList, "field 'replyList'");
    target.sendEt = finder.castView(finder.findRequiredView(source, R.id.sendEt, "field 'sendEt'"), R.id.sendEt, "field 'sendEt'");
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new ComunityDetailBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.share, "method 'onClick'");
    unbinder.shareView = view;
    view.setOnClickListener(new ComunityDetailShareClickListener(this, target));
    view = finder.findRequiredView(source, R.id.send, "method 'onClick'");
    unbinder.sendView = view;
    view.setOnClickListener(new ComunityDetailSendClickListener(this, target));
    return unbinder;
  }

  protected ComunityDetailUnbinder<T> createUnbinder(T target) {
    return new ComunityDetailUnbinder<>(target);
  }
}
