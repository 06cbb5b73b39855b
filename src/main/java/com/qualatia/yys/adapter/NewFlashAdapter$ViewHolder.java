/*
 * Holds the point image, time and content views of one news flash row.
 */
package com.qualatia.yys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualatia.yys.R;

class NewFlashAdapter$ViewHolder {
	@BindView(R.id.point)
	ImageView point;
	@BindView(R.id.time)
	TextView time;
	@BindView(R.id.content)
	TextView content;

	NewFlashAdapter$ViewHolder(View view) {
		// Binding in the constructor sets all three fields at once.
		ButterKnife.bind(this, view);
	}
}
