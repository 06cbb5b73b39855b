/*
 * Holds the picture, title, summary, time icon, time and author views of one news row, which
 * Butter Knife fills from the row view.
 */
package com.qualatia.yys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualatia.yys.R;

class NewsAdapter$ViewHolder {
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

	NewsAdapter$ViewHolder(View view) {
		// Binding at construction leaves no field unset when the adapter reads it.
		ButterKnife.bind(this, view);
	}
}
