/*
 * Shows the activity_function layout as a static screen whose only behavior is closing when the
 * back view is tapped.
 */
package com.qualatia.yys.activity;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualatia.yys.R;

/**
 * 免责声明
 */
public class FunctionActivity extends Activity {

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function);
        // This must come after setContentView, because binding looks up R.id.back in the inflated
        // layout.
        ButterKnife.bind(this);
    }
}
