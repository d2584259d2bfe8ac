/*
 * Click handler that finishes FaqActivity, returning to the screen beneath it in the back stack.
 */
package com.draratix.draratix.Page;

import android.view.View;

class FaqCloseClickListener implements View.OnClickListener {
    final FaqActivity activity;

    FaqCloseClickListener(FaqActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
