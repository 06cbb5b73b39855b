/*
 * Handles the server's reply for one page of favourites and remembers which page was asked for. On
 * status 1 it takes the data array, turns it into CommunityModel objects through a Gson type
 * token, and hands the page number and list to onCollectsLoaded. Any other status shows the
 * server's error as a toast. Both outcomes end the pull-to-refresh animation first.
 */
package com.qualatia.yys.activity;

import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.qualatia.yys.api.ResponseParser;
import com.qualatia.yys.model.CommunityModel;
import com.qualatia.yys.util.LogUtils;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class CollectListResponseHandler extends JsonHttpResponseHandler {
    final CollectActivity activity;
    /**
     * The page number sent with the request, handed back unchanged so the activity knows where the
     * results belong.
     */
    final int page;

    CollectListResponseHandler(CollectActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        activity.collectList.onRefreshComplete();
        LogUtils.info(activity.tag, "onFailure:" + responseString);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.collectList.onRefreshComplete();
        LogUtils.info(activity.tag, "response:" + response);
        int code = ResponseParser.getInstance().getStatus(response);
        String message = ResponseParser.getInstance().getError(response);
        if (code == 1) {
            LogUtils.info(activity.tag, response.toString());
            JSONArray data = ResponseParser.getInstance().getDataArray(response);
            // A TypeToken subclass keeps the generic type ArrayList<CommunityModel> at runtime,
            // which a plain class literal cannot carry.
            Type type = new CommunityModelListToken(this).getType();
            List<CommunityModel> model = ResponseParser.getInstance().parseList(data.toString(), type);
            activity.onCollectsLoaded(page, model);

        } else {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }
}
