/*
 * Dialog button listener for ParentsFragment that opens the URL it was built with through an
 * ACTION_VIEW intent, letting the system pick the app that handles it.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenUrlListener implements DialogInterface.OnClickListener {
    final ParentsFragment fragment;
    final String url;

    OpenUrlListener(ParentsFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is not dismissed here; only the view intent is started.
        Uri content_url = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, content_url);
        fragment.startActivity(intent);
    }
}
