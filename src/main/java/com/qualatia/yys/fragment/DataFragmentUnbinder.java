/*
 * Clears the data fragment's binding target; it holds no views, and calling unbind a second time
 * throws IllegalStateException.
 */
package com.qualatia.yys.fragment;

import butterknife.Unbinder;

public class DataFragmentUnbinder<T extends DataFragment> implements Unbinder {
    private T target;

    protected DataFragmentUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
