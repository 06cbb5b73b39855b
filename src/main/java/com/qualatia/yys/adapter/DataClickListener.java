/*
 * Forwards a title tap to the owning adapter's listener with the position captured at bind time,
 * and does nothing while no listener is set.
 */
package com.qualatia.yys.adapter;

import android.view.View;

class DataClickListener implements View.OnClickListener {
    final int position;
    final DataAdapter owner;

    DataClickListener(DataAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            owner.listener.onItemClick(position);
        }
    }
}
