/*
 * Dialog button listener that calls ParentsFragment.logout on any button press it is attached to.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;

class ParentsRefreshListener implements DialogInterface.OnClickListener {
    final ParentsFragment fragment;

    ParentsRefreshListener(ParentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        fragment.logout();
    }
}
