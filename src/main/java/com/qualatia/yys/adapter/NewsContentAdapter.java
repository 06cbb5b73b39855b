/*
 * Pages through a fixed list of prebuilt views. instantiateItem adds the view at the given
 * position to the container and returns that view as the page key. isViewFromObject compares by
 * identity, and destroyItem removes the same view.
 */
package com.qualatia.yys.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 新闻Adapter
 */
 public class NewsContentAdapter extends PagerAdapter {

    private List<View> views;

    public NewsContentAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Index 0 puts the page at the front of the container's children.
        container.addView(views.get(position), 0);

        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }
}
