/*
 * Click handler that closes TaskActivity by calling finish, with nothing saved or cancelled first.
 */
package com.draratix.draratix.Page;

import android.view.View;

class TaskCloseListener implements View.OnClickListener {
    final TaskActivity activity;

    TaskCloseListener(TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
