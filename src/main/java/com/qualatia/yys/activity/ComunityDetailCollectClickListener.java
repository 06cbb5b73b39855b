/*
 * Forwards clicks on the detail screen's bound view to ComunityDetailActivity.onClick.
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs, and the binder is only
 * stored.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ComunityDetailCollectClickListener extends DebouncingOnClickListener {

	final ComunityDetailActivity$$ViewBinder binder;
	final ComunityDetailActivity activity;

	ComunityDetailCollectClickListener(ComunityDetailActivity$$ViewBinder binder, ComunityDetailActivity target) {
		this.binder = binder;
		activity = target;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
