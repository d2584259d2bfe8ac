/*
 * Dismiss handler for the star intro dialog: on any dismissal, including a cancel, it stores false
 * under "isfirstinfragment" and commits synchronously, so the intro counts as seen.
 */
package com.draratix.draratix.views;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class StarIntroDismissListener implements DialogInterface.OnDismissListener {
    final StarIntroDialog.Builder builder;
    final SharedPreferences.Editor editor;
    StarIntroDismissListener(StarIntroDialog.Builder builder, SharedPreferences.Editor editor){
        this.builder = builder;
        this.editor = editor;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        editor.putBoolean("isfirstinfragment", false);
        editor.commit();
    }
}
