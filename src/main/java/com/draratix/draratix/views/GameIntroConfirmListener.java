/*
 * Passes a click on the intro dialog's confirm button to the listener given to
 * setOnConfirmListener, reported as BUTTON_POSITIVE. That listener must be set before the button
 * can be pressed.
 */
package com.draratix.draratix.views;

import android.content.DialogInterface;
import android.view.View;

class GameIntroConfirmListener implements View.OnClickListener {

    final GameIntroDialog.GameIntroDialogBuilder builder;
    final GameIntroDialog dialog;

    GameIntroConfirmListener(GameIntroDialog.GameIntroDialogBuilder builder, GameIntroDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        builder.listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }
}
