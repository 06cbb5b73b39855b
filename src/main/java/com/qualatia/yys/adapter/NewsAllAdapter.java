/*
 * Feeds a list whose first row is an ad carousel and whose other rows are news items. Row 0 is
 * inflated fresh on every call. It gets an AdAdapter on its ViewPager once setAdData has supplied
 * ads, and is hidden otherwise. Other rows map position i to data index i-1 and reuse row views
 * through a tagged ViewHolder.
 */
package com.qualatia.yys.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qualatia.yys.R;
import com.qualatia.yys.model.NewModel;
import com.qualatia.yys.photoview.ImageOptions;
import com.qualatia.yys.util.LogUtils;
import com.qualatia.yys.util.StringUtils;

import java.util.List;

/**
 * 新闻Adapter
 */
 public class NewsAllAdapter extends BaseAdapter {

	private DisplayImageOptions displayOptions;

	/**
	 * Stays null until setAdData is called, and row 0 is hidden while it is null.
	 */
	private List<NewModel> adData;

	/**
	 * notifyDataSetChanged makes the list redraw, so row 0 is inflated again with a pager over the
	 * new ads.
	 */
	public void setAdData(List<NewModel> data){
		this.adData = data;
		notifyDataSetChanged();
	}
	// 常规信息
	private List<NewModel> data;
	// 上下文对象
	Context context;

  public NewsAllAdapter(Context context, List<NewModel> data) {
      this.context = context;
      this.data = data;
      this.displayOptions = ImageOptions.defaultOptions();
      // data must be non-null, because its size is read here.
      LogUtils.info("NewsAllAdapter", "NewsAllAdapter this.data"+this.data.size());
    }

    // 第0项为广告轮播，其后为新闻列表
    @Override
    public int getCount() {
        // The extra row is the ad header, so an empty news list still yields a count of 1.
        return this.data.size() + 1;
    }

    @Override
    public Object getItem(int i) {
        // List position 1 maps to data.get(0), position 2 to data.get(1), and so on.
        return this.data.get(i-1);
    }

    @Override
    public long getItemId(int i) {
        return i-1;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        LogUtils.info("NewsAllAdapter", "NewsAllAdapter getView"+ i);
       // The header row never reuses convertView; it always inflates its own layout.
       if(i==0){
        view = LayoutInflater.from(context).inflate(R.layout.item_news_ad, null);
         ViewPager viewPager = (ViewPager) view.findViewById(R.id.adPager);

           if(this.adData != null){
               viewPager.setAdapter(new AdAdapter(context,adData));
           }else {
               view.setVisibility(View.GONE);
           }

    }else{
           NewsAllAdapter$ViewHolder holder = null;
           // A recycled view may be the untagged ad header, so a missing tag forces a fresh news
           // row instead of a bad cast.
           if (view == null || view.getTag() == null) {
               view = LayoutInflater.from(context).inflate(R.layout.item_news_list, null);
               holder = new NewsAllAdapter$ViewHolder(view);
               view.setTag(holder);
           } else {
               holder = (NewsAllAdapter$ViewHolder) view.getTag();
           }

           NewModel model = this.data.get(i - 1);
           if (!StringUtils.isEmpty(model.getPic())) {
               ImageLoader.getInstance().displayImage(model.getPic(), holder.imageView, displayOptions);
           } else {
               // The placeholder is set explicitly so a recycled row does not keep the previous
               // item's picture.
               holder.imageView.setImageResource(R.mipmap.load_image);
           }

           if (!StringUtils.isEmpty(model.getTitle())) {
               holder.title.setText(model.getTitle());
           } else {
               // Empty text is set for the same reason: a reused row would otherwise show stale
               // text.
               holder.title.setText("");
           }

           if (!StringUtils.isEmpty(model.getSummary())) {
               holder.content.setText(model.getSummary());
           } else {
               holder.content.setText("");
           }
           if (!StringUtils.isEmpty(model.getUsername())) {
               holder.name.setText(model.getUsername());
           } else {
               holder.name.setText("");
           }

           if (model.getDateline() > 0) {
               // dateline is in seconds, so 1500000000 becomes 1500000000000 ms. The long literal
               // keeps the multiplication in long arithmetic.
               holder.time.setText(StringUtils.newsDateFormat.format(model.getDateline() * 1000L));
           } else {
               holder.time.setText("");
           }
           // A new listener is attached on every bind so a click targets the model now shown, not
           // the one the view last held.
           view.setOnClickListener(new NewsAllClickListener(this,model));
        }
        return view;
    }

}
