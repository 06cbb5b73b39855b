/*
 * Handles the server's answer to deleting a published thread. Both callbacks first end the list's
 * refresh animation and log the reply. Status 1 shows the success string and reloads page 1; any
 * other status shows the server's error message.
 */
package com.qualatia.yys.activity;

import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.qualatia.yys.R;
import com.qualatia.yys.api.ResponseParser;
import com.qualatia.yys.util.LogUtils;
import com.qualatia.yys.util.StringUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class PublishDeleteHandler extends JsonHttpResponseHandler {
    final PublishActivity activity;

    PublishDeleteHandler(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(i, headers, responseString, throwable);
        activity.publishList.onRefreshComplete();
        LogUtils.info(activity.logTag, "onFailure:" + responseString);
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject response) {
        super.onSuccess(i, headers, response);
        activity.publishList.onRefreshComplete();
        LogUtils.info(activity.logTag, "response:" + response);
        // Status and error text are both read up front; the error text is used only when the
        // status is not 1.
        int code = ResponseParser.getInstance().getStatus(response);
        String message = ResponseParser.getInstance().getError(response);
        if (code == 1) {
            Toast.makeText(activity, StringUtils.getString(R.string.delPublishSuccess), Toast.LENGTH_LONG).show();
            // Reloading page 1 fetches the list again after the delete, rather than removing the
            // row from communities locally.
            activity.loadPage(1);
        } else {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }

}
