/*
 * Supplies the pages of a ViewPager that shows ad images, one page per NewModel. Each page is
 * inflated on demand and loads the ad's picture through Universal Image Loader, or a placeholder
 * when the URL is empty. Each page also gets a click listener tied to that ad. The inflated view
 * itself is the page key, which is why isViewFromObject compares identity and destroyItem removes
 * that same object.
 */
package com.qualatia.yys.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qualatia.yys.R;
import com.qualatia.yys.model.NewModel;
import com.qualatia.yys.photoview.ImageOptions;
import com.qualatia.yys.util.StringUtils;

import java.util.List;

public class AdAdapter extends PagerAdapter {

    Context context;
    private DisplayImageOptions imageOptions;
    private List<NewModel> ads;

    public AdAdapter(Context context, List<NewModel> ads) {
        this.context = context;
        this.ads = ads;
        imageOptions = ImageOptions.defaultOptions();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.ads.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with a null parent, so the item's root layout parameters are not taken from the
        // container.
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_ad, null);
        ImageView image = (ImageView) view.findViewById(R.id.image);

        final NewModel ad = ads.get(position);
        if (!StringUtils.isEmpty(ad.getPic())) {
            ImageLoader.getInstance().displayImage(ad.getPic(), image, imageOptions);
        } else {
            // An empty picture URL shows the load_image placeholder instead of starting a load.
            image.setImageResource(R.mipmap.load_image);
        }

        view.setOnClickListener(new AdItemClickListener(this,ad));

        // The page must be attached here; ViewPager only displays what instantiateItem adds to the
        // container.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
