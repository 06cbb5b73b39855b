/*
 * Handles the login request's reply. A JSON reply with status 1 shows a success toast, saves the
 * response's data object as the user info, sends a "LOGIN" broadcast and closes the login screen;
 * any other status shows the server's error message. A failure that arrives with a string body is
 * only logged.
 */
package com.qualatia.yys.activity;

import android.content.Intent;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.qualatia.yys.R;
import com.qualatia.yys.prefs.UserInfoPrefs;
import com.qualatia.yys.api.ResponseParser;
import com.qualatia.yys.util.LogUtils;
import com.qualatia.yys.util.StringUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class LoginResponseHandler extends JsonHttpResponseHandler {
    final LoginActivity loginActivity;
    LoginResponseHandler(LoginActivity loginActivity){
        this.loginActivity = loginActivity;
    }
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);

        LogUtils.info(loginActivity.tag, "responseString:" + responseString);

    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);


        LogUtils.info(loginActivity.tag, response.toString());

        int resultCode = ResponseParser.getInstance().getStatus(response);
        // The error message is read up front but used only when the status is not 1.
        String msg = ResponseParser.getInstance().getError(response);

        if (resultCode == 1) {

            Toast.makeText(loginActivity, StringUtils.getString(R.string.loginSuccess),
                    Toast.LENGTH_LONG).show();

            JSONObject data = ResponseParser.getInstance().getDataObject(response);

            UserInfoPrefs.saveUserinfo(loginActivity, data.toString());

            // The "LOGIN" broadcast goes out after the save, so receivers that read UserInfoPrefs
            // see the new user.
            Intent intent = new Intent("LOGIN");
            loginActivity.sendBroadcast(intent);

            loginActivity.finish();

        } else {
            Toast.makeText(loginActivity, msg,
                    Toast.LENGTH_LONG).show();
        }
    }

}
