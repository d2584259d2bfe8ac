/*
 * Click handler that finishes FeedbackActivity, returning to the screen beneath it in the back
 * stack.
 */
package com.draratix.draratix.Page;

import android.view.View;

class FeedbackCloseClickListener implements View.OnClickListener {
    final FeedbackActivity activity;

    FeedbackCloseClickListener(FeedbackActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
