/*
 * Holds a candle set's drawing settings (shadow colour and width, colours for rising, falling and
 * neutral candles, and paint styles) and gives DataSet each entry's low and high through its low
 * and high hooks.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.List;

/**
 * Stand-in for MPAndroidChart 2.2's CandleDataSet (com.github.mikephil.charting), which no
 * registry here serves: candles coloured by rise (close above open), fall or neither.
 */
public class CandleDataSet extends DataSet<CandleEntry> {
    private int mShadowColor = Color.DKGRAY;
    private float mShadowWidth = 3f;
    private int mIncreasingColor = Color.DKGRAY;
    private int mDecreasingColor = Color.DKGRAY;
    private int mNeutralColor = Color.DKGRAY;
    private Paint.Style mIncreasingPaintStyle = Paint.Style.STROKE;
    private Paint.Style mDecreasingPaintStyle = Paint.Style.FILL;

    public CandleDataSet(List<CandleEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    protected float low(CandleEntry entry) {
        return entry.getLow();
    }

    @Override
    protected float high(CandleEntry entry) {
        return entry.getHigh();
    }

    public void setShadowColor(int color) {
        mShadowColor = color;
    }

    public int getShadowColor() {
        return mShadowColor;
    }

    public void setShadowWidth(float width) {
        mShadowWidth = width;
    }

    public float getShadowWidth() {
        return mShadowWidth;
    }

    public void setIncreasingColor(int color) {
        mIncreasingColor = color;
    }

    public int getIncreasingColor() {
        return mIncreasingColor;
    }

    public void setDecreasingColor(int color) {
        mDecreasingColor = color;
    }

    public int getDecreasingColor() {
        return mDecreasingColor;
    }

    public void setNeutralColor(int color) {
        mNeutralColor = color;
    }

    public int getNeutralColor() {
        return mNeutralColor;
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        mIncreasingPaintStyle = style;
    }

    public Paint.Style getIncreasingPaintStyle() {
        return mIncreasingPaintStyle;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        mDecreasingPaintStyle = style;
    }

    public Paint.Style getDecreasingPaintStyle() {
        return mDecreasingPaintStyle;
    }
}
