/*
 * Splash screen: onCreate schedules GuidJumpRunnable 3000 ms later on a Handler tied to the
 * calling thread, and onKeyDown returns false without passing key presses to the superclass
 * handling.
 */
package com.qualatia.yys.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

/**
 * 引导界面
 */

public class GuidActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置延迟时间，使程序启动时加载3秒
        new Handler().postDelayed(new GuidJumpRunnable(GuidActivity.this),3000);
    }

    /**
     * 屏蔽物理按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
