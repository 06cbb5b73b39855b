/*
 * Builds PublishActivity's swipe menus: each menu created gets one delete button with a fixed
 * solid color background, a fixed width and a delete icon.
 */
package com.qualatia.yys.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.qualatia.yys.R;
import com.qualatia.yys.swipemenulistview.SwipeMenu;
import com.qualatia.yys.swipemenulistview.SwipeMenuCreator;
import com.qualatia.yys.swipemenulistview.SwipeMenuItem;
import com.qualatia.yys.util.DensityUtil;

class PublishSwipeMenuCreator implements SwipeMenuCreator {
    final PublishActivity activity;
    PublishSwipeMenuCreator(PublishActivity activity){
        this.activity = activity;
    }
    @Override
    public void createMenu(SwipeMenu menu) {
        // The item is built with the application context, not the activity itself.
        SwipeMenuItem deleteItem = new SwipeMenuItem(
                activity.getApplicationContext());
        // set item background
        deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                0x3F, 0x25)));
        // set item width
        deleteItem.setWidth(DensityUtil.dip2px(activity, 90));
        // set a icon
        deleteItem.setIcon(R.mipmap.ic_delete);
        // add to menu
        menu.addMenuItem(deleteItem);
    }
}
