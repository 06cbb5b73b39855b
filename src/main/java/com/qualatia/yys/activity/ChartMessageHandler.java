/*
 * Receives message 1001 from ChartDataRunnable and calls setChartData on the looper thread this
 * handler was created on; other message codes are ignored.
 */
package com.qualatia.yys.activity;

import android.os.Handler;
import android.os.Message;

class ChartMessageHandler extends Handler {
    final ChartActivity activity;

    ChartMessageHandler(ChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1001) {
            activity.setChartData();
        }
    }
}
