/*
 * Opens a tapped community only for a logged-in user: the detail screen gets the item's tid as the
 * "id" extra, while a guest sees the not-logged-in hint and is sent to the login screen instead.
 */
package com.qualatia.yys.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.qualatia.yys.R;
import com.qualatia.yys.YysApplicaton;
import com.qualatia.yys.util.StringUtils;

class PublishItemClickListener implements AdapterView.OnItemClickListener {
    final PublishActivity activity;

    PublishItemClickListener(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (YysApplicaton.getInstance().isLogin()) {
            Intent intent = new Intent(activity, ComunityDetailActivity.class);
            // Adapter positions run one ahead of communities, so the row at position 1 reads
            // communities.get(0).
            intent.putExtra("id", activity.communities.get(position - 1).getTid());
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, LoginActivity.class);
            Toast.makeText(activity, StringUtils.getString(R.string.notLoginhint), Toast.LENGTH_LONG).show();
            activity.startActivity(intent);
        }
    }
}
