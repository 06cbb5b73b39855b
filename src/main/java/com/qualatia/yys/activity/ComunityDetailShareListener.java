/*
 * Share callback that the detail screen gives to ShareUtils.createShareAction; onResult shows a
 * long toast with the community_share_success string.
 */
package com.qualatia.yys.activity;

import android.widget.Toast;

import com.qualatia.yys.R;
import com.qualatia.yys.util.StringUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Tells the user the thread was shared.
 */
class ComunityDetailShareListener implements UMShareListener {
    final ComunityDetailActivity activity;

    ComunityDetailShareListener(ComunityDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The platform argument is not read, so the same message appears whichever platform the thread
     * was shared to.
     */
    @Override
    public void onResult(SHARE_MEDIA platform) {
        Toast.makeText(activity, StringUtils.getString(R.string.community_share_success), Toast.LENGTH_LONG).show();
    }
}
