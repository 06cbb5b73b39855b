/*
 * Fills the rows of a community post list from CommunityModel objects and reuses recycled rows
 * through a ViewHolder kept in the view's tag. Each row shows the author, post time, subject and a
 * round avatar, plus the view, reply and favourite counts. Each row also gets a click listener
 * tied to its post. Each text and image is set on every call, even when empty, so a recycled row
 * keeps nothing from the post it showed before.
 */
package com.qualatia.yys.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qualatia.yys.R;
import com.qualatia.yys.model.CommunityModel;
import com.qualatia.yys.photoview.ImageOptions;
import com.qualatia.yys.util.StringUtils;

import java.util.List;

public class CommunityListAdapter extends BaseAdapter {

    Context context;
    private DisplayImageOptions avatarOptions, roundAvatarOptions;
    private List<CommunityModel> communities;

    public CommunityListAdapter(Context context, List<CommunityModel> communities) {
        this.context = context;
        this.communities = communities;
        avatarOptions = ImageOptions.defaultOptions();
        // getView loads avatars with these options; the noavatar image is also set directly when a
        // post has no avatar URL.
        roundAvatarOptions = ImageOptions.buildOptions(R.mipmap.noavatar,R.mipmap.noavatar,360);

    }
    
    @Override
    public int getCount() {
        return communities.size();
    }

    @Override
    public Object getItem(int position) {
        return communities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_community, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final CommunityModel model = communities.get(position);
        // The image grid is hidden on every row, whether new or recycled.
        holder.image.setVisibility(View.GONE);

            if (!StringUtils.isEmpty(model.getAuthor()))
                holder.name.setText(model.getAuthor());
            else
                holder.name.setText("");

            // The dateline is treated as seconds and multiplied by 1000 to get milliseconds before
            // formatting; a value of 0 or less leaves the time blank.
            if (model.getDateline() >0)
                holder.time.setText(StringUtils.dateFormat.format(model.getDateline() * 1000));
            else
                holder.time.setText("");

            if (!StringUtils.isEmpty(model.getSubject()))
                holder.content.setText(model.getSubject());
            else
                holder.content.setText("");

            if (!StringUtils.isEmpty(model.getAvatar()))
                ImageLoader.getInstance().displayImage(model.getAvatar(), holder.avatar, roundAvatarOptions);
            else
                holder.avatar.setImageResource(R.mipmap.noavatar);

        // Concatenating with "" turns the count into text, because passing an int straight to
        // setText would be read as a string resource id.
        holder.browseCount.setText(model.getViews() + "");
        holder.replyCount.setText(model.getReplies() + "");
        holder.collectCount.setText(model.getFavtimes() + "");
        // A new listener is made on each call, so a recycled row opens the post it now shows.
        convertView.setOnClickListener(new CommunityClickListener(this, model));
        return convertView;
    }

    /**
     * Its fields are assigned by the matching ViewBinder when ButterKnife.bind runs, so they keep
     * package access and must match these ids in item_community.
     */
    static class ViewHolder {
        @BindView(R.id.avatar) ImageView avatar;
        @BindView(R.id.name) TextView name;
        @BindView(R.id.time) TextView time;
        @BindView(R.id.content) TextView content;
        @BindView(R.id.image) GridView image;
        @BindView(R.id.browseCount) TextView browseCount;
        @BindView(R.id.replyCount) TextView replyCount;
        @BindView(R.id.collectCount) TextView collectCount;

        ViewHolder(final View view) {
            ButterKnife.bind(this, view);
        }
    }
}
