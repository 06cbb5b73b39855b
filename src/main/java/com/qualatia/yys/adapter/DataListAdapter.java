/*
 * Shows the list held inside a DataModel, one row per entry. Each accessor checks the chain from
 * the model to its data to the list, so a null at any step gives a count of zero and a null item.
 * getView reuses the holder kept in a recycled row's tag and fills six text fields, showing "--"
 * for empty values. For the two per-column fields, a value of "0" also shows "--".
 */
package com.qualatia.yys.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.qualatia.yys.R;
import com.qualatia.yys.model.DataModel;
import com.qualatia.yys.model.DataModel$DataBean$ListBean;
import com.qualatia.yys.util.StringUtils;

/**
 * 数据列表适配器
 */
public class DataListAdapter extends BaseAdapter {

    private Context context;
    private DataModel dataModel;

    public DataListAdapter(Context context, DataModel dataModel) {
        this.context = context;
        this.dataModel = dataModel;
    }

    @Override
    public int getCount() {
        // A null model, null data or null list all count as an empty list.
        if (dataModel != null && dataModel.getData() != null && dataModel.getData().getList() != null) {
            return dataModel.getData().getList().size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (dataModel != null && dataModel.getData() != null && dataModel.getData().getList() != null) {
            return dataModel.getData().getList().get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions because entries carry no id of their own in this adapter.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DataModel$DataBean$ListBean dataBean = null;
        if (dataModel != null && dataModel.getData() != null && dataModel.getData().getList() != null) {
            // If the chain is broken, dataBean stays null and the row's text is left as it was;
            // since getCount is then zero, the list does not normally ask for such a row.
            dataBean = dataModel.getData().getList().get(position);
        }
        DataListAdapter$ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_data_list, null);
            viewHolder = new DataListAdapter$ViewHolder(convertView);
            // The white background is set only when a row is first inflated; recycled rows keep
            // it.
            convertView.setBackgroundColor(context.getResources().getColor(R.color.white));
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (DataListAdapter$ViewHolder) convertView.getTag();
        }
        if (dataBean != null) {
            if (!StringUtils.isEmpty(dataBean.getDate())) {
                viewHolder.publishDate.setText(dataBean.getDate());
            } else {
                // "--" marks a missing value, so columns stay aligned instead of showing a blank.
                viewHolder.publishDate.setText("--");
            }
            if (!StringUtils.isEmpty(dataBean.getPublish())) {
                viewHolder.publishvalue.setText(dataBean.getPublish());
            } else {
                viewHolder.publishvalue.setText("--");
            }
            if (!StringUtils.isEmpty(dataBean.getBefore())) {
                viewHolder.preValue.setText(dataBean.getBefore());
            } else {
                viewHolder.preValue.setText("--");
            }
            if (!StringUtils.isEmpty(dataBean.getForecast())) {
                viewHolder.hopeView.setText(dataBean.getForecast());
            } else {
                viewHolder.hopeView.setText("--");
            }
            // Here the string "0" counts as missing too: "0" shows "--", while "0.5" or "00" are
            // shown as given because only an exact match is checked.
            if (!StringUtils.isEmpty(dataBean.getJinyin()) && !"0".equals(dataBean.getJinyin())) {
                viewHolder.forjinyin.setText(dataBean.getJinyin());
            } else {
                viewHolder.forjinyin.setText("--");
            }
            // Same rule as the column above, so "0" and empty both show "--".
            if (!StringUtils.isEmpty(dataBean.getYuanyou()) && !"0".equals(dataBean.getYuanyou())) {
                viewHolder.foryuanyou.setText(dataBean.getYuanyou());
            } else {
                viewHolder.foryuanyou.setText("--");
            }
        }

        return convertView;
    }
}
