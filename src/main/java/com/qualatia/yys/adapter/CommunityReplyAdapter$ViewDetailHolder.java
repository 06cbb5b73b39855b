package com.qualatia.yys.adapter;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.qualatia.yys.R;

/**
 * Views for a thread's detail header. This holder has no constructor calling ButterKnife.bind,
 * unlike the row holders.
 */
class CommunityReplyAdapter$ViewDetailHolder {
	@BindView(R.id.avatar)
	ImageView avatar;
	@BindView(R.id.nickName)
	TextView nickName;
	@BindView(R.id.reptytime)
	TextView reptytime;
	@BindView(R.id.communityTitle)
	TextView communityTitle;
	@BindView(R.id.replyCount)
	TextView replyCount;
	@BindView(R.id.browseCount)
	TextView browseCount;
	@BindView(R.id.communityContent)
	WebView communityContent;
	
}
