package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart 2.2's BarEntry (com.github.mikephil.charting), which no registry
 * here serves: the height of one bar.
 */
public class BarEntry extends Entry {
    public BarEntry(float val, int xIndex) {
        super(val, xIndex);
    }
}
