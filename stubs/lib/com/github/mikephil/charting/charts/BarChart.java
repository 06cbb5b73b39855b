package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Stand-in for MPAndroidChart 2.2's BarChart (com.github.mikephil.charting), which no registry
 * here serves: draws a bar from zero to each value.
 */
public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected float rangeBottom(float min) {
        return Math.min(0, min);
    }

    @Override
    protected void drawSets(Canvas canvas) {
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarDataSet set = mData.getDataSetByIndex(i);
            float halfWidth = mSlot * (1 - set.getBarSpacePercent() / 100f) / 2;
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor());
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                float x = x(e.getXIndex());
                // Every data set's bars are centred on the same slot, so several sets overlap;
                // MPAndroidChart instead places the bars of several sets side by side within each
                // x index.
                canvas.drawRect(x - halfWidth, Math.min(y(e.getVal()), y(0)), x + halfWidth,
                        Math.max(y(e.getVal()), y(0)), mPaint);
            }
            drawValues(canvas, set, i);
        }
    }
}
