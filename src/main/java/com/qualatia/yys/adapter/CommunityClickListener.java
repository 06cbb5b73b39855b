/*
 * Routes a tap on a community post: a logged-in user goes to the post detail screen, anyone else
 * sees a hint toast and is sent to the login screen.
 */
package com.qualatia.yys.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.qualatia.yys.R;
import com.qualatia.yys.YysApplicaton;
import com.qualatia.yys.activity.ComunityDetailActivity;
import com.qualatia.yys.activity.LoginActivity;
import com.qualatia.yys.model.CommunityModel;
import com.qualatia.yys.util.StringUtils;

class CommunityClickListener implements View.OnClickListener {
    final CommunityListAdapter adapter;

    final CommunityModel model;

    CommunityClickListener(CommunityListAdapter adapter, CommunityModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        if (YysApplicaton.getInstance().isLogin()) {
            // The detail screen receives the post's tid under the "id" extra.
            Intent it = new Intent(adapter.context, ComunityDetailActivity.class);
            it.putExtra("id", model.getTid());
            adapter.context.startActivity(it);
        } else {
            // The toast is shown before the login screen starts; the tapped post is not passed
            // along, so after logging in the user taps again.
            Intent it = new Intent(adapter.context, LoginActivity.class);
            Toast.makeText(adapter.context, StringUtils.getString(R.string.notLoginhint), Toast.LENGTH_LONG).show();
            adapter.context.startActivity(it);
        }
    }
}
