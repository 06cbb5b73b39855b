/*
 * Binds RegisterActivity's views and clicks. It looks up the phone, password and code fields and
 * stores them on the activity. It attaches a click listener to each of the get-code, back, login
 * and submit views and keeps those views on the RegisterUnbinder it returns. Each findRequiredView
 * call fails with the given description when its view id is missing from the layout.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualatia.yys.R;

/**
 * Register activity binder.
 */
public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        RegisterUnbinder<T> unbinder =createHolder(target);
        target.phoneText = finder.castView(finder.findRequiredView(source, R.id.phoneText, "field 'phoneText'"), R.id.phoneText, "field 'phoneText'");
        target.passwordText = finder.castView(finder.findRequiredView(source, R.id.passwordText, "field 'passwordText'"), R.id.passwordText, "field 'passwordText'");
        target.authCodeText = finder.castView(finder.findRequiredView(source, R.id.authCodeText, "field 'authCodeText'"), R.id.authCodeText, "field 'authCodeText'");
        View view;
        // getAuthCode is both a field and a click target, so a single lookup feeds both the cast
        // and the listener.
        view = finder.findRequiredView(source, R.id.getAuthCode, "field 'getAuthCode' and method 'onClick'");
        target.getAuthCode= finder.castView(view, R.id.getAuthCode, "field 'getAuthCode'");

        unbinder.authCodeView = view;
        view.setOnClickListener(new RegisterAuthCodeClick(this,target));

        unbinder.backView = finder.findRequiredView(source, R.id.back, "method 'onClick'");
        unbinder.backView.setOnClickListener(new RegisterBackClick(this,target));

        unbinder.loginView = finder.findRequiredView(source, R.id.login, "method 'onClick'");
        unbinder.loginView.setOnClickListener(new RegisterLoginClick(this,target));

        unbinder.submitView = finder.findRequiredView(source, R.id.submit, "method 'onClick'");
        unbinder.submitView.setOnClickListener(new RegisterSubmitClick(this,target));
        return unbinder;
    }
    /**
     * createHolder is a protected hook, so a subclass binder can return its own unbinder.
     */
    protected RegisterUnbinder<T> createHolder(T target){
        return  new RegisterUnbinder<T>(target);
    }
}
