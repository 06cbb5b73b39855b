/*
 * Prepares chart data when run, then hands drawing back to the activity's handler: the index
 * returned by fillChartData becomes the visible count, and message 1001 makes ChartMessageHandler
 * call setChartData.
 */
package com.qualatia.yys.activity;

import android.os.Message;

import java.util.List;

class ChartDataRunnable implements Runnable {
    final ChartActivity activity;
    final List list;
    final int index;

    ChartDataRunnable(ChartActivity activity, List list, int index) {
        this.activity = activity;
        this.list = list;
        this.index = index;
    }

    @Override
    public void run() {
        int resultIndex = activity.fillChartData(list, index);
        activity.setVisibleCount(resultIndex);
        Message message = new Message();
        message.what = 1001;
        activity.handler.sendMessage(message);
    }
}
