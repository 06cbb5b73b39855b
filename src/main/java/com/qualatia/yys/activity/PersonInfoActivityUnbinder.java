/*
 * Undoes PersonInfoActivity's click bindings: unbind removes the listeners from all seven stored
 * views and clears the target, so a second call throws IllegalStateException.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.Unbinder;

public class  PersonInfoActivityUnbinder<T extends PersonInfoActivity> implements Unbinder {

    View avatarGrpView;

    View nameGrpView;

    View emailGrpView;

    View birthdayGrpView;

    View backView;

    View sexGrpView;

    View loginOutView;

    private T target;

    protected PersonInfoActivityUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // All seven view fields must be assigned before unbind runs, or the matching line throws a
        // NullPointerException.
        backView.setOnClickListener(null);
        avatarGrpView.setOnClickListener(null);
        loginOutView.setOnClickListener(null);
        nameGrpView.setOnClickListener(null);
        emailGrpView.setOnClickListener(null);
        sexGrpView.setOnClickListener(null);
        birthdayGrpView.setOnClickListener(null);
        target = null;
    }
}
