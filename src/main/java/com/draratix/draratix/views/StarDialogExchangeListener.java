/*
 * Exchange tap for the star dialog: when the builder's context is the main activity, it dismisses
 * the dialog and switches to the achievement tab; with any other context the tap does nothing and
 * the dialog stays open.
 */
package com.draratix.draratix.views;

import android.view.View;

import com.draratix.draratix.Page.MainActivity;

class StarDialogExchangeListener implements View.OnClickListener {
    final StarDialog.Builder builder;
    final StarDialog dialog;

    StarDialogExchangeListener(StarDialog.Builder builder, StarDialog dialog){
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if(builder.context instanceof MainActivity){
            dialog.dismiss();
            ((MainActivity) builder.context).selectAchievementTab();
        }
    }
}
