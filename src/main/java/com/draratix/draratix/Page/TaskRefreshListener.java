/*
 * Pull-to-refresh handler. It keeps the spinner showing, then calls loadPackages(0) to reload the
 * list.
 */
package com.draratix.draratix.Page;

import android.support.v4.widget.SwipeRefreshLayout;

class TaskRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final TaskActivity activity;

    TaskRefreshListener(TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.swipeRefreshLayout.setRefreshing(true);
        activity.loadPackages(0);
    }
}
