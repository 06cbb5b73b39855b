package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart 2.2's Entry (com.github.mikephil.charting), which no registry here
 * serves: one value at one x index.
 */
public class Entry {
    private float mVal;
    private int mXIndex;

    public Entry(float val, int xIndex) {
        mVal = val;
        mXIndex = xIndex;
    }

    public float getVal() {
        return mVal;
    }

    public void setVal(float val) {
        mVal = val;
    }

    public int getXIndex() {
        return mXIndex;
    }
}
