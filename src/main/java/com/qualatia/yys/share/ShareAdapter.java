/*
 * Supplies the share panel's grid with one cell per share choice, each showing the item's icon and
 * its label. When the label is empty the cell shows the fixed text 分享 instead. Rows are looked up
 * through ViewHolder, which caches child views on each recycled row.
 */
package com.qualatia.yys.share;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualatia.yys.R;

import java.util.ArrayList;

class ShareAdapter extends BaseAdapter {

	private ArrayList<ShareItem> items;
    final ShareDialogHelper helper;

	ShareAdapter(ShareDialogHelper helper, ArrayList items) {
        this.helper = helper;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The position doubles as the id, so an id matches an item only while the list order stays
		// the same.
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		if (null == view) {
			// A row is inflated only when no recycled view is passed in, and the helper's activity
			// supplies the context.
			view = LayoutInflater.from(helper.activity).inflate(R.layout.adapter_share_item, null);
		}
		// ViewHolder keeps these children in the row's tag, so recycled rows skip findViewById
		// after the first lookup.
		ImageView imgShare = ViewHolder.findView(view, R.id.img_share);
		TextView tvTip = ViewHolder.findView(view, R.id.tv_tips);
		imgShare.setImageResource(items.get(i).iconRes);

		if (TextUtils.isEmpty(items.get(i).label)) {
			tvTip.setText("分享");
		}
		else {
			tvTip.setText(items.get(i).label);
		}
		return view;
	}

}
