/*
 * Builds a themed dialog that shows a star count given as text and offers two actions. The
 * exchange action closes the dialog and switches the main screen to its achievement tab, but only
 * when the builder's context is that main activity. The quick path action opens the star purchase
 * screen and leaves this dialog open. Both handlers keep this builder to reach its context.
 */
package com.draratix.draratix.views;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.draratix.draratix.R;

public class StarDialog extends Dialog {
    public StarDialog(Context context) {
        super(context);
    }

    public StarDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        public Context context;
        private String starCount;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The count is taken as text and shown unchanged, so any formatting must be done by the
         * caller.
         */
        public Builder setStarCount(
                String starCount) {
            this.starCount = starCount;
            return this;
        }

        public StarDialog build() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final StarDialog dialog = new StarDialog(context,R.style.AlertDialogStyle);
            View layout = inflater.inflate(R.layout.stardialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // Sets the star count text once at build time; later calls to the setter do not update
            // a built dialog.
            TextView t = (TextView) layout.findViewById(R.id.star_count);
            TextView tvStarExchange = (TextView)layout.findViewById(R.id.tvStarExchange);
            TextView tvQuickPath = (TextView) layout.findViewById(R.id.tvQuickPath);
            t.setText(starCount);

            tvStarExchange.setOnClickListener(new StarDialogExchangeListener(this, dialog));

            // This handler gets no dialog reference, so the dialog stays open under the new
            // screen.
            tvQuickPath.setOnClickListener(new StarDialogQuickPathListener(this));
            // 设置弹出框宽度
            int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
            // Integer math keeps ten elevenths of the screen width, e.g. 720 px gives 654 px.
            p.width = widthPixels * 10 / 11;//设置长度
            dialog.getWindow().setAttributes(p);

            return dialog;
        }
    }
}
