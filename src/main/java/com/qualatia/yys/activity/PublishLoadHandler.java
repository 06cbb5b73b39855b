/*
 * Both callbacks end the pull-to-refresh animation before anything else, so the spinner stops
 * whether the call fails or the server rejects it. On status 1, the data array is turned into
 * CommunityModel objects through CommunityListTypeToken. Those objects are handed on with this
 * handler's page; any other status toasts the server's error text.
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

/**
 * Handles the response that loads one page of the user's published communities. The page list goes
 * to the activity together with the page this request was created for.
 */
class PublishLoadHandler extends JsonHttpResponseHandler {
    final PublishActivity publishActivity;
    /**
     * Fixed at construction, so each response reports the page its own request asked for, even
     * when a pull-down and a pull-up load overlap.
     */
    final int page;

    PublishLoadHandler(PublishActivity activity, int page) {
        publishActivity = activity;
        this.page = page;
    }

    @Override
    public void onFailure(int i, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(i, headers, responseString, throwable);
        publishActivity.publishList.onRefreshComplete();
        LogUtils.info(publishActivity.logTag, "onFailure:" + responseString);
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject response) {
        super.onSuccess(i, headers, response);
        publishActivity.publishList.onRefreshComplete();
        LogUtils.info(publishActivity.logTag, "response:" + response);
        int code = ResponseParser.getInstance().getStatus(response);
        String message = ResponseParser.getInstance().getError(response);
        if (code == 1) {
            LogUtils.info(publishActivity.logTag, response.toString());
            JSONArray dataObj = ResponseParser.getInstance().getDataArray(response);
            Type type = new CommunityListTypeToken(this).getType();
            // The array is serialised back to a string because parseList takes JSON text plus a
            // Type.
            List<CommunityModel> list = ResponseParser.getInstance().parseList(dataObj.toString(), type);
            publishActivity.showCommunities(page, list);
        } else {
            Toast.makeText(publishActivity, message, Toast.LENGTH_LONG).show();
        }
    }
}
