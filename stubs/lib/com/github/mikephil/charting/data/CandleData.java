package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart 2.2's CandleData (com.github.mikephil.charting), which no registry
 * here serves: the candle data sets of a chart.
 */
public class CandleData extends ChartData<CandleDataSet> {
    public CandleData() {
        super();
    }
}
