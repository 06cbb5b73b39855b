package com.qualatia.yys;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.qualatia.yys.api.ResponseParser;
import com.qualatia.yys.model.UserInfoModel;
import com.qualatia.yys.prefs.UserInfoPrefs;

/**
 * The application: one instance, reached through getInstance. The logged-in user lives only in
 * UserInfoPrefs and is parsed afresh on every getUserInfo call.
 */
public class YysApplicaton extends Application {
    private static YysApplicaton instance;

    public static YysApplicaton getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    /**
     * Returns null when no user is stored.
     */
    public UserInfoModel getUserInfo() {
        String json = UserInfoPrefs.getUserinfo(this);
        if (json == null) {
            return null;
        }
        return ResponseParser.getInstance().parseObject(json, UserInfoModel.class);
    }

    public boolean isLogin() {
        return getUserInfo() != null;
    }
}
