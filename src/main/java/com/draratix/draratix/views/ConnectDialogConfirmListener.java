/*
 * Handles the confirm tap of the connect dialog: it first runs the builder's positive listener
 * with the positive button id. If the checkbox is ticked, it writes false under one "first_pref"
 * key picked by type (0, 1 or 2) and commits synchronously; any other type writes nothing. If
 * unticked, it dismisses the dialog instead.
 */
package com.draratix.draratix.views;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

class ConnectDialogConfirmListener implements View.OnClickListener {
    final ConnectDialog.Builder builder;
    final ConnectDialog dialog;
    final int type;

    ConnectDialogConfirmListener(ConnectDialog.Builder builder, ConnectDialog dialog, int type){
        this.builder = builder;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        builder.positiveListener.onClick(dialog, Dialog.BUTTON_POSITIVE);
        if(builder.checkBox.isChecked()){
            SharedPreferences preferences = builder.context.getSharedPreferences("first_pref", builder.context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            if(type == 0){
                editor.putBoolean("isfirsttip/connect_1", false);
            }else if(type == 1){
                editor.putBoolean("isfirsttip/install", false);
            }else if(type == 2){
                editor.putBoolean("isfirsttip/connect_3", false);
            }

            editor.commit();
        }else{
            dialog.dismiss();
        }
    }
}
