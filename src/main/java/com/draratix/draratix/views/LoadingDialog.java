/*
 * Builds a loading dialog around an AVLoadingIndicatorView and starts the indicator at creation.
 * The only option is a custom view, which replaces the layout's content area. create() returns a
 * new dialog on each call, with its window set to ten elevenths of the screen width.
 */
package com.draratix.draratix.views;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.wang.avi.AVLoadingIndicatorView;
import com.draratix.draratix.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class LoadingDialogBuilder {
        public Context mContext;
        private View mCustomView;



        public LoadingDialogBuilder(Context context) {
            this.mContext = context;
        }

        public LoadingDialogBuilder setCustomView(View content) {
            this.mCustomView = content;
            return this;
        }


        public LoadingDialog create() {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            LoadingDialog dialog = new LoadingDialog(mContext, R.style.AlertDialogStyle);
            View layout = inflater.inflate(R.layout.lodingdialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            AVLoadingIndicatorView indicatorView = (AVLoadingIndicatorView) layout.findViewById(R.id.avi);
            // show() is called before the dialog is displayed, so the indicator is already started
            // when the dialog appears.
            indicatorView.show();

            int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // Integer arithmetic; for example, a 1440 px wide screen gives 14400 / 11 = 1309 px.
            params.width = screenWidth*10 / 11;
            dialog.getWindow().setAttributes(params);

            // When set, the custom view is added to R.id.content after its existing children are
            // removed.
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
