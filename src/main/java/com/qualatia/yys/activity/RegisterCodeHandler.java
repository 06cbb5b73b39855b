/*
 * Reacts to the server's reply to an auth-code request. A failed call is only logged. A reply with
 * status 1 shows the success string and starts the activity's countdown; any other status shows
 * the server's error text.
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

class RegisterCodeHandler extends JsonHttpResponseHandler {
    final RegisterActivity activity;

    RegisterCodeHandler(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(i, headers, responseString, throwable);
        LogUtils.info(activity.logTag, "responseString:" + responseString);
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject response) {
        super.onSuccess(i, headers, response);
        LogUtils.info(activity.logTag, response.toString());
        int code = ResponseParser.getInstance().getStatus(response);
        String message = ResponseParser.getInstance().getError(response);
        if (code == 1) {
            Toast.makeText(activity, StringUtils.getString(R.string.authCodeSuccess), Toast.LENGTH_LONG).show();
            // The countdown starts only once the server confirms with status 1, so a rejected
            // request leaves it untouched.
            activity.authCodeCountdown.start();
        } else {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }
}
