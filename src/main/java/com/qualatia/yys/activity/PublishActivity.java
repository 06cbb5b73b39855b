/*
 * Shows a paged list of community threads in a pull-to-refresh list with swipe menus. onCreate
 * binds the views, attaches the menu creator, the item, menu and refresh listeners, and requests
 * page 1. Page replies go to PublishLoadHandler, created with the page number. showCommunities
 * then merges each page into one list backing a single adapter. deleteThread issues a delete
 * request whose reply goes to PublishDeleteHandler.
 */
package com.qualatia.yys.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.qualatia.yys.R;
import com.qualatia.yys.adapter.PublishComunityAdapter;
import com.qualatia.yys.api.HttpClient;
import com.qualatia.yys.api.RequestFactory;
import com.qualatia.yys.model.CommunityModel;
import com.qualatia.yys.swipemenulistview.PullToRefreshSwipemenuListView;
import com.qualatia.yys.swipemenulistview.SwipeMenuCreator;
import com.qualatia.yys.swipemenulistview.SwipeMenuItemClickListener;
import com.qualatia.yys.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PublishActivity extends Activity {
	@BindView(R.id.title) TextView title;
	@BindView(R.id.rightImage) ImageView rightImage;
	@BindView(R.id.collectList) PullToRefreshSwipemenuListView publishList;

	String logTag="PublishActivity";
	List<CommunityModel> communities;
	private PublishComunityAdapter adapter;
	/**
	 * Each listener is created once with this activity and reused on every bind to the list.
	 */
	SwipeMenuCreator menuCreator=new PublishSwipeMenuCreator(this);
	AdapterView.OnItemClickListener itemClickListener=new PublishItemClickListener(this);
	SwipeMenuItemClickListener menuItemClickListener=new PublishDeleteMenuListener(this);

	private void initListView(){
		title.setText(StringUtils.getString(R.string.publishText));
		publishList.getRefreshableView().setMenuCreator(menuCreator);
		publishList.getRefreshableView().setOnItemClickListener(itemClickListener);
		publishList.getRefreshableView().setOnMenuItemClickListener(menuItemClickListener);
		publishList.setOnRefreshListener(new PublishRefreshListener(this));
	}

	/**
	 * page is passed both into the request params and to the reply handler.
	 */
	void loadPage(int page){
		RequestParams params=RequestFactory.getInstance().getForumList(page);
		HttpClient.getInstance().get(this,"http://www.app.example/api.php?", params, new PublishLoadHandler(this,page));
	}

	/**
	 * Page 1 scrolls to the top and clears the list before adding, so a refresh replaces the
	 * contents, while any other page appends. For example, with 10 rows shown, page 2 with 10 more
	 * gives 20, and a following page 1 with 10 gives 10. The adapter is built on the first call
	 * around this same list object, so later calls only notify it.
	 */
	final void showCommunities(int page,List<CommunityModel> resultCommunities ){
		if(communities==null){
			communities=new ArrayList<CommunityModel>();
		}
		// 第一页：回到顶部并清空旧数据
		if(page==1){
			publishList.getRefreshableView().setSelection(0);
			publishList.getRefreshableView().smoothScrollToPosition( 0); 
			communities.clear();
		}

		// resultCommunities must be non-null, because addAll throws on null.
		communities.addAll(resultCommunities);
		if(adapter==null){
			adapter=new PublishComunityAdapter(this, communities);
			publishList.setAdapter(adapter);
			publishList.getRefreshableView().setMenuCreator(menuCreator);
		}else{
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * tid selects the thread to delete. The shown list is not changed here.
	 */
	void deleteThread(String tid){
		RequestParams params=RequestFactory.getInstance().getDeleteThreadParams(tid);
		HttpClient.getInstance().get(this,"http://www.app.example/api.php?", params, new PublishDeleteHandler(this));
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
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Uses the activity_collect layout, which is why the list is bound under the collectList
		// id.
		setContentView(R.layout.activity_collect);
		ButterKnife.bind(this);
		initListView();
		loadPage(1);
	}

}
