/*
 * Holds the image, title, summary, time icon, time and author views of one news row. The
 * constructor has ButterKnife fill each @BindView field by id from the inflated row view.
 */
package com.qualatia.yys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualatia.yys.R;

/**
 * 列表中ViewHodler经过Butterknife映射
 */
class NewsAllAdapter$ViewHolder {
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.timeimage)
    ImageView timeimage;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.name)
    TextView name;


    NewsAllAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

}
