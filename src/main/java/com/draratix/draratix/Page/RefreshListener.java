/*
 * Starts a new TaskFragment RefreshThread on each pull-to-refresh gesture, so every pull gets its
 * own thread.
 */
package com.draratix.draratix.Page;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final TaskFragment fragment;

    RefreshListener(TaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.new RefreshThread().start();
    }
}
