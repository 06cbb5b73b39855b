/*
 * Builds the Universal Image Loader display options for the photo screens: placeholder and failure
 * images, exact scaling to the target view, RGB_565 bitmaps at two bytes per pixel, EXIF rotation
 * and a fade-in.
 */
package com.qualatia.yys.photoview;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.qualatia.yys.R;

/**
 * 图片加载的配置项
 */
public class ImageOptions {

	static String TAG = "ImageOption";
	static String imageSuffix = ".webp";

	static boolean cacheEnabled = true;

	/**
	 * Uses load_image both while loading and for an empty URI, load_failure on error, and a
	 * fade-in of 0 ms.
	 */
	public static DisplayImageOptions defaultOptions() {
		return buildOptions(R.mipmap.load_image,
				R.mipmap.load_failure, 0);
	}

	public static DisplayImageOptions buildOptions(int loadingResId,
			int loadErrorResId, int fadeInDuration) {
		return new DisplayImageOptions.Builder()
				.showImageOnLoading(loadingResId)
				.showImageForEmptyUri(loadingResId)
				.showImageOnFail(loadErrorResId).cacheInMemory(true)
				.cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true)
				.displayer(new FadeInBitmapDisplayer(fadeInDuration)).build();
	}

	/**
	 * Same settings as buildOptions except that neither the memory cache nor the disk cache is
	 * used, so every display loads the source again.
	 */
	public static DisplayImageOptions buildNonCachingOptions(int loadingResId,
			int loadErrorResId, int fadeInDuration) {
		return new DisplayImageOptions.Builder()
				.showImageOnLoading(loadingResId)
				.showImageForEmptyUri(loadingResId)
				.showImageOnFail(loadErrorResId).cacheInMemory(false)
				.cacheOnDisk(false).imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true)
				.displayer(new FadeInBitmapDisplayer(fadeInDuration)).build();
	}

}
