/*
 * Commit button of the unlock help dialog built by UnlockIntroClickListener; it dismisses the
 * dialog and does nothing else.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;

class UnlockIntroDismissListener implements DialogInterface.OnClickListener {

    final UnlockIntroClickListener parent;

    UnlockIntroDismissListener(UnlockIntroClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
