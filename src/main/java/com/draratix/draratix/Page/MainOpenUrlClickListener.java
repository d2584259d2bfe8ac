/*
 * Dialog button handler that opens its stored url with an ACTION_VIEW intent and lets the system
 * choose an app to handle it.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class MainOpenUrlClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    final String url;

    MainOpenUrlClickListener(MainActivity act, String s) {
        activity = act;
        url = s;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so any button this listener is attached to opens the same
        // url.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
    }
}
