/*
 * Lists the user's favourite threads in a pull-to-refresh list with swipe menus, and removes one
 * on request. onCreate binds the views, installs the list's listeners and asks for page 1.
 * loadCollects sends a request whose handler is given the page number, and onCollectsLoaded
 * replaces the rows for page 1 or appends them for later pages. deleteCollect sends the removal
 * request for one thread id. The adapter and the activity share one communityModels list, so
 * changes to it show up after notifyDataSetChanged.
 */
package com.qualatia.yys.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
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
import com.qualatia.yys.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏: the user's favourite threads, page by page; a row's swipe menu removes it.
 */
public class CollectActivity extends Activity {
	@BindView(R.id.title) TextView title;
	@BindView(R.id.collectList) PullToRefreshSwipemenuListView collectList;

	String tag = "CollectActivity";
	List<CommunityModel> communityModels;
	private PublishComunityAdapter adapter;

	private void initListView() {
		title.setText(StringUtils.getString(R.string.community_collect_title));
		collectList.getRefreshableView().setMenuCreator(new CollectSwipeMenuCreator(this));
		collectList.getRefreshableView().setOnItemClickListener(new CollectItemClickListener(this));
		collectList.getRefreshableView().setOnMenuItemClickListener(new CollectSwipeMenuListener(this));
		collectList.setOnRefreshListener(new CollectRefreshListener(this));
	}

	final void loadCollects(int page) {
		RequestParams params = RequestFactory.getInstance().getFavList(page);
		HttpClient.getInstance().get(this, "http://www.app.example/api.php?", params, new CollectListResponseHandler(this, page));
	}

	/**
	 * Example: page 1 with 10 rows, then page 2 with 10 rows, gives 20 rows, and a later page-1
	 * result clears them and leaves only its own rows. The adapter is built only on the first
	 * result and holds this same list, so later results need only notifyDataSetChanged.
	 */
	final void onCollectsLoaded(int page, List<CommunityModel> models) {
		if (communityModels == null) {
			communityModels = new ArrayList<CommunityModel>();
		}
		// 第一页：回到顶部并清空旧数据
		if (page == 1) {
			collectList.getRefreshableView().setSelection(0);
			communityModels.clear();
		}
		communityModels.addAll(models);
		if (adapter == null) {
			adapter = new PublishComunityAdapter(this, communityModels);
			collectList.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
	}

	final void deleteCollect(String tid) {
		RequestParams params = RequestFactory.getInstance().getFavDeleteParams(tid);
		HttpClient.getInstance().get(this, "http://www.app.example/api.php?", params, new CollectDeleteResponseHandler(this));
	}

	@OnClick
	public void onClick(View v) {
		switch (v.getId()) {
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
		setContentView(R.layout.activity_collect);
		ButterKnife.bind(this);
		initListView();
		loadCollects(1);
	}
}
