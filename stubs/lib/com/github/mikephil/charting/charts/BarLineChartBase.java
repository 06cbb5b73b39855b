/*
 * Each draw fits the y range to all entries and shows a window of x slots; unlike MPAndroidChart,
 * it draws no grid lines, axis lines, limit lines or legend, and several setters here only store a
 * flag.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.formatter.XAxisValueFormatter;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Stand-in for MPAndroidChart 2.2's BarLineChartBase (com.github.mikephil.charting), which no
 * registry here serves: a chart over x indexes with an x axis and two y axes. Zooming by scaleX
 * shows count / scaleX slots, starting at the index moveViewToX gave (kept within the data);
 * fitScreen shows them all again. The y range is that of all entries. It draws the x labels the
 * XAxis allows and the lowest and highest value on each enabled y axis.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    /**
     * Only stored: in MPAndroidChart this makes the y range follow the visible entries, while
     * drawData here always measures every entry.
     */
    private boolean mAutoScaleMinMaxEnabled = false;
    /**
     * These touch flags are only stored, since this chart takes no gestures; in MPAndroidChart
     * they gate dragging, pinch zoom and per-axis scaling.
     */
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mPinchZoomEnabled = false;
    /**
     * Only stored: MPAndroidChart fills the grid area with a background colour when this is true,
     * its default, but nothing here paints one.
     */
    private boolean mDrawGridBackground = true;
    private float mLowestVisibleX = 0;

    /** Set before drawSets: the drawing area, the first visible index, a slot's width, the y range. */
    protected final RectF mContent = new RectF();
    protected int mFirstX;
    protected float mSlot;
    protected float mYMin;
    protected float mYMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** Zooms by the factors; x and y (the zoom centre) don't matter to the stand-in. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        mViewPortHandler.zoom(scaleX, scaleY);
        postInvalidate();
    }

    public void fitScreen() {
        mViewPortHandler.fitScreen();
        mLowestVisibleX = 0;
        postInvalidate();
    }

    /** Makes xIndex the leftmost visible index, as far as the data reaches. */
    public void moveViewToX(float xIndex) {
        mLowestVisibleX = xIndex;
        postInvalidate();
    }

    /** The lowest value the y range takes in for a data range starting at min. */
    protected float rangeBottom(float min) {
        return min;
    }

    @Override
    protected void drawData(Canvas canvas) {
        int count = mData.getXValCount();
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getEntryCount() > 0) {
                mYMin = Math.min(mYMin, set.getYMin());
                mYMax = Math.max(mYMax, set.getYMax());
            }
        }
        if (count == 0 || mYMin > mYMax) {
            return;
        }
        mYMin = rangeBottom(mYMin);
        if (mYMax == mYMin) {
            mYMax += 1;
            mYMin -= 1;
        }
        int visible = Math.max(1, Math.round(count / mViewPortHandler.getScaleX()));
        mFirstX = (int) Math.max(0, Math.min(mLowestVisibleX, count - visible));
        float labelHeight = mPaint.getTextSize() * 1.5f;
        boolean labelsOnTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        mContent.set(0, labelsOnTop ? labelHeight : dp(5), getWidth(), getHeight() - (labelsOnTop ? dp(5) : labelHeight));
        mSlot = mContent.width() / visible;
        drawSets(canvas);
        drawAxes(canvas, visible, labelsOnTop);
    }

    /** Draws the data sets, with x() and y() placing values. */
    protected abstract void drawSets(Canvas canvas);

    protected float x(int xIndex) {
        return mContent.left + (xIndex - mFirstX + 0.5f) * mSlot;
    }

    protected float y(float value) {
        return mContent.bottom - (value - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    protected void drawLines(Canvas canvas, LineData data) {
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet set = data.getDataSetByIndex(i);
            Path path = new Path();
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                if (j == 0) {
                    path.moveTo(x(e.getXIndex()), y(e.getVal()));
                } else {
                    path.lineTo(x(e.getXIndex()), y(e.getVal()));
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor());
            canvas.drawPath(path, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            float radius = dp(set.getCircleRadius());
            for (int j = 0; radius > 0 && j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(x(e.getXIndex()), y(e.getVal()), radius, mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(x(e.getXIndex()), y(e.getVal()), radius / 2, mPaint);
                }
            }
            drawValues(canvas, set, i);
        }
    }

    /** Writes each value above its point, through the set's formatter when it has one. */
    protected void drawValues(Canvas canvas, IDataSet<? extends Entry> set, int dataSetIndex) {
        if (!set.isDrawValuesEnabled()) {
            return;
        }
        float textSize = mPaint.getTextSize();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(set.getValueTextColor());
        mPaint.setTextSize(dp(set.getValueTextSize()));
        ValueFormatter formatter = set.getValueFormatter();
        for (int j = 0; j < set.getEntryCount(); j++) {
            Entry e = set.getEntryForIndex(j);
            String text = formatter == null ? String.valueOf(e.getVal())
                    : formatter.getFormattedValue(e.getVal(), e, dataSetIndex, mViewPortHandler);
            canvas.drawText(text, x(e.getXIndex()), y(e.getVal()) - dp(4), mPaint);
        }
        mPaint.setTextSize(textSize);
    }

    private void drawAxes(Canvas canvas, int visible, boolean labelsOnTop) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.DKGRAY);
        List<String> xVals = mData.getXVals();
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mPaint.setTextAlign(Paint.Align.CENTER);
            float labelWidth = mPaint.measureText(xLabel(xVals, mFirstX))
                    + mXAxis.getSpaceBetweenLabels() * mPaint.measureText("h");
            int step = Math.max(1, (int) Math.ceil(labelWidth / mSlot));
            float baseline = labelsOnTop ? mPaint.getTextSize() : getHeight() - mPaint.getTextSize() * 0.4f;
            for (int i = mFirstX; i < mFirstX + visible && i < xVals.size(); i += step) {
                canvas.drawText(xLabel(xVals, i), x(i), baseline, mPaint);
            }
        }
        // Y labels are drawn just inside the content's left and right edges whatever the axis
        // label position; with MPAndroidChart's default OUTSIDE_CHART they sit in margins beside
        // the data.
        drawYLabels(canvas, mAxisLeft, Paint.Align.LEFT, mContent.left + dp(2));
        drawYLabels(canvas, mAxisRight, Paint.Align.RIGHT, mContent.right - dp(2));
    }

    private String xLabel(List<String> xVals, int index) {
        XAxisValueFormatter formatter = mXAxis.getValueFormatter();
        return formatter == null ? xVals.get(index) : formatter.getXValue(xVals.get(index), index, mViewPortHandler);
    }

    private void drawYLabels(Canvas canvas, YAxis axis, Paint.Align align, float x) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        YAxisValueFormatter formatter = axis.getValueFormatter();
        mPaint.setTextAlign(align);
        canvas.drawText(formatter == null ? String.valueOf(mYMax) : formatter.getFormattedValue(mYMax, axis),
                x, mContent.top + mPaint.getTextSize(), mPaint);
        canvas.drawText(formatter == null ? String.valueOf(mYMin) : formatter.getFormattedValue(mYMin, axis),
                x, mContent.bottom - dp(2), mPaint);
    }
}
