package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;

/**
 * Stand-in for MPAndroidChart 2.2's CombinedChart (com.github.mikephil.charting), which no
 * registry here serves: draws the candles, then the lines over them. A candle is a shadow from low
 * to high and a body from open to close, in the rising, falling or neutral colour and style.
 */
public class CombinedChart extends BarLineChartBase<CombinedData> {
    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawSets(Canvas canvas) {
        CandleData candleData = mData.getCandleData();
        for (int i = 0; candleData != null && i < candleData.getDataSetCount(); i++) {
            CandleDataSet set = candleData.getDataSetByIndex(i);
            float halfWidth = mSlot * 0.4f;
            for (int j = 0; j < set.getEntryCount(); j++) {
                CandleEntry e = set.getEntryForIndex(j);
                float x = x(e.getXIndex());
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp(set.getShadowWidth()));
                mPaint.setColor(set.getShadowColor());
                canvas.drawLine(x, y(e.getHigh()), x, y(e.getLow()), mPaint);
                if (e.getClose() > e.getOpen()) {
                    mPaint.setColor(set.getIncreasingColor());
                    mPaint.setStyle(set.getIncreasingPaintStyle());
                } else if (e.getClose() < e.getOpen()) {
                    mPaint.setColor(set.getDecreasingColor());
                    mPaint.setStyle(set.getDecreasingPaintStyle());
                } else {
                    mPaint.setColor(set.getNeutralColor());
                }
                float top = y(Math.max(e.getOpen(), e.getClose()));
                canvas.drawRect(x - halfWidth, top, x + halfWidth,
                        Math.max(y(Math.min(e.getOpen(), e.getClose())), top + 1), mPaint);
            }
            drawValues(canvas, set, i);
        }
        // Lines are drawn after the candles, so they lie on top; MPAndroidChart's default draw
        // order is the reverse, with candles painted over lines.
        if (mData.getLineData() != null) {
            drawLines(canvas, mData.getLineData());
        }
    }
}
