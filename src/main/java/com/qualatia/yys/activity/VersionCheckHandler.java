/*
 * Handles the version check reply for MainActivity: it reads the version string under "data" and,
 * if it differs from the installed app's version name, shows a dialog whose OK button is wired to
 * UpdateDialogClickListener.
 */
package com.qualatia.yys.activity;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.qualatia.yys.R;
import com.qualatia.yys.api.ResponseParser;
import com.qualatia.yys.util.LogUtils;
import com.qualatia.yys.util.StringUtils;
import com.qualatia.yys.util.SystemTool;
import com.qualatia.yys.window.CustomDialog;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class VersionCheckHandler extends JsonHttpResponseHandler {
    final MainActivity activity;
    VersionCheckHandler(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, final JSONObject response) {
        super.onSuccess(statusCode, headers, response);

        LogUtils.info(activity.tag, "response:" + response.toString());

        String version = ResponseParser.getInstance().getString(response.toString(), "data");

        LogUtils.info(activity.tag, "version:" + version+"    SystemTool.getAppVersionName(MainActivity.this)"+SystemTool.getAppVersionName(activity));
        // Any mismatch brings up the dialog, not only a newer server version; for example,
        // installed "1.2" against server "1.1" still prompts.
        if(!SystemTool.getAppVersionName(activity).equals(version)) {

            final CustomDialog customDialog = new CustomDialog(activity);

            customDialog.setContent(StringUtils.getString(R.string.checknewversion));

            // The listener gets this handler so it can reach the activity, and the dialog so it
            // can dismiss it.
            customDialog.setOkListener(new UpdateDialogClickListener(this,customDialog));

            customDialog.show();

        }
    }
}
