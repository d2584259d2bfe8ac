/*
 * Makes one XmComboAdapter row the only selected combo: it clears every selection flag, marks the
 * clicked row and redraws the list.
 */
package com.draratix.draratix.adapter;

import android.view.View;

import com.draratix.draratix.model.XmComboInfo;

class XmComboClickListener implements View.OnClickListener {

    final XmComboAdapter adapter;
    final int position;

    XmComboClickListener(XmComboAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Every row is cleared first, so exactly one row is selected after the click, even if
        // several were selected before.
        for (XmComboInfo.DataBean i : adapter.combos) {
            i.isSelected = false;
        }
        adapter.combos.get(position).isSelected = true;
        adapter.notifyDataSetChanged();
    }
}
