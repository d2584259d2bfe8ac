/*
 * Opens MedalActivity from the arena screen with the int extra "page" set to 1.
 */
package com.draratix.draratix.Page;

import android.content.Intent;
import android.view.View;

class MedalClickListener implements View.OnClickListener {

    final ArenaActivity activity;

    MedalClickListener(ArenaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, MedalActivity.class);
        intent.putExtra("page", 1);
        activity.startActivity(intent);
    }
}
