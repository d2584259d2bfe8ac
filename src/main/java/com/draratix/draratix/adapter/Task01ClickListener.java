/*
 * Forwards a click on one Task01Adapter row to that adapter's itemClickListener, along with the
 * row position captured when the listener was made.
 */
package com.draratix.draratix.adapter;

import android.view.View;

class Task01ClickListener implements View.OnClickListener {

    final Task01Adapter adapter;
    final int position;

    Task01ClickListener(Task01Adapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener may be unset, and then the click is ignored.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(v, position);
        }
    }
}
