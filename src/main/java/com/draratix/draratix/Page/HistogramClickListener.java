/*
 * Opens OtherbabyRankActivity from a RankActivity histogram, passing the category as the "type"
 * extra.
 */
package com.draratix.draratix.Page;

import android.content.Intent;
import android.view.View;

/**
 * Opens the full ranking of one category: type 1 compre, 2 body, 3 wise, 4 tech, 5 social.
 */
class HistogramClickListener implements View.OnClickListener {
    final RankActivity activity;
    final int type;

    HistogramClickListener(RankActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // Started from the activity, not the clicked view, so the listener only needs the
        // RankActivity.
        Intent intent = new Intent(activity, OtherbabyRankActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
}
