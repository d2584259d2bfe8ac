/*
 * Handles the what=1 message that PackageListCallback sends after storing new game data, on the
 * looper given at construction.
 */
package com.draratix.draratix.Page;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.draratix.draratix.utils.GameManager;

class FragmentHandler extends Handler {

    final TaskFragment fragment;

    FragmentHandler(TaskFragment fragment, Looper looper) {
        super(looper);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                // Acts only while the refresh spinner still shows. With no adapter yet, it builds
                // the list from GameManager's data, then stops the spinner.
                if (fragment.refreshLayout.isRefreshing()) {
                    if (fragment.taskAdapter == null) {
                        fragment.onDataLoaded(GameManager.getInstance().getGameInfos());
                    }
                    fragment.refreshLayout.setRefreshing(false);
                }
                break;
        }
    }
}
