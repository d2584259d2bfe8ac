/*
 * Click handler that finishes BabyGeniusActivity, exactly as BabyGeniusBackListener does.
 */
package com.draratix.draratix.Page;

import android.view.View;

class BabyGeniusCloseListener implements View.OnClickListener {
    final BabyGeniusActivity activity;

    BabyGeniusCloseListener(BabyGeniusActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
