package com.qualatia.yys.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.qualatia.yys.window.CustomDialog;

class UpdateDialogClickListener implements View.OnClickListener {
    final VersionCheckHandler handler;
    final CustomDialog dialog;
    UpdateDialogClickListener(VersionCheckHandler handler,CustomDialog dialog){
        this.handler = handler;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {

        // Dismissed first, so the dialog closes whether or not a store opens.
        dialog.dismiss();

        try {
            Uri uri = Uri.parse("market://details?id=" + handler.activity.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            handler.activity.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(handler.activity, "请确认手机是否安装的android应用市场", Toast.LENGTH_SHORT).show();
        }
    }
}
