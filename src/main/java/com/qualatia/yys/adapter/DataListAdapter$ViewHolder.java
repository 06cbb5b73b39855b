/*
 * Holds the six TextViews of one data list row, which Butter Knife fills from the given view.
 */
package com.qualatia.yys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualatia.yys.R;

class DataListAdapter$ViewHolder {
	@BindView(R.id.publishDate)
	TextView publishDate;
	@BindView(R.id.publishvalue)
	TextView publishvalue;
	@BindView(R.id.preValue)
	TextView preValue;
	@BindView(R.id.hopeView)
	TextView hopeView;
	@BindView(R.id.forjinyin)
	TextView forjinyin;
	@BindView(R.id.foryuanyou)
	TextView foryuanyou;

	DataListAdapter$ViewHolder(View view) {
		// Binding here means every field is set once the holder is constructed.
		ButterKnife.bind(this, view);
	}
}
