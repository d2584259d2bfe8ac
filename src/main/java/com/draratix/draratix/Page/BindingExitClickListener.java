/*
 * Exit button for a BindingJimuActivity dialog: it dismisses the dialog first, then finishes the
 * activity, which abandons the binding page.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;

class BindingExitClickListener implements DialogInterface.OnClickListener {

    private final BindingJimuActivity activity;

    BindingExitClickListener(BindingJimuActivity activity) {
        this.activity  = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        activity.finish();
    }
}
