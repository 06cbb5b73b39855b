/*
 * Binds the password-reset screen. bind casts the phone, code and new-password inputs into the
 * target's fields, then wires click delegates for back, the send-code view and submit, keeping
 * those three views in the returned unbinder. Every lookup is required, so a missing id stops
 * binding.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualatia.yys.R;

public class ForgetPasswordActivity$$ViewBinder<T extends ForgetPasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ForgetPasswordActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.phoneText, "field 'phoneText'");
    target.phoneText = finder.castView(view, R.id.phoneText, "field 'phoneText'");
    view = finder.findRequiredView(source, R.id.getAuthCode, "field 'getAuthCode'");
    // The typed code comes from getAuthCode; the clickable send-code view is the separate
    // authCodeText id below.
    target.getAuthCode = finder.castView(view, R.id.getAuthCode, "field 'getAuthCode'");
    view = finder.findRequiredView(source, R.id.passwordText, "field 'passwordText'");
    target.passwordText = finder.castView(view, R.id.passwordText, "field 'passwordText'");
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backButton = view;
    view.setOnClickListener(new ForgetPasswordBackClickDelegate(this, target));
    view = finder.findRequiredView(source, R.id.authCodeText, "method 'onClick'");
    unbinder.authCodeButton = view;
    view.setOnClickListener(new ForgetPasswordAuthCodeClickDelegate(this, target));
    view = finder.findRequiredView(source, R.id.submit, "method 'onClick'");
    unbinder.submitButton = view;
    view.setOnClickListener(new ForgetPasswordSubmitClickDelegate(this, target));
    return unbinder;
  }

  protected ForgetPasswordActivityUnbinder<T> createUnbinder(T target) {
    return new ForgetPasswordActivityUnbinder<T>(target);
  }
}
