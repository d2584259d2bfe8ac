/*
 * Toggles RankActivity between its ranking list and its diagram. pageSize 1 means the list is
 * showing; a tap swaps visibility, button text and pageSize together.
 */
package com.draratix.draratix.Page;

import android.os.Handler;
import android.view.View;

class RankViewToggleListener implements View.OnClickListener {
    final RankActivity activity;

    RankViewToggleListener(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.pageSize == 1) {
            activity.rlRankList.setVisibility(View.GONE);
            activity.rlDiagram.setVisibility(View.VISIBLE);
            activity.tvShowAsDiagram.setText("列表展示");
            activity.pageSize = 0;
            // When switching to the diagram before data has loaded, a DataChangedEvent is posted
            // after 100 ms through RankToggleRunnable.
            if (!activity.dataLoaded) {
                Handler delay = new Handler();
                delay.postDelayed(new RankToggleRunnable(this), 100);
            }
        } else {
            activity.rlRankList.setVisibility(View.VISIBLE);
            activity.rlDiagram.setVisibility(View.GONE);
            activity.tvShowAsDiagram.setText("图表展示");
            activity.pageSize = 1;
        }
    }
}
