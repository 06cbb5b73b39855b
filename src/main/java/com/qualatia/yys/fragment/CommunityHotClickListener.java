/*
 * Forwards debounced clicks to the community fragment's shared onClick with the clicked view; taps
 * repeated in quick succession are dropped by the base class.
 */
package com.qualatia.yys.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommunityHotClickListener extends DebouncingOnClickListener {
    final CommunityFragment$$ViewBinder binder;
    final CommunityFragment fragment;

    CommunityHotClickListener(CommunityFragment$$ViewBinder binder, CommunityFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
