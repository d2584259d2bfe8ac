/*
 * Closes MedalActivity when the clicked view is tapped.
 */
package com.draratix.draratix.Page;

import android.view.View;

class MedalCloseListener implements View.OnClickListener {
    final MedalActivity activity;

    MedalCloseListener(MedalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
