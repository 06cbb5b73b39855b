/*
 * Shows the about-us layout. ButterKnife.bind in onCreate wires the back view to onClick, which
 * only finishes the activity.
 */
package com.qualatia.yys.activity;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualatia.yys.R;

/**
 * 关于我们
 */
public class AboutUSActivity extends Activity {

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Must come after setContentView, because binding looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
    }
}
