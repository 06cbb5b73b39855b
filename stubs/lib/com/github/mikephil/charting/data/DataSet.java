/*
 * Keeps a data set's entries and drawing settings in plain fields; getYMin and getYMax scan the
 * whole list on each call through low and high, which subclasses can override.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart 2.2's DataSet and BaseDataSet (com.github.mikephil.charting), which
 * no registry here serves: a labelled list of entries and how they are drawn. The list is the
 * caller's own, read afresh at each draw.
 */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected List<T> mYVals;
    private String mLabel;
    private int mColor = Color.rgb(140, 234, 255);
    private boolean mDrawValues = true;
    private float mValueTextSize = 17f;
    private int mValueTextColor = Color.BLACK;
    private ValueFormatter mValueFormatter;
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;

    public DataSet(List<T> yVals, String label) {
        mYVals = yVals == null ? new ArrayList<T>() : yVals;
        mLabel = label;
    }

    public List<T> getYVals() {
        return mYVals;
    }

    public void setYVals(List<T> yVals) {
        mYVals = yVals;
    }

    @Override
    public int getEntryCount() {
        return mYVals.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mYVals.get(index);
    }

    /** The lowest value an entry reaches (a candle's low). */
    protected float low(T entry) {
        return entry.getVal();
    }

    /** The highest value an entry reaches (a candle's high). */
    protected float high(T entry) {
        return entry.getVal();
    }

    /**
     * On an empty list this gives Float.MAX_VALUE, and getYMax gives -Float.MAX_VALUE; in that
     * case the library leaves both at 0.
     */
    @Override
    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T entry : mYVals) {
            min = Math.min(min, low(entry));
        }
        return min;
    }

    @Override
    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T entry : mYVals) {
            max = Math.max(max, high(entry));
        }
        return max;
    }

    public void setColor(int color) {
        mColor = color;
    }

    @Override
    public int getColor() {
        return mColor;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    @Override
    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    @Override
    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    @Override
    public float getValueTextSize() {
        return mValueTextSize;
    }

    @Override
    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    @Override
    public int getValueTextColor() {
        return mValueTextColor;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }
}
