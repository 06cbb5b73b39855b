/*
 * Handles the server's reply to a feedback submission. Both the failure and the success callbacks
 * only log under the activity's tag after calling the superclass. No toast is shown and the screen
 * is not closed.
 */
package com.qualatia.yys.activity;

import cz.msebera.android.httpclient.Header;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.qualatia.yys.util.LogUtils;

import org.json.JSONObject;

class FeedBakResponseHandler extends JsonHttpResponseHandler{
    FeedBakResponseHandler(FeedBakActivity activity) {
        this.activity = activity;
    }

    final FeedBakActivity activity;
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        LogUtils.info(activity.tag,"onFailure"+responseString);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        // The success log calls response.toString(), so it needs a non-null JSON body.
        LogUtils.info(activity.tag,"onSuccess"+response.toString());
    }

}
