package com.qualatia.yys.fragment;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.qualatia.yys.api.ResponseParser;
import com.qualatia.yys.util.LogUtils;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the news ad list; only a status of 1 parses the data array and hands it to allAdapter.
 */
class NewsAdResponseHandler extends JsonHttpResponseHandler {
    final NewsFragment fragment;

    NewsAdResponseHandler(NewsFragment paramNewsFragment) {
        this.fragment = paramNewsFragment;
    }

    /**
     * Failures are only logged, so the adapter keeps whatever ad list it already had.
     */
    public void onFailure(int paramInt, Header[] paramArrayOfHeader, String paramString, Throwable paramThrowable) {
        super.onFailure(paramInt, paramArrayOfHeader, paramString, paramThrowable);
        LogUtils.info(this.fragment.logTag, "onFailure" + paramString);
    }

    public void onSuccess(int paramInt, Header[] paramArrayOfHeader, JSONObject paramJSONObject) {
        super.onSuccess(paramInt, paramArrayOfHeader, paramJSONObject);
        if (ResponseParser.getInstance().getStatus(paramJSONObject) == 1) {
            LogUtils.info(this.fragment.logTag, "getAdData" + paramJSONObject.toString());
            JSONArray dataArray = ResponseParser.getInstance().getDataArray(paramJSONObject);
            Type localType = new NewsAdListTypeToken(this).getType();
            this.fragment.allAdapter.setAdData(ResponseParser.getInstance().parseList(dataArray.toString(), localType));
        }
    }
}
