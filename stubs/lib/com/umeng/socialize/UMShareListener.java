package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for the Umeng share SDK's share listener (see ShareAction): told where a share went.
 */
public interface UMShareListener {
    void onResult(SHARE_MEDIA platform);
}
