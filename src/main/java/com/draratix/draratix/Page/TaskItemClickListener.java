/*
 * Opens TaskDetailActivity for a tapped game, passing the entry's id as package_id and the tapped
 * position as itemPosition. The position indexes activity.packageList, which GameInfoParser
 * replaces on each parse, so it has to match the list the adapter shows.
 */
package com.draratix.draratix.Page;

import android.content.Intent;
import android.view.View;

import com.draratix.draratix.adapter.Task01Adapter;
import com.draratix.draratix.model.GameInfos;

class TaskItemClickListener implements Task01Adapter.ItemClickListener {
    final TaskActivity activity;

    TaskItemClickListener(TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(activity, TaskDetailActivity.class);
        intent.putExtra("package_id", ((GameInfos.DataEntity.PackageEntity) activity.packageList.get(position)).id);
        intent.putExtra("itemPosition", position);
        activity.startActivity(intent);
    }
}
