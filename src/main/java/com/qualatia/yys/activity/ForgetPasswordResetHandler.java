/*
 * Handles the reply to a password-reset request. On success it logs the response, then reads the
 * status and error message through ResponseParser. Failures only reach the superclass.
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

class ForgetPasswordResetHandler extends JsonHttpResponseHandler{
    ForgetPasswordResetHandler(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    final ForgetPasswordActivity activity;
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        LogUtils.info(activity.tag,response.toString());
        int result=ResponseParser.getInstance().getStatus(response);
        String msg=ResponseParser.getInstance().getError(response);
        if(result==1){
            Toast.makeText(activity, StringUtils.getString(R.string.newpasswordSuccess), Toast.LENGTH_LONG).show();
            // Only status 1 closes the screen, after the new-password toast. Any other status
            // shows the server message and leaves the user on the form.
            activity.finish();
        }else{
            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
        }
    }

}
