/*
 * Binds the login screen. bind casts the user-name and password inputs into the target's fields
 * and attaches click delegates to back, register, forgot-password and login, storing those four
 * views in the unbinder it returns. Every lookup is required, so a layout missing any of the ids
 * fails at bind time.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualatia.yys.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    LoginActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.userNameText, "field 'userNameText'");
    target.userNameText = finder.castView(view, R.id.userNameText, "field 'userNameText'");
    view = finder.findRequiredView(source, R.id.passwordText, "field 'passwordText'");
    target.passwordText = finder.castView(view, R.id.passwordText, "field 'passwordText'");
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backButton = view;
    view.setOnClickListener(new LoginBackClick(this, target));
    view = finder.findRequiredView(source, R.id.register, "method 'onClick'");
    unbinder.registerButton = view;
    view.setOnClickListener(new LoginRegisterClick(this, target));
    // The id froget must match both the layout and the activity's onClick case; renaming only one
    // side breaks the binding.
    view = finder.findRequiredView(source, R.id.froget, "method 'onClick'");
    unbinder.forgetPasswordButton = view;
    view.setOnClickListener(new LoginForgetPasswordClick(this, target));
    view = finder.findRequiredView(source, R.id.login, "method 'onClick'");
    unbinder.loginButton = view;
    view.setOnClickListener(new LoginSubmitClick(this, target));
    return unbinder;
  }

  protected LoginActivityUnbinder<T> createUnbinder(T target) {
    return new LoginActivityUnbinder<T>(target);
  }
}
