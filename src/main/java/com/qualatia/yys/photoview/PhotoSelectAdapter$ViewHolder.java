/*
 * Holds the image and the checkbox of one photo grid cell, bound from the inflated cell view when
 * it is constructed.
 */
package com.qualatia.yys.photoview;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualatia.yys.R;

class PhotoSelectAdapter$ViewHolder{
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.checkbox)
        CheckBox checkbox;

        PhotoSelectAdapter$ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

}
