/*
 * Supplies the pages of PhotoViewPagerActivity's pager, with one PhotoView per URL in the list.
 * Each page is created on demand, added to the container and returned as its own key, so
 * isViewFromObject is an identity check and destroyItem removes that same view. Taps on every page
 * go to the activity.
 */
package com.qualatia.yys.photoview;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qualatia.yys.R;
import com.qualatia.yys.util.DensityUtil;
import com.qualatia.yys.util.StringUtils;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

class PhotoPagerAdapter extends PagerAdapter{
  final PhotoViewPagerActivity activity;
  private List<String> imageUrls;
  DisplayImageOptions options = ImageOptions.defaultOptions();

  /**
   * Screen size, read once in the constructor; PageImageLoadListener scales each loaded bitmap to
   * it.
   */
  int screenWidth;
  int screenHeight;



  public PhotoPagerAdapter(PhotoViewPagerActivity activity,List imageUrls) {
    this.activity = activity;
    screenWidth = DensityUtil.getScreenWidth(activity);
    screenHeight = DensityUtil.getScreenHeight(activity);
    this.imageUrls = imageUrls;
  }

  public View createPage(ViewGroup container,int position) {

    PhotoView photoView = new PhotoView(container.getContext());
    photoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    photoView.setOnViewTapListener(activity);

    // An empty URL skips the loader and shows the load_image placeholder, so the page is not
    // blank.
    if (!StringUtils.isEmpty(imageUrls.get(position))) {
      ImageLoader.getInstance().displayImage(imageUrls.get(position), photoView, new PageImageLoadListener(this,photoView));

    } else {
      photoView.setImageResource(R.mipmap.load_image);

    }

    return photoView;

  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public int getCount() {
    return imageUrls.size();
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    return createPage(container,position);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

}
