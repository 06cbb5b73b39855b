/*
 * Handles the JSON response to a post from the rich-text editor. A network failure is only logged
 * under the activity's tag.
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

class ComunityRichEditPublishResponseHandler extends JsonHttpResponseHandler {
    ComunityRichEditPublishResponseHandler(ComunityRichEditActivity activity) {
        this.activity = activity;
    }

    final ComunityRichEditActivity activity;


    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        LogUtils.info(activity.tag,"onFailure:"+responseString);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        // On success it reads the status and error text from ResponseParser and logs the raw
        // response. A status of 1 shows the publish-success toast. Any other status, including an
        // expired login, only shows the server's message, and the screen stays open.
        super.onSuccess(statusCode, headers, response);
        int result = ResponseParser.getInstance().getStatus(response);
        String msg = ResponseParser.getInstance().getError(response);
        LogUtils.info(activity.tag,"response:"+response);
        if (result == 1) {
            Toast.makeText(activity, StringUtils.getString(R.string.publishSuccess), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
        }
    }
}
