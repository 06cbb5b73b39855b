/*
 * Drops the fragment reference held for its view bindings. A second unbind call throws
 * IllegalStateException, because the reference is already null.
 */
package com.qualatia.yys.fragment;

import butterknife.Unbinder;

public class CalendarFragmentUnbinder<T extends CalendarFragment> implements Unbinder {
    private T target;

    protected CalendarFragmentUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
