/*
 * Holds one type row's title TextView, which ButterKnife fills by id when the constructor binds it
 * to the row view.
 */
package com.qualatia.yys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualatia.yys.R;

/**
 * 列表中ViewHodler经过Butterknife映射
 */
class TypeListAdapter$ViewHolder {
    @BindView(R.id.modelText)
    TextView modelText;


    TypeListAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

}
