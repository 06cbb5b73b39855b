/*
 * Adapts a list of community models to reply rows, leaving out the first model: getCount, getItem,
 * getItemId and getView all shift the position by one. getView reuses a recycled row through the
 * holder stored in its tag, then renders the message as HTML with an image getter and tag handler,
 * loads the avatar through the shared ImageLoader, and formats the dateline. Every view is set on
 * both branches of each check, so a recycled row never keeps text or images from the model it
 * showed before.
 */
package com.qualatia.yys.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qualatia.yys.R;
import com.qualatia.yys.html.HtmlTagHandler;
import com.qualatia.yys.model.CommunityModel;
import com.qualatia.yys.photoview.ImageOptions;
import com.qualatia.yys.util.StringUtils;

import java.util.Date;
import java.util.List;

/**
 * 社区回复列表适配器
 */
public class CommunityReplyAdapter extends BaseAdapter {
    String TAG = "CommunityReplyAdapter";
    Context context;
    private List<CommunityModel> models;
    private DisplayImageOptions defaultOptions;
    private DisplayImageOptions avatarOptions;
    String DEFAULT_PIC_NAME = "networkPic.jpg";

    public CommunityReplyAdapter(Context context, List<CommunityModel> models) {
        this.context = context;
        this.models = models;
        defaultOptions = ImageOptions.defaultOptions();
        // The noavatar image is passed for both image arguments of the avatar options.
        avatarOptions = ImageOptions.buildOptions(R.mipmap.noavatar, R.mipmap.noavatar, 360);
    }

    // 列表第一项不作为回复显示
    @Override
    public int getCount() {
        // With 3 models the count is 2, and rows 0 and 1 show models 1 and 2.
        return models.size() - 1;
    }

    @Override
    public Object getItem(int position) {
        return models.get(position + 1);
    }

    @Override
    public long getItemId(int position) {
        // The id matches the index in the model list, so row 0 has id 1.
        return position + 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommunityReplyAdapter$ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_community_reply, null);
            viewHolder = new CommunityReplyAdapter$ViewHolder(convertView);
            // Storing the holder in the tag lets recycled rows skip the view lookup done at
            // construction.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CommunityReplyAdapter$ViewHolder) convertView.getTag();
        }
        final CommunityModel m = models.get(position + 1);

        if (!StringUtils.isEmpty(m.getMessage())) {
            // The image getter receives this adapter, the target TextView and the raw HTML, and
            // Android calls the tag handler for tags that Html does not handle itself.
            Spanned spanned = Html.fromHtml(m.getMessage(), new ReplyImageGetter(this, viewHolder.content, m.getMessage()), new HtmlTagHandler(this.context));
            viewHolder.content.setText(spanned);
            viewHolder.content.setClickable(true);
            viewHolder.content.setMovementMethod(ScrollingMovementMethod.getInstance());
            // This call replaces the scrolling method set just before it, so LinkMovementMethod is
            // the one in effect and links in the reply respond to taps.
            viewHolder.content.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // Clearing the text keeps a recycled row from showing an earlier reply.
            viewHolder.content.setText("");
        }

        if (!StringUtils.isEmpty(m.getAuthor())) {
            viewHolder.name.setText(m.getAuthor());
        } else {
            viewHolder.name.setText("");
        }

        if (!StringUtils.isEmpty(m.getAvatar())) {
            ImageLoader.getInstance().displayImage(m.getAvatar(), viewHolder.avatar, avatarOptions);
        } else {
            // When there is no avatar URL, the local noavatar image replaces any image left on a
            // recycled row.
            viewHolder.avatar.setImageResource(R.mipmap.noavatar);
        }

        if (m.getDateline() > 0) {
            // The dateline is read as seconds and multiplied by 1000 for Date, so 1500000000
            // becomes 1500000000000 ms; zero or negative values leave the time blank.
            String timeStr = StringUtils.dateFormat.format(new Date(m.getDateline() * 1000));
            viewHolder.time.setText(timeStr);
        } else {
            viewHolder.time.setText("");
        }

        return convertView;
    }

}
