package com.qualatia.yys.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical wheel of text items. The current item sits in the middle row with the label after it;
 * a drag moves the wheel one item per row height, and a cyclic wheel wraps around at its ends.
 */
public class WheelView extends View {
    /**
     * Text size of the items in px.
     */
    public int textSize = 24;

    private WheelViewAdapter adapter;
    private boolean cyclic;
    private String label = "";
    private int visibleItems = 5;
    private int currentItem;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastY;
    private float dragOffset;
    /**
     * Run after a drag moves the wheel to another item.
     */
    Runnable changeListener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(WheelViewAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public void setCurrentItem(int index) {
        currentItem = index;
        invalidate();
    }

    /**
     * Stays within the adapter's items, which can shrink after the item was set.
     */
    public int getCurrentItem() {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        return Math.max(0, Math.min(currentItem, count - 1));
    }

    private int itemHeight() {
        return textSize * 2;
    }

    /**
     * The item index the given number of rows away from the current one, or -1 past the ends of a
     * wheel that does not wrap.
     */
    private int itemAt(int rows) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        int index = getCurrentItem() + rows;
        if (count == 0) {
            return -1;
        }
        if (cyclic) {
            return (index % count + count) % count;
        }
        return index < 0 || index >= count ? -1 : index;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int chars = (adapter == null ? 0 : adapter.getMaximumLength()) + label.length() + 2;
        setMeasuredDimension(resolveSize(chars * textSize, widthMeasureSpec),
                resolveSize(visibleItems * itemHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        int half = itemHeight() / 2;
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(0xFFDDDDDD);
        canvas.drawLine(0, centerY - half, getWidth(), centerY - half, paint);
        canvas.drawLine(0, centerY + half, getWidth(), centerY + half, paint);
        for (int rows = -visibleItems / 2; rows <= visibleItems / 2; rows++) {
            int index = itemAt(rows);
            if (index == -1) {
                continue;
            }
            paint.setColor(rows == 0 ? 0xFF222222 : 0xFF999999);
            String text = adapter.getItem(index) + (rows == 0 ? label : "");
            float y = centerY + rows * itemHeight() - dragOffset + textSize / 3f;
            canvas.drawText(text, getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                dragOffset += lastY - event.getY();
                lastY = event.getY();
                while (Math.abs(dragOffset) >= itemHeight()) {
                    int step = dragOffset > 0 ? 1 : -1;
                    dragOffset -= step * itemHeight();
                    int index = itemAt(step);
                    if (index != -1 && index != getCurrentItem()) {
                        currentItem = index;
                        if (changeListener != null) {
                            changeListener.run();
                        }
                    }
                }
                break;
            default:
                dragOffset = 0;
                break;
        }
        invalidate();
        return true;
    }
}
