/*
 * UI-thread handler for a parse with no data. It passes null to onGamesLoaded, stops the
 * pull-to-refresh spinner if it is spinning, and closes the loading dialog.
 */
package com.draratix.draratix.Page;

class RefreshEmptyTask implements Runnable {
    final GameInfoParser parent;

    RefreshEmptyTask(GameInfoParser parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.onGamesLoaded(null);

        if (parent.activity.swipeRefreshLayout.isRefreshing()) {
            parent.activity.swipeRefreshLayout.setRefreshing(false);
        }

        parent.activity.dismissLoadingDialog();
    }
}
