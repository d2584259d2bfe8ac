package com.draratix.draratix.Page;

import android.view.View;

/**
 * Back button handler that simply finishes the DraratixHB screen.
 */
class BackClickListener implements View.OnClickListener {
    final DraratixHB activity;

    BackClickListener(DraratixHB activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
