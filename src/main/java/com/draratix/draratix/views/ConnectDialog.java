/*
 * Builds a themed confirmation dialog from a layout that holds an icon, a checkbox, a confirm
 * button and a content area. The builder collects the icon, an optional replacement content view
 * and a positive listener, and build then inflates and wires the layout. Its checkBox, context and
 * positiveListener fields are read later by the confirm click handler, which also receives the
 * type passed to build.
 */
package com.draratix.draratix.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.DrawableRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.draratix.draratix.R;

public class ConnectDialog extends Dialog {
    public ConnectDialog(Context context) {
        super(context);
    }

    public ConnectDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        

        Context context;
        /**
         * Assigned only inside build and read by the confirm handler when clicked, so building a
         * second dialog from the same builder repoints earlier handlers at the newer checkbox.
         */
        CheckBox checkBox;
        DialogInterface.OnClickListener positiveListener;
        private int iconRes;
        private View contentView;
        private ImageView iconView;
        private Button confirmButton;
        private static final String PREF_NAME = "first_pref";

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(View view) {
            this.contentView = view;
            return this;
        }

        public Builder setIconRes(@DrawableRes int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder setPositiveListener(DialogInterface.OnClickListener listener){
            this.positiveListener = listener;
            return this;
        }

        /**
         * The type is not used here; it is handed to the confirm handler, where it picks which
         * preference key to clear.
         */
        public ConnectDialog build(final int type) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final ConnectDialog dialog = new ConnectDialog(context, R.style.AlertDialogStyle);
            final View layout = inflater.inflate(R.layout.connect_dialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            checkBox = (CheckBox) layout.findViewById(R.id.checkbox);
            iconView = (ImageView) layout.findViewById(R.id.iv_1);
            confirmButton = (Button) layout.findViewById(R.id.commit_btn);
            iconView.setImageResource(iconRes);

            // The confirm button gets a handler only when a positive listener was set before
            // build; otherwise tapping it does nothing.
            if(positiveListener != null){
                confirmButton.setOnClickListener(new ConnectDialogConfirmListener(this, dialog, type));
            }
            // 设置弹出框宽度
            int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
            // Integer math keeps ten elevenths of the screen width, e.g. 1080 px gives 10800 / 11
            // = 981 px.
            p.width = widthPixels * 10 / 11;//设置长度
            dialog.getWindow().setAttributes(p);

            // A custom view replaces every child of the content area and fills it in both
            // directions; without one the layout's own content stays.
            if(contentView != null){
                ((LinearLayout) layout.findViewById(R.id.content))
                        .removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content)).addView(
                        contentView, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
            }

            // Makes the inflated layout, now holding any custom content, the dialog's content
            // view.
            dialog.setContentView(layout);

            return dialog;
        }
    }
}
