/*
 * Adapts a list of news models to rows, one row per model. getView reuses the holder kept in a
 * recycled row's tag and fills the picture, title, summary, author and time. Each value has an
 * empty fallback so recycled rows are overwritten. It also attaches a fresh click listener bound
 * to that row's model.
 */
package com.qualatia.yys.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qualatia.yys.R;
import com.qualatia.yys.model.NewModel;
import com.qualatia.yys.photoview.ImageOptions;
import com.qualatia.yys.util.StringUtils;

import java.util.Date;
import java.util.List;

/**
 * 新闻适配器
 */
public class NewsAdapter extends BaseAdapter {
    Context context;
    private List<NewModel> news;
    private DisplayImageOptions imageOptions;

    public NewsAdapter(Context context, List<NewModel> news) {
        this.context = context;
        this.news = news;
        // The picture options come from ImageOptions.defaultOptions and are shared by every row.
        imageOptions = ImageOptions.defaultOptions();
    }

    @Override
    public int getCount() {
        return news.size();
    }

    @Override
    public Object getItem(int position) {
        return news.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewsAdapter$ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_news_list, null);
            viewHolder = new NewsAdapter$ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (NewsAdapter$ViewHolder) convertView.getTag();
        }
        NewModel model = news.get(position);

        if (!StringUtils.isEmpty(model.getPic())) {
            ImageLoader.getInstance().displayImage(model.getPic(), viewHolder.imageView, imageOptions);
        } else {
            // Without a picture URL, the local load_image replaces whatever a recycled row was
            // showing.
            viewHolder.imageView.setImageResource(R.mipmap.load_image);
        }
        if (!StringUtils.isEmpty(model.getTitle())) {
            viewHolder.title.setText(model.getTitle());
        } else {
            viewHolder.title.setText("");
        }
        if (!StringUtils.isEmpty(model.getSummary())) {
            viewHolder.content.setText(model.getSummary());
        } else {
            viewHolder.content.setText("");
        }
        if (!StringUtils.isEmpty(model.getUsername())) {
            viewHolder.name.setText(model.getUsername());
        } else {
            viewHolder.name.setText("");
        }

        if (model.getDateline() > 0) {
            // The dateline is read as seconds, so 1500000000 becomes 1500000000000 ms for Date;
            // zero or less leaves the time blank.
            String timeStr = StringUtils.dateFormat.format(new Date(model.getDateline() * 1000));
            viewHolder.time.setText(timeStr);
        } else {
            viewHolder.time.setText("");
        }
        // A new listener is attached on every bind, so a recycled row responds with its current
        // model, not the one it showed before.
        convertView.setOnClickListener(new NewsClickListener(this,model));

        return convertView;
    }
}
