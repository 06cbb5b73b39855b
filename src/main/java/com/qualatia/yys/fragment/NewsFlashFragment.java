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

        // The first load passes a null type, which setData treats as a full replace. -1 goes
        // through unchanged as the category.
        loadNews(null, -1);
    }

    /**
     * The handler gets the same type, so setData can tell a replace from an append.
     */
    void loadNews(String type, int category) {
        RequestParams params = RequestFactory.getInstance().getKuaixunList(type, category);
        HttpClient.getInstance().get(getActivity(), "http://www.news-app.example/api.php?", params, new NewsFlashResponseHandler
                (this, type));
    }

    /**
     * The first result creates the adapter over newsList. Later results replace the contents when
     * type is null and append otherwise. newsList is the adapter's backing list, so it is changed
     * in place and never reassigned.
     */
    void setData(List<NewsFlashModel> list, String type) {
        LogUtils.info(logTag, "setData:");
        if (adapter == null) {
            newsList.clear();
            newsList.addAll(list);
            LogUtils.info(logTag, "setData:" + newsList.size());
            adapter = new NewFlashAdapter(getActivity(), newsList);
            newList.setAdapter(adapter);
        } else {
            if (type == null) {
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
