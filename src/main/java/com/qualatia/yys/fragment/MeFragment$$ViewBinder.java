/*
 * Binds the me screen's views into a MeFragment by resource id and attaches click listeners. bind
 * looks up each view from source and stores it in the target's matching field. For each view that
 * reacts to taps, it also records the view in the unbinder and sets a listener built from this
 * binder and the target. Icon images and the cache-size label are only stored in fields, while the
 * publish group gets a listener but no field. The filled unbinder is returned to the caller.
 */
package com.qualatia.yys.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualatia.yys.R;

public class MeFragment$$ViewBinder<T extends MeFragment>
        implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each clickable view can be recorded in it as binding proceeds;
    // createUnbinder is protected, so a subclass can supply its own unbinder.
    MeFragmentUnbinder<T> innerUnbinder = createUnbinder(target);
    View view;
    // findRequiredView fails the whole bind when the id is absent from source, and castView fails
    // when the view has the wrong type; the description string names the field and method in that
    // error.
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onClick'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    innerUnbinder.avatarView = view;
    // First of eleven listener assignments in this method, one for each id in MeFragment's
    // @OnClick list; each listener is given this binder and the target.
    view.setOnClickListener(new MeFragmentAvatarClickListener(this, target));
    view = finder.findRequiredView(source, R.id.userName, "field 'userName' and method 'onClick'");
    target.userName = finder.castView(view, R.id.userName, "field 'userName'");
    innerUnbinder.userNameView = view;
    view.setOnClickListener(new MeFragmentUserNameClickListener(this, target));
    view = finder.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
    target.login = finder.castView(view, R.id.login, "field 'login'");
    innerUnbinder.loginView = view;
    view.setOnClickListener(new MeFragmentLoginClickListener(this, target));
    view = finder.findRequiredView(source, R.id.register, "field 'register' and method 'onClick'");
    target.register = finder.castView(view, R.id.register, "field 'register'");
    innerUnbinder.registerView = view;
    view.setOnClickListener(new MeFragmentRegisterClickListener(this, target));
    view = finder.findRequiredView(source, R.id.notLoginGrp, "field 'notLoginGrp' and method 'onClick'");
    target.notLoginGrp = finder.castView(view, R.id.notLoginGrp, "field 'notLoginGrp'");
    innerUnbinder.notLoginGrpView = view;
    view.setOnClickListener(new MeFragmentNotLoginClickListener(this, target));
    // Icon-only views are stored in the field but neither kept in the unbinder nor given a
    // listener.
    view = finder.findRequiredView(source, R.id.favoriteImage, "field 'favoriteImage'");
    target.favoriteImage = finder.castView(view, R.id.favoriteImage, "field 'favoriteImage'");
    view = finder.findRequiredView(source, R.id.favoriteGrp, "field 'favoriteGrp' and method 'onClick'");
    target.favoriteGrp = finder.castView(view, R.id.favoriteGrp, "field 'favoriteGrp'");
    innerUnbinder.favoriteGrpView = view;
    view.setOnClickListener(new MeFragmentFavoriteClickListener(this, target));
    view = finder.findRequiredView(source, R.id.clearImage, "field 'clearImage'");
    target.clearImage = finder.castView(view, R.id.clearImage, "field 'clearImage'");
    view = finder.findRequiredView(source, R.id.clearGrp, "field 'clearGrp' and method 'onClick'");
    target.clearGrp = finder.castView(view, R.id.clearGrp, "field 'clearGrp'");
    innerUnbinder.clearGrpView = view;
    view.setOnClickListener(new MeFragmentClearClickListener(this, target));
    view = finder.findRequiredView(source, R.id.aboutImage, "field 'aboutImage'");
    target.aboutImage = finder.castView(view, R.id.aboutImage, "field 'aboutImage'");
    view = finder.findRequiredView(source, R.id.aboutGrp, "field 'aboutGrp' and method 'onClick'");
    target.aboutGrp = finder.castView(view, R.id.aboutGrp, "field 'aboutGrp'");
    innerUnbinder.aboutGrpView = view;
    view.setOnClickListener(new MeFragmentAboutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.feedbackImage, "field 'feedbackImage'");
    target.feedbackImage = finder.castView(view, R.id.feedbackImage, "field 'feedbackImage'");
    view = finder.findRequiredView(source, R.id.feedbackGrp, "field 'feedbackGrp' and method 'onClick'");
    target.feedbackGrp = finder.castView(view, R.id.feedbackGrp, "field 'feedbackGrp'");
    innerUnbinder.feedbackGrpView = view;
    view.setOnClickListener(new MeFragmentFeedbackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.statementImage, "field 'statementImage'");
    target.statementImage = finder.castView(view, R.id.statementImage, "field 'statementImage'");
    view = finder.findRequiredView(source, R.id.statementGrp, "field 'statementGrp' and method 'onClick'");
    target.statementGrp = finder.castView(view, R.id.statementGrp, "field 'statementGrp'");
    innerUnbinder.statementGrpView = view;
    view.setOnClickListener(new MeFragmentStatementClickListener(this, target));
    view = finder.findRequiredView(source, R.id.cacheSize, "field 'cacheSize'");
    target.cacheSize = finder.castView(view, R.id.cacheSize, "field 'cacheSize'");
    // The target has no publishGrp field, so this view is found but never cast; it is only kept in
    // the unbinder and given a listener.
    view = finder.findRequiredView(source, R.id.publishGrp, "method 'onClick'");
    innerUnbinder.publishGrpView = view;
    view.setOnClickListener(new MeFragmentPublishClickListener(this, target));
    return innerUnbinder;
  }

  /**
   * Receives the target before any view has been bound.
   */
  protected MeFragmentUnbinder<T> createUnbinder(T target) {
    return new MeFragmentUnbinder<>(target);
  }
}
