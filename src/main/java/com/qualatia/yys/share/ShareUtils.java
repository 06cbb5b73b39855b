package com.qualatia.yys.share;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.f;
import com.umeng.socialize.p;
import com.umeng.socialize.u;

public class ShareUtils {

	/**
	 * 为分享添加图片
	 */
	public static f createImage(Context mContext, int img_id) {
		f image = new f(mContext, img_id);
		return image;
	}

	/**
	 * 创建分享action
	 */
	public static p createShareAction(Activity activity, String title, String content, String targetUrl, u listener) {
		p shareAction = new p(activity);

		// Null or empty title, content and URL are not set; a null listener is not attached.
		if (!TextUtils.isEmpty(title)) {
			shareAction.b(title);
		}
		if (!TextUtils.isEmpty(content)) {
			shareAction.a(content);
		}
		if (!TextUtils.isEmpty(targetUrl)) {
			shareAction.c(targetUrl);
		}
		if (null != listener) {
			shareAction.a(listener);
		}
		return shareAction;
	}

	/**
	 * 处理指定的分享平台
	 */
	public static p configureMedia(p shareAction, SHARE_MEDIA share_media) {
		// A null action or platform returns the input unchanged.
		if (shareAction != null && null != share_media) {
			// For SINA with both a().b and a().c non-empty, b joins c: "Hi" and "x" become "Hi
			// 链接：x"; c("") then clears the URL.
			if (SHARE_MEDIA.SINA == share_media && !TextUtils.isEmpty(shareAction.a().b) && !TextUtils.isEmpty(shareAction.a().c)) {
				String url = shareAction.a().b;
				String content = shareAction.a().c;
				content = content + "  " + "链接：" + url;
				shareAction.c("");
				shareAction.a(content);
			}
			shareAction.a(share_media);
		}
		return shareAction;
	}

	/**
	 * 为分享设置图片
	 */
	public static p setImage(p shareAction, f image) {
		if (shareAction != null) {
			shareAction.a(image);
		}
		return shareAction;
	}
}
