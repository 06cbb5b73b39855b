/*
 * Completes registration from the server's reply. On status 1 it shows the success text, stores
 * the returned data object as the user info, broadcasts "LOGIN" and closes the screen. Any other
 * status toasts the server's error, and a failed call does nothing beyond the base class.
 */
package com.qualatia.yys.activity;

import android.content.Intent;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.qualatia.yys.R;
import com.qualatia.yys.api.ResponseParser;
import com.qualatia.yys.prefs.UserInfoPrefs;
import com.qualatia.yys.util.LogUtils;
import com.qualatia.yys.util.StringUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class RegisterSubmitHandler extends JsonHttpResponseHandler {
    final RegisterActivity activity;

    RegisterSubmitHandler(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(i, headers, responseString, throwable);

    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject response) {
        super.onSuccess(i, headers, response);
        LogUtils.info(activity.logTag, response.toString());
        int code = ResponseParser.getInstance().getStatus(response);
        String message = ResponseParser.getInstance().getError(response);
        if (code == 1) {
            Toast.makeText(activity, StringUtils.getString(R.string.registerSuccess), Toast.LENGTH_LONG).show();
            JSONObject dataObj = ResponseParser.getInstance().getDataObject(response);
            // The user info is saved before the broadcast, so receivers of "LOGIN" can already
            // read the new user from UserInfoPrefs.
            UserInfoPrefs.saveUserinfo(activity, dataObj.toString());
            activity.sendBroadcast(new Intent("LOGIN"));
            activity.finish();
        } else {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }
}
