/*
 * Builds a full-width share panel, anchored to the bottom of the screen, that lists five
 * platforms, and turns a tap into a share. The constructor attaches the logo image to the given
 * action and builds the dialog once. show() displays the dialog, and onItemClick sets the tapped
 * platform on that same action, closes the panel and starts the share. One action serves every
 * tap, so any changes configureMedia makes to its content carry over to later taps.
 */
package com.qualatia.yys.share;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.ShareAction;
import com.qualatia.yys.R;

import java.util.ArrayList;

public class ShareDialogHelper implements
		AdapterView.OnItemClickListener {

	/**
	 * 分享面板
	 */
	private Dialog dialog;
	/**
	 * Package-visible so that ShareAdapter can use it as the context when inflating rows.
	 */
	Activity activity;
	private ShareAction shareAction;

	public ShareDialogHelper(Activity activity, ShareAction action) {
		this.activity = activity;

		// The logo is attached before the dialog is built, so each share started from this panel
		// carries that image.
		shareAction = ShareUtils.setImage(action, ShareUtils.createImage(activity, R.mipmap.logo));
		dialog = createDialog();
	}

	/**
	 * 创建分享面板
	 */
	private Dialog createDialog() {
		Dialog dialog = new Dialog(activity, R.style.pk_result_dialog);
		View view = LayoutInflater.from(activity).inflate(R.layout.pop_share, null);
		GridView gridView = view.findViewById(R.id.gridView);
		ArrayList<ShareItem> sourceList = new ArrayList<>();
		ShareItem item1 = new ShareItem(this, R.drawable.icon_share_wechat, "微信好友");
		ShareItem item2 = new ShareItem(this, R.drawable.icon_share_qzone, "QQ空间");

		ShareItem item3 = new ShareItem(this, R.drawable.icon_share_wechat_cicle, "微信朋友圈");
		ShareItem item4 = new ShareItem(this, R.drawable.icon_share_sina, "新浪微博");
		ShareItem item5 = new ShareItem(this, R.drawable.icon_share_qq, "QQ好友");

		// The add order fixes each grid position, and onItemClick maps positions to platforms by
		// that order. Reordering these adds needs the same change in its switch.
		sourceList.add(item1);
		sourceList.add(item2);
		sourceList.add(item3);
		sourceList.add(item4);
		sourceList.add(item5);

		gridView.setAdapter(new ShareAdapter(this, sourceList));
		gridView.setOnItemClickListener(this);
		dialog.setContentView(view);

		// Setting the width to the screen's pixel width and the gravity to bottom makes the panel
		// span the screen along its lower edge.
		DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
		WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
		p.width = displayMetrics.widthPixels;
		dialog.getWindow().setAttributes(p);
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		return dialog;
	}

	public void show() {
		// The null and isShowing checks stop repeated calls from showing the dialog a second time.
		if (null != dialog && !dialog.isShowing()) {
			dialog.show();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		// Positions follow the add order in createDialog; any position outside 0–4 sets no
		// platform, yet the dialog still closes and share() still runs.
		switch (i) {
			case 0:
				ShareUtils.configureMedia(shareAction, SHARE_MEDIA.WEIXIN);
				break;
			case 1:
				ShareUtils.configureMedia(shareAction, SHARE_MEDIA.QZONE);
				break;
			case 2:
				ShareUtils.configureMedia(shareAction, SHARE_MEDIA.WEIXIN_CIRCLE);
				break;
			case 3:
				ShareUtils.configureMedia(shareAction, SHARE_MEDIA.SINA);
				break;
			case 4:
				ShareUtils.configureMedia(shareAction, SHARE_MEDIA.QQ);
				break;
		}
		// The dialog is dismissed before share() is called on the action.
		dialog.dismiss();
		shareAction.share();
	}
}
