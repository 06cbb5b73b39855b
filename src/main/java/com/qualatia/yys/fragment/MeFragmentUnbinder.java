/*
 * Clears the click listeners of the Me tab's views when the tab is unbound. unbind goes through
 * the view fields in turn, setting each listener to null, and then drops the target. The view
 * fields must be filled before unbind is called, or it throws on the first null view.
 */
package com.qualatia.yys.fragment;

import android.view.View;

import butterknife.Unbinder;

/**
 * Holds the eleven clickable views of the Me tab so their click listeners can be cleared.
 */
public class MeFragmentUnbinder<T extends MeFragment> implements Unbinder {
    View avatarView;
    View userNameView;
    View loginView;
    View registerView;
    View notLoginGrpView;
    View favoriteGrpView;
    View clearGrpView;
    View aboutGrpView;
    View feedbackGrpView;
    View statementGrpView;
    View publishGrpView;
    private T target;

    protected MeFragmentUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        // A null target means unbind has already run, since its last step clears it. A second call
        // fails here before touching any view.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        avatarView.setOnClickListener(null);
        userNameView.setOnClickListener(null);
        loginView.setOnClickListener(null);
        registerView.setOnClickListener(null);
        notLoginGrpView.setOnClickListener(null);
        favoriteGrpView.setOnClickListener(null);
        clearGrpView.setOnClickListener(null);
        aboutGrpView.setOnClickListener(null);
        feedbackGrpView.setOnClickListener(null);
        statementGrpView.setOnClickListener(null);
        publishGrpView.setOnClickListener(null);
        target = null;
    }
}
