/*
 * Handles the reply to a news detail request. The progress popup is dismissed on both failure and
 * success; on status 1 the data object is parsed into a NewModel, stored on the activity and shown
 * through showNews. Failures are logged with the raw body.
 */
package com.qualatia.yys.activity;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.qualatia.yys.model.NewModel;
import com.qualatia.yys.api.ResponseParser;
import com.qualatia.yys.util.LogUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class NewDetailResponseHandler extends JsonHttpResponseHandler {
    final NewDetailActivity activity;
    NewDetailResponseHandler(NewDetailActivity activity){
        this.activity = activity;
    }
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString,
                          Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);

        LogUtils.info(activity.logTag, "onFailure" + responseString);

        // The null check covers a progress popup that was never created.
        if (null != activity.progressWindow)
            activity.progressWindow.dismiss();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);

        if (null != activity.progressWindow)
            activity.progressWindow.dismiss();

        int resultCode = ResponseParser.getInstance().getStatus(response);
        // Any status other than 1 leaves the page as it is, with nothing logged or shown.
        if (resultCode == 1) {
            LogUtils.info(activity.logTag, response.toString());

            JSONObject json = ResponseParser.getInstance().getDataObject(response);

            activity.newsModel = ResponseParser.getInstance().parseObject(json.toString(), NewModel.class);

            activity.showNews(activity.newsModel);
        }
    }

}
