/*
 * Undoes the community fragment's click bindings: unbind detaches listeners from four stored views
 * and clears the target. All four view fields must be set before unbind runs, and a second call
 * throws IllegalStateException.
 */
package com.qualatia.yys.fragment;

import android.view.View;

import butterknife.Unbinder;

public class CommunityFragmentUnbinder<T extends CommunityFragment> implements Unbinder {
    View publishView;
    View newView;
    View hotView;
    View bestView;
    private T target;

    protected CommunityFragmentUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        publishView.setOnClickListener(null);
        newView.setOnClickListener(null);
        hotView.setOnClickListener(null);
        bestView.setOnClickListener(null);
        target = null;
    }
}
