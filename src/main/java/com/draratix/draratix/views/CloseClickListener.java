/*
 * Closes the introduction dialog it was built with when the attached view is clicked;
 * IntroductionDialog's builder uses it for its cancel icon in one branch.
 */
package com.draratix.draratix.views;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final IntroductionDialog.IntroductionDialogBuilder mBuilder;
    final IntroductionDialog mDialog;

    CloseClickListener(IntroductionDialog.IntroductionDialogBuilder builder, IntroductionDialog dialog) {
        mBuilder = builder;
        mDialog = dialog;
    }

    @Override
    public void onClick(View view) {
        mDialog.dismiss();
    }
}
