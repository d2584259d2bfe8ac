/*
 * Handles the commit button of InstallHelpDialog. It reports a positive click to the builder's
 * commit listener, then uses the builder's checkbox and the dialog type to choose between saving a
 * preference and dismissing.
 */
package com.draratix.draratix.views;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

class InstallHelpClickListener implements View.OnClickListener {
    final InstallHelpDialog.InstallHelpDialogBuilder mBuilder;
    final InstallHelpDialog mDialog;
    final int mType;

    InstallHelpClickListener(InstallHelpDialog.InstallHelpDialogBuilder builder, InstallHelpDialog dialog, int type) {
        mBuilder = builder;
        mDialog = dialog;
        mType = type;
    }

    @Override
    public void onClick(View view) {
        // The commit listener runs first on every click, before the checkbox is read.
        mBuilder.mCommitListener.onClick(mDialog, DialogInterface.BUTTON_POSITIVE);
        if (mBuilder.mCheckBox.isChecked()) {
            SharedPreferences sharedPreferences1 =
                    mBuilder.mContext.getSharedPreferences("first_pref",
                            Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences1.edit();
            // Types 0 and 2 each clear their own flag in the "first_pref" file; type 1 writes no
            // key and only hides the checkbox.
            if (mType == 0) {
                editor.putBoolean("isfirsttip/install", false);
            } else if (mType == 1) {
                mBuilder.mCheckBox.setVisibility(View.GONE);
            } else if (mType == 2) {
                editor.putBoolean("isfirsttip/connect", false);
            }
            editor.commit();
        } else {
            // Only the unchecked path dismisses the dialog here.
            mDialog.dismiss();
        }
    }
}
