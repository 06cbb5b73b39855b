/*
 * ViewPager that changes only how touches are intercepted, leaving paging, scrolling and child
 * handling to the base class.
 */
package com.qualatia.yys.photoview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HackyViewPager extends ViewPager {

	public HackyViewPager(Context context) {
		super(context);
	}

	public HackyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// 拦截触摸事件时若抛出 IllegalArgumentException，则打印异常并不拦截
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Starting at false means the catch path reports no interception, so the event goes on to
		// the child view.
		boolean isIntercepted = false;
		try {
			isIntercepted = super.onInterceptTouchEvent(ev);
		} catch (IllegalArgumentException ex) {
			ex.printStackTrace();
			isIntercepted = false;
		}
		return isIntercepted;
	}

}
