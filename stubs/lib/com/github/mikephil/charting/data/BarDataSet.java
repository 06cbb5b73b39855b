package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Stand-in for MPAndroidChart 2.2's BarDataSet (com.github.mikephil.charting), which no registry
 * here serves: a bar for each entry.
 */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private float mBarSpace = 15f;

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    public void setBarSpacePercent(float percent) {
        mBarSpace = percent;
    }

    @Override
    public float getBarSpacePercent() {
        return mBarSpace;
    }
}
