/*
 * Click handler that finishes GoodsDetailsActivity, returning to the screen beneath it in the back
 * stack.
 */
package com.draratix.draratix.Page;

import android.view.View;

class GoodsDetailsCloseClickListener implements View.OnClickListener {
    final GoodsDetailsActivity activity;

    GoodsDetailsCloseClickListener(GoodsDetailsActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
