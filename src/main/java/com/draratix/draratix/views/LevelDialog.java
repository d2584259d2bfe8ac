/*
 * Builds a dialog showing one line of text and one image, with an optional custom view in place of
 * the layout's content area. The setters only store values. create() inflates the layout, fills
 * the text and image, sets the window to ten elevenths of the screen width, swaps in the custom
 * view if one was given, and returns a new dialog on each call.
 */
package com.draratix.draratix.views;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draratix.draratix.R;

public class LevelDialog extends Dialog {

    public LevelDialog(Context context) {
        super(context);
    }

    public LevelDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class LevelDialogBuilder {
        public Context mContext;
        private View mCustomView;

        /**
         * 内容文案
         */
        private String mText;
        /**
         * 图片
         */
        private int mImageRes;

        private TextView mTextView;
        private ImageView mImageView;

        public LevelDialogBuilder(Context context) {
            this.mContext = context;
        }

        public LevelDialogBuilder setCustomView(View content) {
            this.mCustomView = content;
            return this;
        }

        public LevelDialogBuilder setText(String text) {
            this.mText = text;
            return this;
        }


        public LevelDialogBuilder setImageRes(int imageRes) {
            this.mImageRes = imageRes;
            return this;
        }


        /**
         * Reads the builder's values at call time, so setters called afterwards do not change a
         * dialog that was already created.
         */
        public LevelDialog create() {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            LevelDialog dialog = new LevelDialog(mContext, R.style.AlertDialogStyle);
            View layout = inflater.inflate(R.layout.level_dialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            mTextView = (TextView) layout.findViewById(R.id.draratix_attr);
            mImageView = (ImageView) layout.findViewById(R.id.draratix_image);

            // Unset values reach the views as null text and drawable id 0.
            mTextView.setText(mText);
            mImageView.setImageResource(mImageRes);
            int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // Integer division; for example, a 720 px wide screen gives 7200 / 11 = 654 px.
            params.width = screenWidth*10 / 11;
            dialog.getWindow().setAttributes(params);

            // The custom view replaces all children of R.id.content and fills it in both
            // directions.
            if (mCustomView != null) {
                ((LinearLayout) layout.findViewById(R.id.content)).removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content)).addView(mCustomView, new ViewGroup
                        .LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            dialog.setContentView(layout);
            return dialog;

        }
    }

}
