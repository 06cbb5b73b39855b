/*
 * Holds the views of one community reply detail row, with each field tied to its resource id so a
 * Butter Knife binder can assign it directly.
 */
package com.qualatia.yys.adapter;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.qualatia.yys.R;

public class CommunityReplyAdapter$ViewDetailHolder {
	@BindView(R.id.avatar)
	public ImageView avatar;
	@BindView(R.id.nickName)
	public TextView nickName;
	@BindView(R.id.reptytime)
	public TextView reptytime;
	@BindView(R.id.communityTitle)
	public TextView communityTitle;
	@BindView(R.id.replyCount)
	public TextView replyCount;
	@BindView(R.id.browseCount)
	public TextView browseCount;
	/**
	 * This field is a WebView, so detail content is shown as web content rather than as plain
	 * text.
	 */
	@BindView(R.id.communityContent)
	public WebView communityContent;
	
}
