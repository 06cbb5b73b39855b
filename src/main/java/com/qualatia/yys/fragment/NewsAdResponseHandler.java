/*
 * Loads ad data for the news screen. On status 1 the data array is parsed into NewModel objects
 * and passed to the all-news adapter through setAdData. A failure is only logged under the
 * fragment's logTag, and any other status is ignored, leaving earlier ad data in place.
 */
package com.qualatia.yys.fragment;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.qualatia.yys.api.ResponseParser;
import com.qualatia.yys.util.LogUtils;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONObject;

class NewsAdResponseHandler extends JsonHttpResponseHandler {
    final NewsFragment fragment;

    NewsAdResponseHandler(NewsFragment fragment) {
        this.fragment = fragment;
    }

    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        LogUtils.info(this.fragment.logTag, "onFailure" + responseString);
    }

    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        if (ResponseParser.getInstance().getStatus(response) == 1) {
            LogUtils.info(this.fragment.logTag, "getAdData" + response.toString());
            JSONArray dataArray = ResponseParser.getInstance().getDataArray(response);
            Type type = new NewsAdListTypeToken(this).getType();
            // Ads parse into NewModel, the same element type the news lists use.
            this.fragment.allAdapter.setAdData(ResponseParser.getInstance().parseList(dataArray.toString(), type));
        }
    }
}
