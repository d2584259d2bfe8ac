/*
 * Opens TaskDetailActivity for a tapped item in the filter list, passing the id of the package at
 * the same position in GameManager's package list.
 */
package com.draratix.draratix.Page;

import android.content.Intent;
import android.view.View;

import com.draratix.draratix.adapter.Task01Adapter;
import com.draratix.draratix.utils.GameManager;

class InstalledGamesFilterItemClickListener implements Task01Adapter.ItemClickListener {
    final InstalledGamesForFilterActivity activity;

    InstalledGamesFilterItemClickListener(InstalledGamesForFilterActivity act) {
        activity = act;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(activity,
                TaskDetailActivity.class);
        // The adapter position is used directly as an index into GameManager's packages, so the
        // displayed list must keep the same order as that list.
        intent.putExtra("package_id", GameManager.getInstance()
                .getPackages().get(position).id);
        activity.startActivity(intent);
    }
}
