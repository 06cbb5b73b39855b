package com.github.mikephil.charting.utils;

import android.graphics.Color;

/**
 * Stand-in for MPAndroidChart 2.2's ColorTemplate (com.github.mikephil.charting), which no
 * registry here serves: only the colour parser the app calls.
 */
public class ColorTemplate {
    /** The opaque colour of a hex string such as "#2ecc71". */
    public static int rgb(String hex) {
        int color = (int) Long.parseLong(hex.replace("#", ""), 16);
        return Color.rgb((color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF);
    }
}
