/*
 * Handles the JSON response to a community post. Both callbacks call the superclass first. A
 * failure is only logged under the activity's tag, so the user sees nothing. A success reads the
 * status code and error message through ResponseParser and then takes one of three paths. Status 1
 * shows the publish-success toast. The login-expired code shows the server message and clears the
 * stored user info, broadcasts LOGINOUT and closes the screen. Any other status shows the server
 * message.
 */
package com.qualatia.yys.activity;

import android.content.Intent;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.qualatia.yys.R;
import com.qualatia.yys.api.ResponseParser;
import com.qualatia.yys.api.ResultCode;
import com.qualatia.yys.prefs.UserInfoPrefs;
import com.qualatia.yys.util.LogUtils;
import com.qualatia.yys.util.StringUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class ComunityPublishResponseHandler extends JsonHttpResponseHandler {

    ComunityPublishResponseHandler(ComunityPublishActivity activity) {
        this.activity = activity;
    }

    final ComunityPublishActivity activity;

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        LogUtils.info(activity.tag, "onFailure:" + responseString);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        // The status is tested against 1 before LOGIN_EXPIRED, so a status of 1 always counts as
        // success.
        int result = ResponseParser.getInstance().getStatus(response);
        String msg = ResponseParser.getInstance().getError(response);
        LogUtils.info(activity.tag,"response:"+response);
        if (result == 1) {
            Toast.makeText(activity, StringUtils.getString(R.string.publishSuccess), Toast.LENGTH_LONG).show();

        } else if (ResultCode.LOGIN_EXPIRED == result) {
            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
            // The user info is cleared before the LOGINOUT broadcast, so any receiver that reads
            // it afterwards already finds it empty.
            UserInfoPrefs.clearUserinfo(activity);
            activity.sendBroadcast(new Intent("LOGINOUT"));
            activity.finish();
        } else {
            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
        }

    }


}
