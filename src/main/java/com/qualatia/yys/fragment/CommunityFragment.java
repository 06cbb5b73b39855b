/*
 * Shows a paged list of community posts that can be filtered by category and sorted as new, hot or
 * best. onCreateView binds the views and calls initView, which requests the category list and page
 * 1 of the current category, then attaches the refresh and category-click listeners. showCommunity
 * takes one page of posts. Sort buttons change sortType and reload from page 1, and the publish
 * button opens the post-composing activity.
 */
package com.qualatia.yys.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.RequestParams;
import com.qualatia.yys.R;
import com.qualatia.yys.activity.ComunityPublishActivity;
import com.qualatia.yys.adapter.CommunityListAdapter;
import com.qualatia.yys.adapter.CommunityTypeAdapter;
import com.qualatia.yys.api.HttpClient;
import com.qualatia.yys.api.RequestFactory;
import com.qualatia.yys.model.CommunityModel;
import com.qualatia.yys.model.TypeModel;

import java.util.ArrayList;
import java.util.List;

public class CommunityFragment extends Fragment {
	String tag = "CommunityFragment";
    @BindView(R.id.menu)
    RadioGroup menu;
    @BindView(R.id.type)
    ListView type;
    CommunityTypeAdapter typeAdapter;
    @BindView(R.id.communityList)
    PullToRefreshListView communityList;
    private CommunityListAdapter communityAdapter;
    
    List<TypeModel> typeList;
    List<CommunityModel> communityItems;

    /**
     * The order matters: index 0 is the default sort, and onClick picks index 0, 1 or 2 for the
     * new, hot and best buttons.
     */
    private String[] sortTypes = {"new", "hot", "best"};
    
    String sortType = sortTypes[0];
    
    /**
     * The starting category. Its getCat value is sent with every list request made from initView
     * and onClick.
     */
    TypeModel currentType = new TypeModel("全部", "all");
    
    private void initView(){
       loadTypes();
       loadCommunity(currentType.getCat(), 1, sortType);
       communityList.setOnRefreshListener(new CommunityRefreshListener(this));
       type.setOnItemClickListener(new CommunityTypeItemClickListener(this));
    }

    /**
     * Page 1 scrolls to the top and empties communityItems before adding; any other page appends.
     * For example, page 1 with 10 posts gives 10 items, and page 2 with 10 more gives 20. The
     * adapter is created and attached on the first call, given communityItems; later calls only
     * notify it.
     */
    final void showCommunity(int pagenum, List<CommunityModel> community){
    	   if(communityItems == null){
    		   communityItems = new ArrayList<CommunityModel>();
    	   }
    	   
    	   if(pagenum == 1){
    		   communityList.getRefreshableView().setSelection(0);
    		   communityList.getRefreshableView().smoothScrollToPosition(0);
    		   communityItems.clear(); 
    	   }
    	   
    	   communityItems.addAll(community);
           
     	   if(communityAdapter == null){
     		   communityAdapter = new CommunityListAdapter(getActivity(), communityItems);
     		   
               communityList.setAdapter(communityAdapter);
     	   }else{
     		   communityAdapter.notifyDataSetChanged();
     	   }
    }
    
   /**
    * pagenum is sent in the request and is also given to the response handler together with this
    * fragment.
    */
   final void loadCommunity(String param, int pagenum, String sort){
    	RequestParams params = RequestFactory.getInstance().getBbsList(param, pagenum, sort);  
        HttpClient.getInstance().get(getActivity(), "http://www.sampleapp.example/api.php?", params, new CommunityPageResponseHandler(this, pagenum));
    }
   
   /**
    * Requests the category list with the argument "list"; the reply goes to a
    * CommunityTypeResponseHandler that holds this fragment.
    */
   private void loadTypes(){
	    RequestParams mParams = RequestFactory.getInstance().getBbsByCategory("list");  
        HttpClient.getInstance().get(getActivity(), "http://www.sampleapp.example/api.php?", mParams, new CommunityTypeResponseHandler(this));
   }
   
   @OnClick({R.id.publish, R.id.newButton, R.id.hotButtom, R.id.bestButtom})
   void onClick(View view){
	   switch (view.getId()) {
		case R.id.newButton:
			sortType = sortTypes[0];
			// A new sort always restarts from page 1 of the current category.
			loadCommunity(currentType.getCat(), 1, sortType);
			break;
		case R.id.hotButtom:
			sortType = sortTypes[1];
			loadCommunity(currentType.getCat(), 1, sortType);
			break;
		case R.id.bestButtom:
			sortType = sortTypes[2];
			loadCommunity(currentType.getCat(), 1, sortType);
			break;
		// Publishing only opens a new activity; the list is not reloaded here.
		case R.id.publish:
			startActivity(new Intent(getActivity(), ComunityPublishActivity.class));
			break;
		default:
			break;
		}
   }
   
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View fragmentView = inflater.inflate(R.layout.fragment_community, container, false);
        ButterKnife.bind(this, fragmentView);
        
        initView();
        
        
        return fragmentView;
    }
}
