package com.qualatia.yys.activity;

import android.view.View;

import butterknife.Unbinder;

/**
 * Keeps the four clickable login views together with the bound LoginActivity target.
 */
public class  LoginActivityUnbinder<T extends LoginActivity> implements Unbinder {

    View forgetPasswordButton;

    View wechatLoginButton;

    View registerButton;

    View loginButton;

    private T target;

    protected LoginActivityUnbinder(T target) {
        this.target = target;
    }
}
