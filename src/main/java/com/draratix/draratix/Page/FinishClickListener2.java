/*
 * Closes TaskDetailActivity when the attached view is tapped, with no checks beforehand.
 */
package com.draratix.draratix.Page;

import android.view.View;

class FinishClickListener2 implements View.OnClickListener {

    final TaskDetailActivity activity;

    FinishClickListener2(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
