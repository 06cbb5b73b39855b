/*
 * Callback receiving the position of the tapped row in DataAdapter.
 */
package com.qualatia.yys.adapter;

/**
 * 数据列表item点击监听事件
 */

public interface DataItemClickListener {
    void onItemClick(int position);
}
