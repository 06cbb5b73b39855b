/*
 * Handles the server reply to a favorite toggle on the community detail screen. On status 1 it
 * flips the activity's favorited flag and sets the star icon and toast to match the new state. On
 * an expired login it clears the stored user info, broadcasts LOGINOUT and finishes the screen.
 * Any other status shows the server's error message. A failed request is only logged, so the flag
 * and icon keep their old values.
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

/**
 * Comunity detail collect handler.
 */
class ComunityDetailCollectHandler extends JsonHttpResponseHandler {
    final ComunityDetailActivity activity;
    ComunityDetailCollectHandler(ComunityDetailActivity target){
        this.activity = target;
    }
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        LogUtils.info(activity.tag,"onFailure:" + responseString);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        LogUtils.info(activity.tag,"response:" + response);
        // Status and error text are read from the same response; the message is shown only for
        // codes other than 1.
        int code = ResponseParser.getInstance().getStatus(response);
        String message = ResponseParser.getInstance().getError(response);
        // Status 1 means the toggle succeeded, so the new state is the opposite of the current
        // flag: favorited true becomes false with the unpressed sc icon, and false becomes true
        // with scpress.
        if (code == 1) {
            if (activity.favorited) {
                activity.favorited = false;
                activity.rightImage.setImageResource(R.mipmap.sc);
                Toast.makeText(activity, StringUtils.getString(R.string.delCollectSuccess), Toast.LENGTH_LONG).show();
            } else {
                activity.favorited = true;
                activity.rightImage.setImageResource(R.mipmap.scpress);
                Toast.makeText(activity, StringUtils.getString(R.string.collectSuccess), Toast.LENGTH_LONG).show();
            }

        } else if (ResultCode.LOGIN_EXPIRED == code){
            // Expired session: the server's message is shown, stored user info is cleared,
            // LOGINOUT is broadcast and this screen is finished.
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            UserInfoPrefs.clearUserinfo(activity);
            activity.sendBroadcast(new Intent("LOGINOUT"));
            activity.finish();
        } else {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }
}
