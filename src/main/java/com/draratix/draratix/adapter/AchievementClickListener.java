/*
 * Opens a dialog showing an achievement's description, with a single negative button whose
 * listener dismisses it. The dialog is built on the owning adapter's context, so that context must
 * be able to host an AppCompat dialog, such as an activity.
 */
package com.draratix.draratix.adapter;

import android.support.v7.app.AlertDialog;
import android.view.View;

class AchievementClickListener implements android.view.View.OnClickListener{

    AchievementAdapter adapter;
    Achievement achievement;

    AchievementClickListener(AchievementAdapter adapter, Achievement achievement){
        this.adapter = adapter;
        this.achievement = achievement;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        builder.setMessage(achievement.description);
        builder.setNegativeButton("确定", new DismissDialogListener(this));
        builder.show();
    }
}
