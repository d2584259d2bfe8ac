/*
 * Passes the tapped view to the fragment's showSearchWindow, which opens the search window.
 */
package com.draratix.draratix.Page;

import android.view.View;

class FilterClickListener implements View.OnClickListener {

    final TaskFragment fragment;

    FilterClickListener(TaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showSearchWindow(v);
    }
}
