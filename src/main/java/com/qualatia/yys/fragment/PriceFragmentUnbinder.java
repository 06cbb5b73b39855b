/*
 * Detaches the click listener from the one bound price view and clears the target; view must be
 * set first, and a second unbind throws IllegalStateException.
 */
package com.qualatia.yys.fragment;

import android.view.View;

import butterknife.Unbinder;

public class PriceFragmentUnbinder<T extends PriceFragment> implements Unbinder {
    View view;
    private T target;

    protected PriceFragmentUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        view.setOnClickListener(null);
        target = null;
    }
}
