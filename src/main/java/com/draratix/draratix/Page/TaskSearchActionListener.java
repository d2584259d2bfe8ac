/*
 * Keyboard action handler for the search field. Only the IME search action runs doSearch and
 * returns true to consume the event; any other action returns false, so the default handling still
 * applies.
 */
package com.draratix.draratix.Page;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class TaskSearchActionListener implements TextView.OnEditorActionListener {
    final TaskActivity activity;

    TaskSearchActionListener(TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean isConsumed = false;

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.doSearch();
            isConsumed = true;
        }

        return isConsumed;
    }
}
