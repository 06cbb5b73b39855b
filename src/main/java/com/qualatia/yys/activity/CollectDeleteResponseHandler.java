/*
 * Handles the server's reply to a request that removes an entry from CollectActivity's favourites.
 * Both outcomes first end the pull-to-refresh animation. A status of 1 shows a success toast and
 * reloads the list, and any other status shows the server's error message as a toast.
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

class CollectDeleteResponseHandler extends JsonHttpResponseHandler {
	final CollectActivity activity;

	CollectDeleteResponseHandler(CollectActivity activity) {
		this.activity = activity;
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
        // The status and error text are read before branching; the message is used only when the
        // status is not 1.
        int code = ResponseParser.getInstance().getStatus(response);
        String message = ResponseParser.getInstance().getError(response);
        if (code == 1) {
            Toast.makeText(activity, StringUtils.getString(R.string.delCollectSuccess), Toast.LENGTH_LONG).show();
            // Asks for page 1 again so the shown list reflects the deletion, rather than removing
            // the row locally.
            activity.loadCollects(1);

        } else {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }
}
