/*
 * Handles the logout reply from the person info screen. Status 1 shows a success toast, sends
 * "LOGINOUT", clears the stored user info and closes the screen; a LOGIN_EXPIRED status does the
 * same cleanup but toasts the server message; any other status only toasts that message. Failures
 * get only the library's default handling.
 */
package com.qualatia.yys.activity;

import android.content.Intent;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.qualatia.yys.R;
import com.qualatia.yys.prefs.UserInfoPrefs;
import com.qualatia.yys.api.ResponseParser;
import com.qualatia.yys.api.ResultCode;
import com.qualatia.yys.util.LogUtils;
import com.qualatia.yys.util.StringUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class LogoutResponseHandler extends JsonHttpResponseHandler {
    final PersonInfoActivity personInfoActivity;
    LogoutResponseHandler(PersonInfoActivity personInfoActivity){
        this.personInfoActivity = personInfoActivity;
    }
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);

        LogUtils.info(personInfoActivity.logTag, "response:" + response.toString());

        int resultCode = ResponseParser.getInstance().getStatus(response);

        String msg = ResponseParser.getInstance().getError(response);
        if (resultCode == 1) {

            Toast.makeText(personInfoActivity, StringUtils.getString(R.string.loginOutSuccess), Toast.LENGTH_LONG).show();

            // On this path the broadcast is sent before UserInfoPrefs is cleared, while the
            // expired path clears first; keep that order in mind if a receiver reads the stored
            // user.
            Intent intent = new Intent("LOGINOUT");
            personInfoActivity.sendBroadcast(intent);

            UserInfoPrefs.clearUserinfo(personInfoActivity);

            personInfoActivity.finish();

        } else {
            // A LOGIN_EXPIRED status drops the local user just as a successful logout does, but
            // shows the server's message instead of the success text.
            if (ResultCode.LOGIN_EXPIRED == resultCode) {
                Toast.makeText(personInfoActivity, msg, Toast.LENGTH_LONG).show();
                UserInfoPrefs.clearUserinfo(personInfoActivity);
                Intent intent = new Intent("LOGINOUT");
                personInfoActivity.sendBroadcast(intent);
                personInfoActivity.finish();
            } else {
                Toast.makeText(personInfoActivity, msg, Toast.LENGTH_LONG).show();
            }
        }
    }
}
