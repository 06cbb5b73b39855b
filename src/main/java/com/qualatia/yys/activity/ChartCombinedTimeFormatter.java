package com.qualatia.yys.activity;

import com.github.mikephil.charting.formatter.XAxisValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.qualatia.yys.util.StringUtils;

/**
 * Formats x-axis labels as dates. The label string is read as a timestamp, and the index and
 * viewport are ignored.
 */
class ChartCombinedTimeFormatter implements XAxisValueFormatter {
    final ChartActivity activity;

    ChartCombinedTimeFormatter(ChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getXValue(String value, int i, ViewPortHandler viewPortHandler) {
        long time = StringUtils.toTimestamp(value);
        // This uses the shared StringUtils.dateFormat, so every chart label follows that one
        // pattern.
        return StringUtils.dateFormat.format(time);
    }
}
