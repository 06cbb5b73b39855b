/*
 * Holds the avatar, name, time and content views of one community reply row.
 */
package com.qualatia.yys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualatia.yys.R;

class CommunityReplyAdapter$ViewHolder {
	@BindView(R.id.avatar)
	ImageView avatar;
	@BindView(R.id.name)
	TextView name;
	@BindView(R.id.time)
	TextView time;
	@BindView(R.id.content)
	TextView content;

	CommunityReplyAdapter$ViewHolder(View view) {
		// Binding in the constructor fills every field before the adapter first reads the holder.
		ButterKnife.bind(this, view);
	}
}
