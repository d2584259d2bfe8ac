/*
 * Closes OtherbabyRankActivity when the clicked view is tapped.
 */
package com.draratix.draratix.Page;

import android.view.View;

class OtherBabyRankCloseListener implements View.OnClickListener {
    final OtherbabyRankActivity activity;

    OtherBabyRankCloseListener(OtherbabyRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
