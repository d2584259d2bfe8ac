/*
 * Click handler for one age option: reports the fixed key "mAge2" to the builder's selection
 * listener, then dismisses the dialog, so the callback runs while the dialog is still showing.
 */
package com.draratix.draratix.views;

import android.view.View;

class AgeOption2Listener implements View.OnClickListener {
    final AgeFilterDialog.AgeFilterDialogBuilder builder;
    final AgeFilterDialog dialog;
    AgeOption2Listener(AgeFilterDialog.AgeFilterDialogBuilder builder, AgeFilterDialog dialog){
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        builder.mListener.onAgeSelected("mAge2");
        dialog.dismiss();
    }
}
