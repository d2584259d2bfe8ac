/*
 * Dialog button handler that starts the intent returned by buildAppSettingsIntent. Unlike
 * OpenSettingsClickListener, it does not call dismiss itself.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;

class OpenIntentClickListener implements DialogInterface.OnClickListener {
    final TaskDetailActivity activity;

    OpenIntentClickListener(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(activity.buildAppSettingsIntent());
    }
}
