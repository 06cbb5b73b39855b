/*
 * Chart value formatter that renders each plotted float as text through Java's default float
 * conversion.
 */
package com.qualatia.yys.fragment;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

class  DataFragmentValueFormatter implements ValueFormatter {
    final DataFragment fragment;

    DataFragmentValueFormatter(DataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler handler) {
        // Concatenation yields Float.toString output, so 2f shows as "2.0" and 1.5f as "1.5", with
        // no rounding or unit added.
        return value + "";
    }
}
