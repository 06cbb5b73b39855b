/*
 * Sends text to android.util.Log at info level under the given tag.
 */
package com.qualatia.yys.util;

import android.util.Log;

public class LogUtils
{
    public static void info(String tag, String text) {
        Log.i(tag,text);
    }
}
