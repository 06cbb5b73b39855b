/*
 * Builds a message dialog with a caller-supplied OK action and a cancel action that only dismisses
 * it. All views are inflated and wired in the constructor, so setContent and setOkListener work
 * any time after construction.
 */
package com.qualatia.yys.window;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.qualatia.yys.R;

public class CustomDialog extends Dialog {

    private TextView okText;
    private TextView contentText;

    private Context context;

    public CustomDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initViews();
    }

    private void initViews() {
        this.setContentView(R.layout.dialog_custom);
        // The transparent window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width is nine tenths of the screen width, truncated: a 1080-pixel-wide display gives
        // 972.
        lp.width = (int) (dm.widthPixels * 0.9);
        getWindow().setAttributes(lp);
        contentText = findViewById(R.id.dialogContentTv);
        okText = findViewById(R.id.dialogOkTv);
        TextView cancelText = findViewById(R.id.dialogCancelTv);
        cancelText.setOnClickListener(new DismissClickListener(this));
    }

    public void setOkListener(View.OnClickListener listener) {
        okText.setOnClickListener(listener);
    }

    public void setContent(String content) {
        contentText.setText(content);
    }

}
