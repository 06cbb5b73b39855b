/*
 * Confirm handler of the clear-cache dialog. It closes the dialog, clears the image loader's disk
 * cache, and then measures the cache directory again and shows the new size.
 */
package com.qualatia.yys.fragment;

import android.view.View;

import java.io.File;

import com.nostra13.universalimageloader.utils.StorageUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qualatia.yys.window.CustomDialog;

class MeFragmentClearCacheListener implements View.OnClickListener {
    final MeFragment fragment;
    final CustomDialog cacheDialog;

    MeFragmentClearCacheListener(MeFragment fragment, CustomDialog cacheDialog) {
        this.fragment = fragment;
        this.cacheDialog = cacheDialog;
    }

    @Override
    public void onClick(View v) {
        cacheDialog.dismiss();
        File cacheDir = StorageUtils.getCacheDirectory(fragment.getActivity());
        ImageLoader.getInstance().clearDiskCache();
        try {
            // The getDirSize result is cast to float and shown with an "M" suffix. If the call
            // throws, the stack trace is printed and the label keeps its old text.
            fragment.cacheSizeMb = (float) fragment.getDirSize(cacheDir);
            fragment.cacheSize.setText(fragment.cacheSizeMb + "M");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
