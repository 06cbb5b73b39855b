/*
 * Formats chart Y-axis labels by rounding the exact binary value of each float half-up to three
 * decimals, so 1.23456 shows as "1.235" and 2.5 as "2.5".
 */
package com.qualatia.yys.fragment;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import java.math.BigDecimal;

class DataAxisFormatter implements YAxisValueFormatter {
    final DataFragment fragment;

    DataAxisFormatter(DataFragment fragment) {
        this.fragment = fragment;
    }

    public String getFormattedValue(float value, YAxis yAxis) {
        return "" + new BigDecimal(value).setScale(3, BigDecimal.ROUND_HALF_UP).floatValue();
    }
}
