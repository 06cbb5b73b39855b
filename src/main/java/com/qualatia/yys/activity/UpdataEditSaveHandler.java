/*
 * Handles the reply to saving edited user info in three ways. Status 1 toasts success and calls
 * fetchUserInfo so the stored profile is refreshed from the server. ResultCode.LOGIN_EXPIRED
 * toasts the message, wipes the stored user, broadcasts "LOGINOUT" and closes the screen. Any
 * other status only toasts the server's message.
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

class UpdataEditSaveHandler extends JsonHttpResponseHandler {
    final UpdataEditActivity activity;

    UpdataEditSaveHandler(UpdataEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(i, headers, responseString, throwable);
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject response) {
        super.onSuccess(i, headers, response);
        LogUtils.info(activity.logTag, "response:" + response.toString());
        int code = ResponseParser.getInstance().getStatus(response);
        String message = ResponseParser.getInstance().getError(response);
        if (code == 1) {
            Toast.makeText(activity, StringUtils.getString(R.string.updataInfoSuccess), Toast.LENGTH_LONG).show();
            activity.fetchUserInfo();
        } else if (ResultCode.LOGIN_EXPIRED == code) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            // Clearing the prefs before the broadcast means receivers of "LOGINOUT" already find
            // no stored user.
            UserInfoPrefs.clearUserinfo(activity);
            activity.sendBroadcast(new Intent("LOGINOUT"));
            activity.finish();
        } else {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }
}
