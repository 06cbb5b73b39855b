/*
 * Feeds live market data into ChartActivity from three broadcast actions. "OPEN" sends a
 * subscription over messageClient once it is open. "PRICE_UPDATA" copies the latest price and time
 * of the shown product from a pushed product list. "KMIN" stores a pushed KDataModel list in
 * dataList and redraws whichever chart selectedTimeId names. Every value read or written here
 * lives on the activity, so its fields must be set before these broadcasts arrive.
 */
package com.qualatia.yys.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.qualatia.yys.R;
import com.qualatia.yys.api.ResponseParser;
import com.qualatia.yys.model.ProductModel;
import com.qualatia.yys.util.LogUtils;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class ChartBroadcastReceiver extends BroadcastReceiver {
    final ChartActivity activity;

    ChartBroadcastReceiver(ChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null)
            return;
        String action = intent.getAction();
        if ("OPEN".equals(action)) {
            if (activity.messageClient.isOpen()) {
                // Opening resets the selection to R.id.min, so the next KMIN push is drawn by
                // showKLine rather than loadKLine.
                activity.selectedTimeId = R.id.min;
                try {
                    JSONObject sObj = new JSONObject();
                    sObj.put("MarketCode", activity.market.getMarketType());
                    sObj.put("CodeID", activity.product.getName());
                    sObj.put("type", activity.timeType);
                    activity.messageClient.send(sObj.toString());
                    LogUtils.info(activity.TAG, " messageClient.SEND" + sObj.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        } else if ("PRICE_UPDATA".equals(action)) {
            //价格更新推送
            String json = intent.getStringExtra("DATA");
            LogUtils.info(activity.TAG, "PRICE_UPDATA...json:" + json);
            Type type = new ChartProductListTypeToken(this).getType();
            List<ProductModel> products = ResponseParser.getInstance().parseList(json, type);
            //更新列表数据
            for (int i = 0; i < products.size(); i++) {
                // Only the first product whose name matches is applied, and onReceive returns
                // right after; if none matches, nothing on the activity changes.
                if (products.get(i).getName().equals(activity.product.getName())) {
                    activity.product.setLatestprice(products.get(i).getLatestprice());
                    activity.product.setTime(products.get(i).getTime());
                    activity.showPriceInfo();
                    return;
                }
            }
        } else if ("KMIN".equals(action)) {
            String json = intent.getStringExtra("DATA");
            Type type = new ChartKDataListTypeToken(this).getType();
            activity.dataList = ResponseParser.getInstance().parseList(json, type);
            // A null or empty list stops here, but dataList has already been overwritten with it.
            if (activity.dataList == null || activity.dataList.size() <= 0)
                return;
            if (activity.selectedTimeId == R.id.min) {
                //时分图
                activity.showKLine(activity.dataList);
            } else if (activity.selectedTimeId == R.id.minK) {
                // The second argument grows with the selection: 60 here, then 30*60 = 1800, 60*60
                // = 3600 and 4*60*60 = 14400 below; a selectedTimeId matching none of the branches
                // draws nothing.
                activity.loadKLine(activity.dataList, 1 * 60);
            } else if (activity.selectedTimeId == R.id.min30K) {
                activity.loadKLine(activity.dataList, 30 * 60);
            } else if (activity.selectedTimeId == R.id.hourK) {
                activity.loadKLine(activity.dataList, 60 * 60);
            } else if (activity.selectedTimeId == R.id.hour4K) {
                activity.loadKLine(activity.dataList, 4 * 60 * 60);
            }
        }
    }
}
