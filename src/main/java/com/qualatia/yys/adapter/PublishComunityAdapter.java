/*
 * Shows community posts, one row per CommunityModel, and reuses inflated rows through a tagged
 * ViewHolder. Each bind hides the image grid and writes the author, formatted time, subject and
 * three counts. It also loads the avatar through ImageLoader with options built once in the
 * constructor, or shows the noavatar image when there is no avatar URL.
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
import com.qualatia.yys.model.CommunityModel;
import com.qualatia.yys.photoview.ImageOptions;
import com.qualatia.yys.util.StringUtils;

import java.util.List;


/**
 * 社区帖子列表Adapter
 */
 public class PublishComunityAdapter extends BaseAdapter {

    private DisplayImageOptions displayOptions;
    private List<CommunityModel> data;

    public Context context;

    public PublishComunityAdapter(Context context, List<CommunityModel> data) {
        this.context = context;
        this.data = data;
        // One options object is shared by every row's avatar load.
        this.displayOptions = ImageOptions.buildOptions(R.mipmap.noavatar,R.mipmap.noavatar,360);
    }


    @Override
    public int getCount() {
        return this.data.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the CommunityModel.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        PublishComunityAdapter$ViewHolder holder=null;
        // A null check is enough here because this adapter inflates only one row layout, so every
        // recycled view carries this holder.
        if(view==null){
            view = LayoutInflater.from(context).inflate(R.layout.item_community, null);
            holder=new PublishComunityAdapter$ViewHolder(view);
            view.setTag(holder);
        }else {
            holder= (PublishComunityAdapter$ViewHolder)view.getTag();
        }
        CommunityModel model= data.get(i);

        // Hidden on every bind, so a recycled row never shows the grid.
        holder.image.setVisibility(View.GONE);


        if (!StringUtils.isEmpty(model.getAuthor()))
            holder.name.setText(model.getAuthor());
        else
            holder.name.setText("");

        // dateline is in seconds, so 1500000000 becomes 1500000000000 ms before formatting.
        if(model.getDateline()>0)
            holder.time.setText(StringUtils.communityDateFormat.format(Long.valueOf(model.getDateline()*1000L)));
        else
            holder.time.setText("");

        if(!StringUtils.isEmpty(model.getSubject()))
            holder.content.setText(model.getSubject());
        else
            holder.content.setText("");

        // When there is no avatar URL, the default image is set directly so a reused row does not
        // keep the previous author's picture.
        if(!StringUtils.isEmpty(model.getAvatar()))
            ImageLoader.getInstance().displayImage(model.getAvatar(), holder.avatar,displayOptions);
        else
            holder.avatar.setImageResource(R.mipmap.noavatar);
        // Concatenating with "" passes text to setText, so the value itself is shown even if the
        // getter returns an int, which setText would otherwise read as a resource id.
        holder.browseCount.setText(model.getViews() +"");
        holder.replyCount.setText(model.getReplies() +"");
        holder.collectCount.setText(model.getFavtimes() +"");


        return view;
    }




}
