package com.github.mikephil.charting.utils;

/**
 * Stand-in for MPAndroidChart 2.2's ViewPortHandler (com.github.mikephil.charting), which no
 * registry here serves: the chart's zoom. A scale never goes below 1 (the whole chart in view).
 */
public class ViewPortHandler {
    private float mScaleX = 1f;
    private float mScaleY = 1f;

    public void zoom(float scaleX, float scaleY) {
        mScaleX = Math.max(1f, mScaleX * scaleX);
        mScaleY = Math.max(1f, mScaleY * scaleY);
    }

    public void fitScreen() {
        mScaleX = 1f;
        mScaleY = 1f;
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getScaleY() {
        return mScaleY;
    }
}
