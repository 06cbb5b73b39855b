/*
 * Takes the server's user-info reply. With status 1, the data object replaces the stored user
 * info, an "UPDATAINFO" broadcast goes out and the screen closes. Other statuses toast the error,
 * and failures do nothing beyond the base class.
 */
package com.qualatia.yys.activity;

import android.content.Intent;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.qualatia.yys.api.ResponseParser;
import com.qualatia.yys.prefs.UserInfoPrefs;
import com.qualatia.yys.util.LogUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class UpdataEditInfoHandler extends JsonHttpResponseHandler {
    final UpdataEditActivity activity;

    UpdataEditInfoHandler(UpdataEditActivity activity) {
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
            JSONObject dataObj = ResponseParser.getInstance().getDataObject(response);
            // The prefs are written before the broadcast, so listeners reacting to "UPDATAINFO"
            // read the fresh data.
            UserInfoPrefs.saveUserinfo(activity, dataObj.toString());
            activity.sendBroadcast(new Intent("UPDATAINFO"));
            activity.finish();
        } else {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }
}
