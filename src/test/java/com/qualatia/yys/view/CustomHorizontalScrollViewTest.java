/*
 * Checks that CustomHorizontalScrollView stops intercepting touches once the finger lifts. The
 * view holds a 200 px row in a width of 240 px, and a drag from x 200 to x 100 starts the drag.
 */
package com.qualatia.yys.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomHorizontalScrollViewTest {
    @Test
    public void liftingTheFingerEndsTheDrag() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        CustomHorizontalScrollView view = new CustomHorizontalScrollView(activity, Robolectric.buildAttributeSet().build());
        LinearLayout row = new LinearLayout(activity);
        row.addView(new FrameLayout(activity), new LinearLayout.LayoutParams(100, 100));
        row.addView(new FrameLayout(activity), new LinearLayout.LayoutParams(100, 100));
        view.addView(row);
        for (int i = 0; i < 2; i++)
            view.measure(View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 240, 100);

        // After a 100 px move, the next move must be intercepted as part of the drag. After
        // ACTION_UP, a later move with no new down must not be intercepted.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 50, 0));
        assertTrue(view.onInterceptTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_MOVE, 90, 50, 0)));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 90, 50, 0));
        assertFalse(view.onInterceptTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_MOVE, 80, 50, 0)));
    }
}
