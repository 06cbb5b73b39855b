/*
 * Releases click bindings for a detail activity: the four view fields hold views that got
 * listeners, and unbind clears each listener once, then drops the activity so a repeat call fails.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.Unbinder;

/**
 * Comunity detail unbinder.
 *
 * @param <T> the type parameter
 */
public class ComunityDetailUnbinder<T extends ComunityDetailActivity> implements Unbinder {
    private T activity;
    View rightImageView;
    View backView;
    View shareView;
    View sendView;
    protected ComunityDetailUnbinder(T target){
        this.activity =target;
    }

    @Override
    public void unbind() {
        // The four view fields must all be set before unbinding, since none is null-checked.
        if (activity == null)
            throw new IllegalStateException("Bindings already cleared.");
        rightImageView.setOnClickListener(null);
        backView.setOnClickListener(null);
        shareView.setOnClickListener(null);
        sendView.setOnClickListener(null);
        activity = null;
    }
}
