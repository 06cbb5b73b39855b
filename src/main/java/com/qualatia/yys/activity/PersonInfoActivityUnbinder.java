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

    @Override
    public void unbind() {
        // A null target marks the bindings as already cleared, so a second call throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        nicknameView.setOnClickListener(null);
        genderView.setOnClickListener(null);
        birthdateView.setOnClickListener(null);
        avatarView.setOnClickListener(null);
        phoneView.setOnClickListener(null);
        addressView.setOnClickListener(null);
        logoutView.setOnClickListener(null);
        target = null;
    }
}
