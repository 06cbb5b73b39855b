/*
 * Opens the news detail screen for the tapped item, passing its aid as the "id" extra and starting
 * it from the NewsAllAdapter's context.
 */
package com.qualatia.yys.adapter;

import android.content.Intent;
import android.view.View;

import com.qualatia.yys.activity.NewDetailActivity;
import com.qualatia.yys.model.NewModel;

class NewsAllClickListener implements View.OnClickListener {
    final NewsAllAdapter adapter;

    final NewModel model;

    NewsAllClickListener(NewsAllAdapter adapter, NewModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        Intent it = new Intent(adapter.context, NewDetailActivity.class);
        it.putExtra("id", model.getAid());
        adapter.context.startActivity(it);
    }
}
