package com.qualatia.yys.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.RequestParams;
import com.qualatia.yys.R;
import com.qualatia.yys.adapter.NewFlashAdapter;
import com.qualatia.yys.api.HttpClient;
import com.qualatia.yys.api.RequestFactory;
import com.qualatia.yys.model.NewsFlashModel;
import com.qualatia.yys.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻快讯
 */
public class NewsFlashFragment extends Fragment {

    String logTag = "NewsFlashFragment";
    List<NewsFlashModel> newsList = new ArrayList<NewsFlashModel>();
    @BindView(R.id.newList)
    PullToRefreshListView newList;
    private NewFlashAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_flash, container, false);

        ButterKnife.bind(this, view);

        initRefresh();

        return view;
    }

    private void initRefresh() {
        // The refresh listener is given both this fragment and the list view before the first load
        // starts.
        newList.setOnRefreshListener(new NewsFlashRefreshListener(this, newList));

        // The first load passes a null linkId, which setData treats as a full replace. -1 goes
        // through unchanged as the page.
        loadNews(null, -1);
    }

    /**
     * The handler gets the same linkId, so setData can tell a replace from an append.
     */
    void loadNews(String linkId, int page) {
        RequestParams params = RequestFactory.getInstance().getKuaixunList(linkId, page);
        HttpClient.getInstance().get(getActivity(), "http://www.news-app.example/api.php?", params, new NewsFlashResponseHandler
                (this, linkId));
    }

    /**
     * The first result creates the adapter over newsList. Later results replace the contents when
     * linkId is null and append otherwise. newsList is the adapter's backing list, so it is changed
     * in place and never reassigned.
     */
    void setData(List<NewsFlashModel> list, String linkId) {
        LogUtils.info(logTag, "setData:");
        if (adapter == null) {
            newsList.clear();
            newsList.addAll(list);
            LogUtils.info(logTag, "setData:" + newsList.size());
            adapter = new NewFlashAdapter(getActivity(), newsList);
            newList.setAdapter(adapter);
        } else {
            if (linkId == null) {
                newsList.clear();
                newsList.addAll(list);
                adapter.notifyDataSetChanged();
            } else {
                newsList.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
