/*
 * Does the same steps as RefreshEmptyTask when GameInfoParser catches an exception: null goes to
 * onGamesLoaded, refreshing stops and the loading dialog closes.
 */
package com.draratix.draratix.Page;

class RefreshErrorTask implements Runnable {
    final GameInfoParser parent;

    RefreshErrorTask(GameInfoParser parent) {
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
