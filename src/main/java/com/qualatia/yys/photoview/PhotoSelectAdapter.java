/*
 * Feeds the photo grid. Each cell shows a thumbnail loaded from the photo's file path and a
 * checkbox that shows whether that path is in selectedPhotos. Checking and unchecking go through
 * CheckedChangeListener, which edits selectedPhotos in place and honours maxSelectCount.
 */
package com.qualatia.yys.photoview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qualatia.yys.R;
import com.qualatia.yys.util.StringUtils;

import java.util.List;

//显示图片列表
public class PhotoSelectAdapter extends BaseAdapter{

	//获取的图片数据
	List<PhotoBean> photos;
	//选中的图片
    List<PhotoBean> selectedPhotos;
	private Context context;
	private DisplayImageOptions imageOptions;
	//支持最大选择图片的数量     0为不限制  默认为0
	int maxSelectCount=0;

	public PhotoSelectAdapter(Context context, List<PhotoBean> photos,List<PhotoBean> selectPhotos,int maxSelectCount) {
		this.photos = photos;
		this.context = context;
		this.selectedPhotos = selectPhotos;
		imageOptions = ImageOptions.defaultOptions();
		this.maxSelectCount=maxSelectCount;

	}

	@Override
	public int getCount() {
		return photos.size();
	}

	@Override
	public Object getItem(int position) {
		return photos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		PhotoSelectAdapter$ViewHolder holder = null;
		// A new cell is inflated on every call, so convertView is not reused and the holder always
		// comes from the new view.
		if (true) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_photo_select, null);

			holder = new PhotoSelectAdapter$ViewHolder(convertView);
			convertView.setTag(holder);

		} else {
			holder = (PhotoSelectAdapter$ViewHolder) convertView.getTag();
		}
		
		PhotoBean item = photos.get(position);
		
		// Matching is by non-empty image path; when selectedPhotos is empty the loop does not run
		// and the checkbox keeps its inflated state.
		for (PhotoBean selectedPhoto : selectedPhotos) {
			if (!StringUtils.isEmpty(selectedPhoto.getImagePath())
					&& selectedPhoto.getImagePath().equals(item.getImagePath())) {
				holder.checkbox.setChecked(true);
				break;
			} else {
				holder.checkbox.setChecked(false);
			}
		}
		
		String uri = "file://" + item.getImagePath();
		ImageLoader.getInstance().displayImage(uri, holder.image,
				imageOptions);
		// The listener is attached only after the checked state has been restored, so restoring it
		// on a new cell does not change selectedPhotos.
		holder.checkbox.setOnCheckedChangeListener(new CheckedChangeListener(this,position));
		
		
		return convertView;
	}
}
