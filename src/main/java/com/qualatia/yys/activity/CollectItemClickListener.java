/*
 * Opens the detail screen for a tapped favourite when the user is logged in, passing its tid as
 * the "id" extra. Otherwise it shows a not-logged-in toast and opens the login screen.
 */
package com.qualatia.yys.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.qualatia.yys.R;
import com.qualatia.yys.YysApplicaton;
import com.qualatia.yys.util.StringUtils;

class CollectItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final CollectActivity activity;

    CollectItemClickListener(CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (YysApplicaton.getInstance().isLogin()) {
            Intent intent = new Intent(activity, ComunityDetailActivity.class);
            // Shifts the list position down by one, so the row at position 1 opens the entry at
            // index 0 of communityModels.
            intent.putExtra("id", activity.communityModels.get(position - 1).getTid());
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, LoginActivity.class);
            Toast.makeText(activity, StringUtils.getString(R.string.notLoginhint), Toast.LENGTH_LONG).show();
            activity.startActivity(intent);
        }
    }
}
