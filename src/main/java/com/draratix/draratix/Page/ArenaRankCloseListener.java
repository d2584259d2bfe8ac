/*
 * Click handler that closes ArenaRankDetailsActivity by calling finish() on the activity it was
 * built with.
 */
package com.draratix.draratix.Page;

import android.view.View;

class ArenaRankCloseListener implements View.OnClickListener {
    final ArenaRankDetailsActivity activity;

    ArenaRankCloseListener(ArenaRankDetailsActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
