/*
 * Debounced click listener for the feedback entry. It hands the clicked view to
 * MeFragment.onClick, and the binder reference stays unused here.
 */
package com.qualatia.yys.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeFragmentFeedbackClickListener extends DebouncingOnClickListener {
    final MeFragment$$ViewBinder binder;
    final MeFragment fragment;

    MeFragmentFeedbackClickListener(MeFragment$$ViewBinder binder, MeFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
