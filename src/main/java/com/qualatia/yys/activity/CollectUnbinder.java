package com.qualatia.yys.activity;

import android.view.View;

import butterknife.Unbinder;

/**
 * Holds the back view so its click listener can be cleared.
 */
public class CollectUnbinder<T extends CollectActivity> implements Unbinder {
    View backView;
    private T target;

    protected CollectUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        // A null target marks the bindings as already cleared, so a second call throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        backView.setOnClickListener(null);
        target = null;
    }
}
