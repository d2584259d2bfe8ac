/*
 * Click handler for the record screen's back control. It only finishes RecordActivity.
 */
package com.draratix.draratix.Page;

import android.view.View;

class RecordBackClickListener implements View.OnClickListener {
    final RecordActivity activity;

    RecordBackClickListener(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
