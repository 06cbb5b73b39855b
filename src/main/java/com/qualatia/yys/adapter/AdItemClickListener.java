/*
 * Opens the detail screen for one item on click: onClick builds an Intent for NewDetailActivity
 * from the adapter's context, puts the model's aid under the "id" extra, and starts the activity.
 */
package com.qualatia.yys.adapter;

import android.content.Intent;
import android.view.View;

import com.qualatia.yys.activity.NewDetailActivity;
import com.qualatia.yys.model.NewModel;

/**
 * Item点击监听
 */
class AdItemClickListener implements View.OnClickListener {

    final AdAdapter adapter;

    final NewModel model;

    AdItemClickListener(AdAdapter adapter, NewModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(adapter.context, NewDetailActivity.class);
        intent.putExtra("id",model.getAid());
        adapter.context.startActivity(intent);
    }
}
