/*
 * Close handler for SetVolActivity. It just finishes the activity, with no debounce and nothing
 * saved here.
 */
package com.draratix.draratix.Page;

import android.view.View;

class SetVolCloseListener implements View.OnClickListener {
    final SetVolActivity activity;

    SetVolCloseListener(SetVolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
