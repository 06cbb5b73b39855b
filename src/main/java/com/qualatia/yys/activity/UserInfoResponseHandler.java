/*
 * Handles the reply to a user info request from the person info screen. Status 1 saves the
 * returned data object as the stored user info and sends an "UPDATAINFO" broadcast, with no toast;
 * a LOGIN_EXPIRED status toasts the server message, clears stored info, sends "LOGINOUT" and
 * closes the screen; other statuses only toast the message.
 */
package com.qualatia.yys.activity;

import android.content.Intent;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.qualatia.yys.prefs.UserInfoPrefs;
import com.qualatia.yys.api.ResponseParser;
import com.qualatia.yys.api.ResultCode;
import com.qualatia.yys.util.LogUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class UserInfoResponseHandler extends JsonHttpResponseHandler {
    final PersonInfoActivity personInfoActivity;
    UserInfoResponseHandler(PersonInfoActivity personInfoActivity){
        this.personInfoActivity = personInfoActivity;
    }
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // Failures show nothing to the user; only the library's default handling runs.
        super.onFailure(statusCode, headers, responseString, throwable);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);

        LogUtils.info(personInfoActivity.logTag, "response:" + response.toString());

        int resultCode = ResponseParser.getInstance().getStatus(response);

        // msg is needed only on the non-success paths.
        String msg = ResponseParser.getInstance().getError(response);
        if (resultCode == 1) {

            JSONObject data = ResponseParser.getInstance().getDataObject(response);

            // Saved before "UPDATAINFO" is sent, so receivers reading UserInfoPrefs get the new
            // data.
            UserInfoPrefs.saveUserinfo(personInfoActivity, data.toString());

            Intent intent = new Intent("UPDATAINFO");
            personInfoActivity.sendBroadcast(intent);

        } else {
            // This expired path matches the one in UpdateInfoResponseHandler step for step: toast,
            // clear, broadcast, then finish.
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
