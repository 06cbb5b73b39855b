/*
 * Builds the swipe menu for CollectActivity's rows: every menu gets one delete item with a red
 * background, the delete icon and a width of 90 converted by DensityUtil.dip2px.
 */
package com.qualatia.yys.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.qualatia.yys.R;
import com.qualatia.yys.swipemenulistview.SwipeMenu;
import com.qualatia.yys.swipemenulistview.SwipeMenuCreator;
import com.qualatia.yys.swipemenulistview.SwipeMenuItem;
import com.qualatia.yys.util.DensityUtil;

class CollectSwipeMenuCreator implements SwipeMenuCreator {
    final CollectActivity activity;

    CollectSwipeMenuCreator(CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void createMenu(SwipeMenu menu) {
        // The item is created with the application context, while the width conversion uses the
        // activity.
        SwipeMenuItem deleteItem = new SwipeMenuItem(
                activity.getApplicationContext());
        // set item background
        deleteItem.setBackground(new ColorDrawable(Color.rgb(249, 63, 37)));
        // set item width
        deleteItem.setWidth(DensityUtil.dip2px(activity, 90));
        // set a icon
        deleteItem.setIcon(R.mipmap.ic_delete);
        // add to menu
        menu.addMenuItem(deleteItem);
    }
}
