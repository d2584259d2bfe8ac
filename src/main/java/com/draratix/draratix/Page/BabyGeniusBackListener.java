/*
 * Click handler that finishes BabyGeniusActivity; it behaves the same as BabyGeniusCloseListener.
 */
package com.draratix.draratix.Page;

import android.view.View;

class BabyGeniusBackListener implements View.OnClickListener {
    final BabyGeniusActivity activity;

    BabyGeniusBackListener(BabyGeniusActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
