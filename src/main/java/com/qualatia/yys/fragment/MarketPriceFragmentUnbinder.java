/*
 * Unbinding removes the click listener from the stored view and then drops the fragment reference.
 * Calling unbind again throws, because target is already null.
 */
package com.qualatia.yys.fragment;

import android.view.View;

import butterknife.Unbinder;

public class MarketPriceFragmentUnbinder <T extends MarketPriceFragment> implements Unbinder {
    private T target;

    View view;

    protected MarketPriceFragmentUnbinder(T target) {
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
