/*
 * Runs the news tab: five pull-to-refresh lists, one per category in tabTypes, shown as ViewPager
 * pages under a RadioGroup. setupViews builds the pages, attaches an adapter over each category's
 * list, requests page 1 of every category and then requests ad data. requestNews hands the
 * category and page to its response handler. updateData and completeRefresh take a category string
 * and pick the matching list, adapter and list view. Each data list backs its adapter, so it is
 * changed in place and never reassigned.
 */
package com.qualatia.yys.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.RequestParams;
import com.qualatia.yys.R;
import com.qualatia.yys.adapter.NewsAdapter;
import com.qualatia.yys.adapter.NewsAllAdapter;
import com.qualatia.yys.adapter.NewsContentAdapter;
import com.qualatia.yys.api.HttpClient;
import com.qualatia.yys.api.RequestFactory;
import com.qualatia.yys.model.NewModel;
import com.qualatia.yys.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends Fragment {
    @BindView(R.id.menu)
    RadioGroup menu;

    @BindView(R.id.contentPager)
    ViewPager contentPager;

    @BindView(R.id.crudeOilAll)
    RadioButton crudeOilAll;
    @BindView(R.id.crudeOilMessage)
    RadioButton crudeOilMessage;
    @BindView(R.id.crudeOilComment)
    RadioButton crudeOilComment;
    @BindView(R.id.crudeOilAnalysis)
    RadioButton crudeOilAnalysis;
    @BindView(R.id.crudeOilData)
    RadioButton crudeOilData;
    /**
     * The all tab uses its own adapter type over allNews instead of NewsAdapter.
     */
    NewsAllAdapter allAdapter;
    PullToRefreshListView allListView;

    //各种分类的请求到的数据
    List<NewModel> zixunList = new ArrayList<>();
    List<NewModel> pingtaiList = new ArrayList<>();
    List<NewModel> fenxiList = new ArrayList<>();
    List<NewModel> shujuList = new ArrayList<>();

    //列表的 PullToRefreshListView
    PullToRefreshListView zixunListView;
    PullToRefreshListView pingtaiListView;
    PullToRefreshListView fenxiListView;
    PullToRefreshListView shujuListView;

    private NewsAdapter zixunAdapter;
    private NewsAdapter pingtaiAdapter;
    private NewsAdapter fenxiAdapter;
    private NewsAdapter shujuAdapter;

    //内容的page
    private List<View> pageViews;


    //"zixun", "pingtai", "fenxi", "shuju" all
    String logTag = "NewsFragment";
    int pageSize = 20;
    List<NewModel> allNews = new ArrayList<>();

    /**
     * Index order is page order: entry i matches pageViews.get(i) in initPages, and that type
     * selects the same list view and data in updateData and completeRefresh.
     */
    String[] tabTypes =
            {"all", "zixun", "pingtai", "fenxi", "shuju"};


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);

        ButterKnife.bind(this, view);
        setupViews();

        return view;
    }

    /**
     * Created at construction, before setupViews installs it on menu.
     */
    private RadioGroup.OnCheckedChangeListener checkedListener =new NewsCheckedListener(this);

    private void setupViews() {
        // Order matters here: initPages creates the list views, which the adapters below are set
        // on. The first page of every tab is requested at once, and the ad-data request goes
        // last.
        menu.setOnCheckedChangeListener(checkedListener);
        initPages();
        allAdapter = new NewsAllAdapter(getActivity(), allNews);
        allListView.setAdapter(allAdapter);
        zixunAdapter = new NewsAdapter(getActivity(), zixunList);
        zixunListView.setAdapter(zixunAdapter);
        pingtaiAdapter = new NewsAdapter(getActivity(), pingtaiList);
        pingtaiListView.setAdapter(pingtaiAdapter);
        fenxiAdapter = new NewsAdapter(getActivity(), fenxiList);
        fenxiListView.setAdapter(fenxiAdapter);
        shujuAdapter = new NewsAdapter(getActivity(), shujuList);
        shujuListView.setAdapter(shujuAdapter);
        //每个分类请求第一页数据
        requestNews(tabTypes[0], 1);
        requestNews(tabTypes[1], 1);
        requestNews(tabTypes[2], 1);
        requestNews(tabTypes[3], 1);
        requestNews(tabTypes[4], 1);

        loadAdData();

    }

    /**
     * Uses the same endpoint as the news requests but with hot-news parameters; the reply goes to
     * NewsAdResponseHandler, which is given this fragment.
     */
    private void loadAdData() {
        RequestParams params = RequestFactory.getInstance().getHotNews();
        HttpClient.getInstance().get(getActivity(), "http://www.news-app.example/api.php?", params, new NewsAdResponseHandler(this));
    }

    /**
     * Stops the refresh indicator of the list named by type. The type strings are distinct, so at
     * most one branch runs even though only the first two are chained with else; an unknown or
     * null type does nothing.
     */
    final void completeRefresh(String type) {
        if (tabTypes[0].equals(type)) {
            allListView.onRefreshComplete();
        } else if (tabTypes[1].equals(type)) {
            zixunListView.onRefreshComplete();
        }
        if (tabTypes[2].equals(type)) {
            pingtaiListView.onRefreshComplete();
        }
        if (tabTypes[3].equals(type)) {
            fenxiListView.onRefreshComplete();
        }
        if (tabTypes[4].equals(type)) {
            shujuListView.onRefreshComplete();
        }
    }

    /**
     * current is the page number; the handler is given this fragment together with both type and
     * current.
     */
    void requestNews(String type, int current) {
        RequestParams params = RequestFactory.getInstance().getNewsByCategory(type, current);
        HttpClient.getInstance().get(getActivity(), "http://www.news-app.example/api.php?", params,
                new NewsListResponseHandler(this, type, current));
    }

    /**
     * Page 1 or an empty allNews replaces the contents, and any other page appends. For example, a
     * 10-item page 2 after a 20-item page 1 leaves 30 items.
     */
    private void updateAllData(List<NewModel> list, int current) {
        LogUtils.info(logTag, "setAllData" + list.size());
        if (current == 1 || allNews == null || allNews.size() == 0) {
            allNews.clear();
            allNews.addAll(list);
        } else {
            allNews.addAll(list);
        }
        LogUtils.info(logTag, "allData" + allNews.size());
        allAdapter.notifyDataSetChanged();
    }

    /**
     * Same replace-or-append rule as updateAllData, applied to the list passed in. adapter is a
     * parameter, so an adapter made here when it is null is set on listView but not stored in the
     * fragment's field; setupViews fills every field before the first request.
     */
    private void updateTabData(List<NewModel> list, int currentPage, List<NewModel> data,
                               NewsAdapter adapter, PullToRefreshListView listView) {
        if (currentPage == 1 || data == null || data.size() == 0) {
            data.clear();
            data.addAll(list);
        } else {
            data.addAll(list);
        }
        if (adapter == null) {
            adapter = new NewsAdapter(getActivity(), data);
            listView.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Routes a page of results to the list for type; as in completeRefresh, at most one branch
     * matches, and an unknown type is ignored.
     */
    final void updateData(List<NewModel> list, String type, int current) {
        if (tabTypes[0].equals(type)) {
            updateAllData(list, current);
        } else if (tabTypes[1].equals(type)) {
            updateTabData(list, current, zixunList, zixunAdapter, zixunListView);
        }
        if (tabTypes[2].equals(type)) {
            updateTabData(list, current, pingtaiList, pingtaiAdapter, pingtaiListView);
        }
        if (tabTypes[3].equals(type)) {
            updateTabData(list, current, fenxiList, fenxiAdapter, fenxiListView);
        }
        if (tabTypes[4].equals(type)) {
            updateTabData(list, current, shujuList, shujuAdapter, shujuListView);
        }

    }

    /**
     * Inflates five pages from the same layout and looks up R.id.newList inside each page, so the
     * shared id yields a separate list view per page; each list gets a refresh listener carrying
     * its tab type.
     */
    private void initPages() {
        pageViews = new ArrayList<>();
        pageViews.add(LayoutInflater.from(getActivity()).inflate(R.layout.item_new_content, null));
        pageViews.add(LayoutInflater.from(getActivity()).inflate(R.layout.item_new_content, null));
        pageViews.add(LayoutInflater.from(getActivity()).inflate(R.layout.item_new_content, null));
        pageViews.add(LayoutInflater.from(getActivity()).inflate(R.layout.item_new_content, null));
        pageViews.add(LayoutInflater.from(getActivity()).inflate(R.layout.item_new_content, null));
        allListView = (PullToRefreshListView) pageViews.get(0).findViewById(R.id.newList);
        zixunListView = (PullToRefreshListView) pageViews.get(1).findViewById(R.id.newList);
        pingtaiListView = (PullToRefreshListView) pageViews.get(2).findViewById(R.id.newList);
        fenxiListView = (PullToRefreshListView) pageViews.get(3).findViewById(R.id.newList);
        shujuListView = (PullToRefreshListView) pageViews.get(4).findViewById(R.id.newList);

        allListView.setOnRefreshListener(new NewsRefreshListener(this, tabTypes[0]));
        zixunListView.setOnRefreshListener(new NewsRefreshListener(this,tabTypes[1]));
        pingtaiListView.setOnRefreshListener(new NewsRefreshListener(this,tabTypes[2]));
        fenxiListView.setOnRefreshListener(new NewsRefreshListener(this,tabTypes[3]));
        shujuListView.setOnRefreshListener(new NewsRefreshListener(this,tabTypes[4]));
        // pageChangeListener is a field initializer, so it is already set here even though it is
        // declared below this method.
        contentPager.setAdapter(new NewsContentAdapter(pageViews));
        contentPager.setOnPageChangeListener(pageChangeListener);
    }

    //ViewPager change listener
    private ViewPager.OnPageChangeListener pageChangeListener=new NewsPageChangeListener(this);
}
