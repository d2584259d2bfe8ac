/*
 * Builds a themed dialog that shows the current user's star count and offers a tappable tip that
 * starts a star-to-red-packet exchange. The builder inflates the layout, fills the count, attaches
 * the exchange handler and sizes the window. The handler keeps this builder so the network
 * callback can later reach its context after the dialog is gone.
 */
package com.draratix.draratix.views;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.draratix.draratix.R;
import com.draratix.draratix.utils.CommonUtils;

public class HongBaoDialog extends Dialog {
    public HongBaoDialog(@NonNull Context context) {
        super(context);
    }

    public HongBaoDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        public Context context;
        private Button confirmButton;
        private TextView titleView;
        private TextView messageView;
        private ImageView iconView;
        private View customView;


        public Builder(Context context){
            this.context = context;
        }

        public Builder setView(View view){
            this.customView = view;
            return this;
        }

        /**
         * Reads the star count from the current user at build time, so the number shown does not
         * change while the dialog stays open.
         */
        public HongBaoDialog build(){
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final HongBaoDialog dialog = new HongBaoDialog(context, R.style.AlertDialogStyle);
            View layout = inflater.inflate(R.layout.dialog_hongbao_new, null);
            // The layout fills the width and wraps its height; the window width set below then
            // bounds the visible size.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView tvStarCount = (TextView)layout.findViewById(R.id.tvStarCount);
            TextView tvStarTips = (TextView) layout.findViewById(R.id.tvStarTips);
            // String.valueOf turns the numeric star count into text, e.g. 12 becomes "12".
            tvStarCount.setText(String.valueOf(CommonUtils.getCurrentUser().getStar()));

            // Tapping the tip sends the exchange request and closes this dialog.
            tvStarTips.setOnClickListener(new HongBaoExchangeListener(this, dialog));
            // 设置弹出框宽度
            int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
            // Integer math keeps ten elevenths of the screen width, e.g. 1080 px gives 981 px.
            p.width = widthPixels * 10 / 11;//设置长度
            dialog.getWindow().setAttributes(p);

            return dialog;
        }

    }//end builder
}
