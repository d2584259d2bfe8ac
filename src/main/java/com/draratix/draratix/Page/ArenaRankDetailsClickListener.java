/*
 * On click, opens TaskDetailActivity from ArenaRankDetailsActivity and passes the activity's
 * packageId as the package_id extra; the id is read at click time, not when the listener is made.
 */
package com.draratix.draratix.Page;

import android.content.Intent;
import android.view.View;

class ArenaRankDetailsClickListener implements View.OnClickListener {
    final ArenaRankDetailsActivity activity;

    ArenaRankDetailsClickListener(ArenaRankDetailsActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, TaskDetailActivity.class);
        intent.putExtra("package_id", this.activity.packageId);
        this.activity.startActivity(intent);
    }
}
