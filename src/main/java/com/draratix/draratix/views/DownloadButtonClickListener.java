/*
 * Forwards a click on a DownLoadButton to the button's onDownLoadClickListener, passing the
 * button's current state so the receiver can act on it.
 */
package com.draratix.draratix.views;

import android.view.View;

class DownloadButtonClickListener implements View.OnClickListener {

    final DownLoadButton button;

    DownloadButtonClickListener(DownLoadButton button) {
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped while no listener is registered.
        if (button.onDownLoadClickListener != null)
            button.onDownLoadClickListener.onStateClick(v, button.state);
    }
}
