/*
 * Stores one user-info string under the key "userinfo" in the private preferences file "yysPerf".
 * The save, get and clear helpers pass those names to the generic readPref, writePref and
 * removePref, which open the named file on each call and write with a synchronous commit.
 */
package com.qualatia.yys.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.qualatia.yys.util.LogUtils;

public class UserInfoPrefs {
    public static void saveUserinfo(Context mContext,String str){
        writePref(mContext, "yysPerf", "userinfo", str);
    }
    public static String getUserinfo(Context mContext){
        // The value is read twice: once to log only whether it exists, then again to return it. It
        // is null when nothing has been saved.
        LogUtils.info("getUserinfo", "getUserinfo:" + (readPref(mContext, "yysPerf", "userinfo") != null));
        return readPref(mContext, "yysPerf", "userinfo");
    }
    public static void clearUserinfo(Context mContext){
        LogUtils.info("getUserinfo", "getUserinfo:" + (readPref(mContext, "yysPerf", "userinfo") != null));
       removePref(mContext, "yysPerf", "userinfo");
    }
    public static String readPref(Context mContext,String fileName, String key) {
        return mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void writePref(Context mContext,String fileName, String key, String value) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // In Android SharedPreferences, putting a null value removes the key.
        editor.putString(key, value);
        editor.commit();
    }

    public static void removePref(Context mContext,String fileName, String key) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(key);
        editor.commit();
    }
}
