/*
 * Forwards the group id chosen in the GamePackageFilterAdapter to TaskActivity.loadGroupById,
 * which does the loading; the id is passed through unchanged.
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.adapter.GamePackageFilterAdapter;

class PackageFilterListener implements GamePackageFilterAdapter.OnGroupSelectedListener {
    final TaskActivity activity;

    PackageFilterListener(TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupSelected(String groupId) {
        activity.loadGroupById(groupId);
    }
}
