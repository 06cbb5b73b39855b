/*
 * Handles the reply to a user info change sent from the person info screen. Status 1 shows a
 * success toast and calls loadUserInfo; a LOGIN_EXPIRED status toasts the server message, clears
 * stored user info, sends "LOGINOUT" and closes the screen; any other status only toasts the
 * message. Failures get only the library's default handling.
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

class UpdateInfoResponseHandler extends JsonHttpResponseHandler{
    final PersonInfoActivity personInfoActivity;
    UpdateInfoResponseHandler(PersonInfoActivity personInfoActivity){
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

            Toast.makeText(personInfoActivity, StringUtils.getString(R.string.updataInfoSuccess), Toast.LENGTH_LONG).show();
            // No data from this reply is used here; the follow-up is left to loadUserInfo.
            personInfoActivity.loadUserInfo();

        } else {
            if (ResultCode.LOGIN_EXPIRED == resultCode) {
                Toast.makeText(personInfoActivity, msg, Toast.LENGTH_LONG).show();
                // Stored info is cleared before the broadcast goes out, and the screen is finished
                // last.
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
