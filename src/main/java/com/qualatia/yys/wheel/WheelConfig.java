package com.qualatia.yys.wheel;

import android.content.Context;

import com.qualatia.yys.util.DensityUtil;

/**
 * Screen figures the wheels size their text by.
 */
public class WheelConfig {
    private Context context;

    public WheelConfig(Context context) {
        this.context = context;
    }

    public int getScreenHeight() {
        return DensityUtil.getScreenHeight(context);
    }
}
