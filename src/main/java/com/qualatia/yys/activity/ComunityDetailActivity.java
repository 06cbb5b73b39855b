/*
 * Shows one forum thread, given by the intent extra "id", with its head above a list of replies.
 * onCreate inflates the head layout into a ViewDetailHolder, adds it as a list header and calls
 * loadDetail, whose response handler receives this activity. showHead fills the head, loads the
 * post HTML into a WebView with a JavaScript bridge for image taps, and sets the favourite state.
 * thread stays null and favorited stays false until showHead runs, and share and collect both read
 * them.
 */
package com.qualatia.yys.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qualatia.yys.R;
import com.qualatia.yys.adapter.CommunityReplyAdapter;
import com.qualatia.yys.adapter.CommunityReplyAdapter$ViewDetailHolder;
import com.qualatia.yys.api.HttpClient;
import com.qualatia.yys.api.RequestFactory;
import com.qualatia.yys.model.CommunityModel;
import com.qualatia.yys.photoview.ImageOptions;
import com.qualatia.yys.share.ShareDialogHelper;
import com.qualatia.yys.share.ShareUtils;
import com.qualatia.yys.util.StringUtils;
import com.qualatia.yys.window.PlainPopupWindow;

import java.util.List;

/**
 * 帖子详情: the thread head (title, author, time, counts and its HTML in a WebView) above the
 * replies, with the favourite, share and reply actions.
 */
@SuppressLint("SetJavaScriptEnabled")
public class ComunityDetailActivity extends Activity {
	@BindView(R.id.title) TextView title;
	@BindView(R.id.rightImage) ImageView rightImage;
	@BindView(R.id.replyList) ListView replyList;
	@BindView(R.id.sendEt) EditText sendEt;

	String tag = "ComunityDetailActivity";
	private String tid;
	CommunityModel thread;
	boolean favorited;
	// 首次加载时显示帖子头部
	boolean firstLoad = true;
	List<CommunityModel> replies;
	CommunityReplyAdapter replyAdapter;
	PlainPopupWindow progressWindow;
	private CommunityReplyAdapter$ViewDetailHolder head;

	// 图片点击交给 imagelistner 打开
	private String wrapHtml(String content) {
		// The script sits at the end of the body, so every img in the content is already parsed
		// when the loop runs. The name imagelistner must match the one registered with
		// addJavascriptInterface in showHead.
		return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
				+ "<style>img{max-width: 100%; width:auto; height:auto;}</style>"
				+ "</head><body>" + content
				+ "<script>var objs = document.getElementsByTagName(\"img\");"
				+ "for(var i=0;i<objs.length;i++){objs[i].onclick=function(){window.imagelistner.openImage(this.src);}}</script>"
				+ "</body></html>";
	}

	final void loadDetail() {
		RequestParams params = RequestFactory.getInstance().getThreadDetail(tid);
		HttpClient.getInstance().get(this, "http://www.forum.example/api.php?", params, new ComunityDetailCommentsHandler(this));
	}

	final void showHead(CommunityModel model) {
		thread = model;
		head.communityTitle.setText(model.getSubject());
		head.nickName.setText(model.getAuthor());
		// Dateline is in seconds, and the formatter takes milliseconds, so 1500000000 becomes
		// 1500000000000. A dateline of zero or less leaves the time text unchanged.
		if (model.getDateline() > 0)
			head.reptytime.setText(StringUtils.communityDateFormat.format(model.getDateline() * 1000));
		if (!StringUtils.isEmpty(model.getAvatar()))
			ImageLoader.getInstance().displayImage(model.getAvatar(), head.avatar, ImageOptions.buildOptions(R.mipmap.noavatar, R.mipmap.noavatar, 360));
		else
			head.avatar.setImageResource(R.mipmap.noavatar);
		// Appending "" passes a String here, because a bare int would make setText look up a
		// string resource with that id.
		head.replyCount.setText(model.getReplies() + "");
		head.browseCount.setText(model.getViews() + "");

		// JavaScript must be on for the injected img script. The bridge is registered before the
		// page is loaded so that the page can call it.
		head.communityContent.getSettings().setJavaScriptEnabled(true);
		head.communityContent.addJavascriptInterface(new ComunityDetailJsBridge(this, this), "imagelistner");
		head.communityContent.loadDataWithBaseURL(null, wrapHtml(model.getMessage()), "text/html", "utf-8", null);

		// 服务端在已收藏的帖子上带 favid
		favorited = !StringUtils.isEmpty(model.getFavid());
		rightImage.setImageResource(favorited ? R.mipmap.scpress : R.mipmap.sc);
	}

	/**
	 * favorited picks the request: a removal for tid when the thread is already a favourite,
	 * otherwise fav_add. Neither the flag nor the icon changes here.
	 */
	private void collect() {
		RequestParams params = favorited ? RequestFactory.getInstance().getFavDeleteParams(tid)
				: RequestFactory.getInstance().getForumThreads("fav_add", tid);
		HttpClient.getInstance().get(this, "http://www.forum.example/api.php?", params, new ComunityDetailCollectHandler(this));
	}

	/**
	 * Empty text shows a hint toast and sends nothing. The module and action go in the URL query,
	 * and the thread id and text go in the POST body.
	 */
	private void sendReply() {
		String text = sendEt.getText().toString();
		if (StringUtils.isEmpty(text)) {
			Toast.makeText(this, StringUtils.getString(R.string.content), Toast.LENGTH_LONG).show();
			return;
		}
		RequestParams urlParams = new RequestParams();
		urlParams.put("mod", "yuanyou_forum");
		urlParams.put("cat", "reply");
		String url = "http://www.forum.example/api.php?" + urlParams.toString();
		RequestParams params = RequestFactory.getInstance().getReplyParams(tid, text);
		HttpClient.getInstance().post(this, url, params, new ComunityDetailReplyHandler(this));
	}

	/**
	 * Until the detail has loaded there is no subject, so taps do nothing. The subject serves as
	 * both title and text, and the link is built from tid.
	 */
	private void share() {
		if (thread == null) {
			return;
		}
		String url = "http://www.forum.example/forum.php?mod=viewthread&tid=" + tid;
		new ShareDialogHelper(this, ShareUtils.createShareAction(this, thread.getSubject(), thread.getSubject(), url,
				new ComunityDetailShareListener(this))).show();
	}

	@OnClick({R.id.back, R.id.rightImage, R.id.share, R.id.send})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.rightImage:
			collect();
			break;
		case R.id.share:
			share();
			break;
		case R.id.send:
			sendReply();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_community_detail);
		ButterKnife.bind(this);
		tid = getIntent().getStringExtra("id");
		title.setText(StringUtils.getString(R.string.community_detail_title));

		// Inflated with replyList as the parent for its layout parameters but not attached.
		// addHeaderView then adds it as a header that cannot be selected and carries no data
		// object.
		View headView = LayoutInflater.from(this).inflate(R.layout.community_detail_head, replyList, false);
		head = new CommunityReplyAdapter$ViewDetailHolder();
		ButterKnife.bind(head, headView);
		replyList.addHeaderView(headView, null, false);
		loadDetail();
	}
}
