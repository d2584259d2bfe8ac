/*
 * Dismisses the introduction dialog after storing false in the "first_pref" preferences, under the
 * key held by AppConfig.buildDate. commit() writes synchronously before the dismiss, and the file
 * name is the same one InstallHelpClickListener writes to.
 */
package com.draratix.draratix.views;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import com.draratix.draratix.utils.AppConfig;

class SkipIntroClickListener implements View.OnClickListener {
    final IntroductionDialog.IntroductionDialogBuilder mBuilder;
    final IntroductionDialog mDialog;

    SkipIntroClickListener(IntroductionDialog.IntroductionDialogBuilder builder, IntroductionDialog dialog) {
        mBuilder = builder;
        mDialog = dialog;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences sharedPreferences1 =
                mBuilder.mContext.getSharedPreferences("first_pref",
                        Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences1.edit();
        editor.putBoolean(AppConfig.buildDate, false);
        editor.commit();
        mDialog.dismiss();
    }
}
