/*
 * Shows one news item picked by the intent's "id" extra. onCreate binds the views, sets the header
 * text, hides the summary and issues a GET for that item, with the reply going to
 * NewDetailResponseHandler. showNews fills the title and summary from a NewModel. It then renders
 * the item's HTML in a WebView whose images are scaled to the screen width and open through a
 * JavaScript bridge, while link clicks are cancelled.
 */
package com.qualatia.yys.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.qualatia.yys.R;
import com.qualatia.yys.api.HttpClient;
import com.qualatia.yys.api.RequestFactory;
import com.qualatia.yys.model.NewModel;
import com.qualatia.yys.util.StringUtils;
import com.qualatia.yys.window.PlainPopupWindow;

@SuppressLint("SetJavaScriptEnabled")
public class NewDetailActivity extends Activity {
	@BindView(R.id.title)TextView title;
	@BindView(R.id.summary)TextView summary;
	@BindView(R.id.newstitle)TextView newstitle;
	@BindView(R.id.webContent)WebView webContent;

	String logTag="NewDetailActivity";
	NewModel newsModel;
	private String newsId="";
	PlainPopupWindow progressWindow;
	

	
    /**
     * Builds a full page around the fragment. The viewport meta fixes the width to the device and
     * turns off user zoom, and the style caps each img at 100% width while keeping its aspect
     * ratio. The content is inserted as is.
     */
    private String wrapHtml(String content) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width: 100%; width:auto; height:auto;}</style>"
                + "</head><body>" + content + "</body></html>";
    }
    
	/**
	 * The request parameters are built for the current newsId, and the GET reply is handed to a
	 * handler that holds this activity.
	 */
	private void loadNewsDetail(){
		RequestParams params=RequestFactory.getInstance().getNewsById(newsId);
		HttpClient.getInstance().get(this,"http://www.app.example/api.php?", params, new NewDetailResponseHandler(this));
	}

	
	
	/**
	 * JavaScript is enabled before the page loads because both the injected script and the
	 * imagelistner bridge depend on it. A null base URL loads the HTML with no origin for relative
	 * links to resolve against.
	 */
	void showNews(NewModel newmodel){
		newstitle.setText(newmodel.getTitle());
		summary.setText(newmodel.getSummary());

		webContent.getSettings().setJavaScriptEnabled(true);
		webContent.getSettings().setDefaultTextEncodingName("utf-8");
		webContent.loadDataWithBaseURL(null, wrapHtml(newmodel.getContent()), "text/html", "utf-8", null);

		// Exposes NewDetailJsBridge to page scripts as window.imagelistner, the name the injected
		// script calls openImage on.
		webContent.addJavascriptInterface(new NewDetailJsBridge(this,this),"imagelistner");

		webContent.setWebViewClient(new ContentWebViewClient(this));
		injectImageClickJs();
	}


	// 图片点击交给 imagelistner 打开，链接点击被屏蔽
	final void injectImageClickJs(){
		// Runs a one-off script in the current document. Each img gets an onclick that passes its
		// src to imagelistner.openImage. Each anchor's onclick returns false, which cancels the
		// default navigation. Elements added to the page after this runs get no handler.
		webContent.loadUrl("javascript:(function(){"+
				"var objs = document.getElementsByTagName(\"img\"); "+
				"for(var i=0;i<objs.length;i++)  "+
				"{"+
				"    objs[i].onclick=function()  "+
				"    {  "+
				"        window.imagelistner.openImage(this.src);  "+
				"    }  "+
				"}"+

				"var aobjs = document.getElementsByTagName(\"a\"); "+
				"for(var i=0;i<aobjs.length;i++)  "+
				"{"+
				"    aobjs[i].onclick=function()  "+
				"    {  "+
				"       return false"+
				"    }  "+
				"}"+
				"})()");
	}
	
	@OnClick
	public void onClick(View v){
		switch(v.getId()){
		case R.id.back:
			this.finish();
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news_detail);
		ButterKnife.bind(this);
		// newsId is replaced by the extra, which is null when the intent carries no "id" string.
		newsId=getIntent().getStringExtra("id");
		title.setText(StringUtils.getString(R.string.details));
		// The summary stays hidden, because showNews later sets its text but never changes its
		// visibility.
		summary.setVisibility(View.GONE);		
		loadNewsDetail();
	}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
		// The progress popup is dismissed only if one was set, so it does not outlive the
		// activity's window.
		if(progressWindow!=null){
			progressWindow.dismiss();
		}
	}

}
