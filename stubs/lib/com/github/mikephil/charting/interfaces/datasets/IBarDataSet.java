package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

/**
 * Stand-in for MPAndroidChart 2.2's IBarDataSet (com.github.mikephil.charting), which no registry
 * here serves: a bar data set as a chart draws it.
 */
public interface IBarDataSet extends IDataSet<BarEntry> {
    /** The gap between bars, in percent of a bar's slot. */
    float getBarSpacePercent();
}
