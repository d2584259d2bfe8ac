/*
 * Quick path tap for the star dialog: starts the star purchase screen with an explicit intent from
 * the builder's context, without closing the dialog.
 */
package com.draratix.draratix.views;

import android.content.Intent;
import android.view.View;

import com.draratix.draratix.Page.BuyStarActivity;

// 快捷通道
class StarDialogQuickPathListener implements View.OnClickListener {
    final StarDialog.Builder builder;

    StarDialogQuickPathListener(StarDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent();
        intent.setClass(builder.context, BuyStarActivity.class);
        builder.context.startActivity(intent);
    }
}
