/*
 * Static helpers that build and adjust a share action from the Umeng share library.
 * createShareAction sets the title, text and link only when they are non-empty, and the listener
 * only when it is non-null. createImage and setImage attach a picture, and configureMedia chooses
 * the target platform. Each helper that takes an action returns that same action, so the calls can
 * be nested.
 */
package com.qualatia.yys.share;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;

public class ShareUtils {

	/**
	 * 为分享添加图片
	 */
	public static UMImage createImage(Context mContext, int img_id) {
		UMImage image = new UMImage(mContext, img_id);
		return image;
	}

	/**
	 * 创建分享action
	 */
	public static ShareAction createShareAction(Activity activity, String title, String content, String targetUrl, UMShareListener listener) {
		ShareAction shareAction = new ShareAction(activity);

		// Empty or null strings are skipped rather than set on the action.
		if (!TextUtils.isEmpty(title)) {
			shareAction.withTitle(title);
		}
		if (!TextUtils.isEmpty(content)) {
			shareAction.withText(content);
		}
		if (!TextUtils.isEmpty(targetUrl)) {
			shareAction.withTargetUrl(targetUrl);
		}
		if (null != listener) {
			shareAction.setCallback(listener);
		}
		return shareAction;
	}

	/**
	 * 处理指定的分享平台
	 */
	public static ShareAction configureMedia(ShareAction shareAction, SHARE_MEDIA share_media) {
		// A null action or platform changes nothing, and the action is returned as passed, even
		// when it is null.
		if (shareAction != null && null != share_media) {
			// For SINA with both the URL and the text non-empty, the URL joins the text: "Hi" and "x"
			// become "Hi  链接：x"; withTargetUrl("") then clears the URL.
			if (SHARE_MEDIA.SINA == share_media && !TextUtils.isEmpty(shareAction.getShareContent().mTargetUrl) && !TextUtils.isEmpty(shareAction.getShareContent().mText)) {
				String url = shareAction.getShareContent().mTargetUrl;
				String content = shareAction.getShareContent().mText;
				content = content + "  " + "链接：" + url;
				shareAction.withTargetUrl("");
				shareAction.withText(content);
			}
			shareAction.setPlatform(share_media);
		}
		return shareAction;
	}

	/**
	 * 为分享设置图片
	 */
	public static ShareAction setImage(ShareAction shareAction, UMImage image) {
		// A null action is returned as it is, and the image is not applied.
		if (shareAction != null) {
			shareAction.withMedia(image);
		}
		return shareAction;
	}
}
