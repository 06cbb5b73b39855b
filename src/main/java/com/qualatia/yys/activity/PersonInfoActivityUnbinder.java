package com.qualatia.yys.activity;

import android.view.View;

import butterknife.Unbinder;

/**
 * Keeps the seven clickable profile rows together with the bound PersonInfoActivity target.
 */
public class  PersonInfoActivityUnbinder<T extends PersonInfoActivity> implements Unbinder {

    View genderView;

    View avatarView;

    View phoneView;

    View logoutView;

    View nicknameView;

    View addressView;

    View birthdateView;

    private T target;

    protected PersonInfoActivityUnbinder(T target) {
        this.target = target;
    }
}
