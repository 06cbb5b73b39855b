/*
 * Holds the avatar, author, time, subject, image grid, and view, reply and favourite counts of one
 * community post row. The constructor has ButterKnife fill each field by id from the row view.
 */
package com.qualatia.yys.adapter;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualatia.yys.R;

/**
 * 列表中ViewHodler经过Butterknife映射
 */
class PublishComunityAdapter$ViewHolder {
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.content)
    TextView content;
    /**
     * PublishComunityAdapter hides this grid on every bind.
     */
    @BindView(R.id.image)
    GridView image;
    @BindView(R.id.browseCount)
    TextView browseCount;//游览数
    @BindView(R.id.replyCount)
    TextView replyCount;//回复数
    @BindView(R.id.collectCount)
    TextView collectCount;//收藏数


    PublishComunityAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

}
