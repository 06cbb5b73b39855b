package com.qualatia.yys.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * Horizontal scroller that holds a content view and a menu view side by side in one LinearLayout.
 */
public class CustomHorizontalScrollView extends HorizontalScrollView{
	
	/**
	 * 屏幕宽度
	 */
	private int screenWidth;
	/**
	 * 菜单宽度
	 */
	private int menuWidth = 100;
	
	private boolean initialized = false;
	private int maxScroll;
	private LinearLayout contentLayout;
	private ViewGroup contentView;
	private ViewGroup menuView;
	
	
	public CustomHorizontalScrollView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics outMetrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(outMetrics);
		screenWidth = outMetrics.widthPixels;
		
		menuWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,context.getResources().getDisplayMetrics());
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		super.onLayout(changed, l, t, r, b);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// This runs only on the first measure. It expects child 0 to be a LinearLayout that holds
		// the content at index 0 and the menu at index 1.
		if (!initialized)
		{
			contentLayout = (LinearLayout) getChildAt(0);
			menuView = (ViewGroup) contentLayout.getChildAt(1);
			contentView = (ViewGroup) contentLayout.getChildAt(0);
			
			menuView.getLayoutParams().width = 200;
			
			maxScroll = 200;
			
			// With the content at full screen width, the menu starts off screen. maxScroll matches
			// the 200 px menu width, so scrolling reveals exactly the menu.
			contentView.getLayoutParams().width = screenWidth;
			
			initialized = true;
		}
	}
	
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt)
	{
		super.onScrollChanged(l, t, oldl, oldt);
		Log.i("tuzi","" +l);
		float scale = l * 1.0f / maxScroll;
		float contentScale = 0.7f + 0.3f * scale;
		float menuAlpha = 1.0f - scale * 0.3f;
		float menuLeftScale = 0.6f + 0.4f * (1 - scale);
		
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		boolean flag = true;
		switch (ev.getAction())
		{
		// Lifting the finger goes on to the base class, which ends the drag and flings or settles.
		case MotionEvent.ACTION_UP:
			flag = super.onTouchEvent(ev);
			break;
		case MotionEvent.ACTION_MOVE:
			// Once scrolled past maxScroll, further drags are swallowed. Otherwise this case falls
			// through to the default handling.
			if (getScrollX() > maxScroll)
			{
				break;
			}
		default:
			flag = super.onTouchEvent(ev);
			break;
		}
		
		return flag;
	}
	
}
