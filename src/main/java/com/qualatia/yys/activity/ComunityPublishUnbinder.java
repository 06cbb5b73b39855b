/*
 * Releases click bindings for a publish activity: unbind clears the listeners on the submit, back
 * and title-group views, then drops the activity so a repeat call fails.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.Unbinder;

/**
 * Comunity publish unbinder.
 *
 * @param <T> the type parameter
 */
public class ComunityPublishUnbinder<T extends ComunityPublishActivity> implements Unbinder {
    private T activity;
    View submitView;
    View backView;
    View titleGroupView;
    protected ComunityPublishUnbinder(T target){
        this.activity =target;
    }

    @Override
    public void unbind() {
        // A null activity marks bindings already released; each view field must be assigned before
        // this runs.
        if (activity == null)
            throw new IllegalStateException("Bindings already cleared.");
        submitView.setOnClickListener(null);
        backView.setOnClickListener(null);
        titleGroupView.setOnClickListener(null);
        activity = null;
    }
}
