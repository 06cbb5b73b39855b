/*
 * Handles the reply to an auth-code request on the forgot-password screen. On success the response
 * is logged, then the status and error message are read through ResponseParser.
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

class ForgetPasswordAuthCodeHandler extends JsonHttpResponseHandler{

    ForgetPasswordAuthCodeHandler(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    final ForgetPasswordActivity activity;
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // Failures only call the superclass, so nothing is logged or shown to the user.
        super.onFailure(statusCode, headers, responseString, throwable);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        LogUtils.info(activity.tag,response.toString());
        int result=ResponseParser.getInstance().getStatus(response);
        String msg=ResponseParser.getInstance().getError(response);
        // Status 1 shows the auth-code-sent toast, and any other value shows the server's error
        // text. The screen stays open either way.
        if(result==1){
            Toast.makeText(activity, StringUtils.getString(R.string.authCodeSuccess), Toast.LENGTH_LONG).show();
        }else{
            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
        }
    }

}
