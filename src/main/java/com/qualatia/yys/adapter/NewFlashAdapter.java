/*
 * Adapts a list of news flashes to rows, one per list entry. getView reuses the holder kept in a
 * recycled row's tag, sets the title, builds an hour:minute time from the link id, and chooses a
 * highlighted or plain style depending on whether the flash has a colour value.
 */
package com.qualatia.yys.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.qualatia.yys.R;
import com.qualatia.yys.model.NewsFlashModel;
import com.qualatia.yys.util.StringUtils;

import java.util.List;

/**
 * 实时要闻适配器
 */
public class NewFlashAdapter extends BaseAdapter {
    private Context context ;
    private List<NewsFlashModel> flashes ;
    public NewFlashAdapter(Context context,List<NewsFlashModel> flashes) {
        this.context=context;
        this.flashes=flashes;
    }
    @Override
    public int getCount() {
        return flashes.size();
    }

    @Override
    public Object getItem(int position) {
        return flashes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewFlashAdapter$ViewHolder holder ;
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.item_news_flash,null);
            holder= new NewFlashAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (NewFlashAdapter$ViewHolder) convertView.getTag();
        }
        // A null entry leaves the recycled row showing its earlier content.
        if(flashes.get(position)!=null){
            holder.content.setText(flashes.get(position).getTitle());
            String linkId = flashes.get(position).getLinkid();
            if(!StringUtils.isEmpty(linkId)){
                // Characters 8–9 and 10–11 of the link id are joined with a colon, so
                // "abcdefgh1530" gives "15:30"; an id shorter than 12 characters throws
                // StringIndexOutOfBoundsException.
                String time = linkId.substring(8,10) + ":"+linkId.substring(10,12);
                holder.time.setText(time);
            }else{
                holder.time.setText("");
            }

            // Any non-empty colour string selects the y images and red text, and the colour's
            // value is never read; an empty one selects the b images and black text.
            if(!StringUtils.isEmpty(flashes.get(position).getColor())){
                holder.point.setImageResource(R.mipmap.y_point);
                holder.time.setBackgroundResource(R.mipmap.y_time);
                holder.content.setTextColor(context.getResources().getColor(R.color.red));
            }else{
                holder.point.setImageResource(R.mipmap.b_point);
                holder.time.setBackgroundResource(R.mipmap.b_time);
                holder.content.setTextColor(context.getResources().getColor(R.color.black));
            }
        }

        return convertView;
    }
}
