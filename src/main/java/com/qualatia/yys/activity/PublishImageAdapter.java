/*
 * Feeds the publish screen's image grid from the activity's selectedPhotos list. It adds an
 * add-picture cell after the photos until maxImages is reached. Each cell shows either a photo
 * loaded from its file path or the add icon, and its delete button gets a listener bound to that
 * cell's position.
 */
package com.qualatia.yys.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.qualatia.yys.R;
import com.qualatia.yys.photoview.ImageOptions;

/**
 * Publish image adapter.
 */
class PublishImageAdapter extends BaseAdapter {
    final ComunityPublishActivity activity;
    PublishImageAdapter(ComunityPublishActivity target){
            this.activity = target;
    }
    @Override
    public int getCount() {
        // The count is the photos plus one add cell while below the limit, and the limit itself
        // otherwise. With maxImages 9, 3 photos give 4 cells and 9 photos give 9, so the add cell
        // disappears.
        return activity.selectedPhotos.size() < activity.maxImages ? activity.selectedPhotos.size()+1 : activity.maxImages;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // A fresh view is inflated on every call and convertView is not reused, so each cell's
        // image and listener are set from scratch.
        convertView = inflater.inflate(R.layout.item_publish_iamges, null);
        ImageView imageView = convertView.findViewById(R.id.image);
        imageView.setImageResource(R.mipmap.add_pic);
        if (position == activity.selectedPhotos.size()) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            convertView.findViewById(R.id.del).setVisibility(View.GONE);
        }
        else {
            String uri = "file://"+activity.selectedPhotos.get(position).getImagePath();
            ImageLoader.getInstance().displayImage(uri, imageView, ImageOptions.defaultOptions());
        }
        convertView.findViewById(R.id.del).setOnClickListener(new PublishImageDeleteListener(this,position));
        return convertView;
    }
}
