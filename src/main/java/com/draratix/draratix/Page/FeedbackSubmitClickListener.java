/*
 * Reads and trims the feedback text into the activity's text field, then submits it unless it is
 * empty.
 */
package com.draratix.draratix.Page;

import android.view.View;

class FeedbackSubmitClickListener implements View.OnClickListener {
    final FeedbackActivity activity;

    FeedbackSubmitClickListener(FeedbackActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.text = activity.cotentTv.getText().toString().trim();
        // Whitespace-only input trims to empty, so it gets the fill-in prompt instead of a
        // request.
        if (activity.text.equals("")) {
            com.mic.etoast2.EToastUtils.show("请填写信息");
        } else {
            activity.submitOpinion(activity.text);
        }
    }
}
