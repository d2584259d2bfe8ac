/*
 * Builds a themed dialog from a question layout whose question image closes it when tapped. The
 * builder inflates the layout, attaches the close handler and sizes the window before returning
 * the unshown dialog.
 */
package com.draratix.draratix.views;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.draratix.draratix.R;

public class ConnectQaDialog extends Dialog {

    public ConnectQaDialog(Context context) {
        super(context);
    }

    public ConnectQaDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        public Context context;
        private String title;

        public Builder(Context context) {
            this.context = context;
        }


        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Each call creates a new dialog and layout, so one builder can produce several
         * independent dialogs.
         */
        public ConnectQaDialog build() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final ConnectQaDialog dialog = new ConnectQaDialog(context,R.style.AlertDialogStyle);
            View layout = inflater.inflate(R.layout.activity_connect_qa, null);
            // The layout fills the width and wraps its height; the window width set below then
            // bounds the visible size.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView ivQuestion = (ImageView) layout.findViewById(R.id.ivQuestion);
            // The click handler holds the new dialog so it can dismiss exactly this instance.
            ivQuestion.setOnClickListener(new ConnectQaClickListener(this,dialog));
            // 设置弹出框宽度
            int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
            // Integer math keeps ten elevenths of the screen width, e.g. 720 px gives 7200 / 11 =
            // 654 px.
            p.width = widthPixels * 10 / 11;//设置长度
            dialog.getWindow().setAttributes(p);

            return dialog;
        }
    }
}
