package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart 2.2's XAxisValueFormatter (com.github.mikephil.charting), which no
 * registry here serves: the text of an x-axis label, from the data's x value at that index.
 */
public interface XAxisValueFormatter {
    String getXValue(String original, int index, ViewPortHandler viewPortHandler);
}
