/*
 * Builds a Dialog with the AlertDialogStyle theme whose whole content is one inflated layout of a
 * size the caller chooses. A ContentDialogBuilder holds the Context. Each construct call inflates
 * the layout anew and wraps it in a new dialog. It also keeps the inflated root so that
 * getContentView can return it for finding and wiring child views.
 */
package com.draratix.draratix.views;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draratix.draratix.R;
import com.draratix.draratix.utils.DisplayUtils;

/**
 * 内容对话框
 */
public class ContentDialog extends Dialog {

    /**
     * Private, so instances come only from ContentDialogBuilder.construct.
     */
    private ContentDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class ContentDialogBuilder {
        // 上下文
        private Context context;
        // 填充器
        private LayoutInflater inflater;
        // 内容
        private View contentView;

        public ContentDialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * 创建对话框
         *
         * @param layoutId 布局id
         * @param dp_width 宽度，单位dp
         * @param dp_height 高度，单位dp
         * @param gravity 窗口的gravity，-1表示不设置
         */
        public ContentDialog construct(int layoutId, int dp_width, int dp_height, int gravity) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            ContentDialog dialog = new ContentDialog(context, R.style.AlertDialogStyle);

            // Inflated with no parent, so the root's own layout params are dropped and the
            // explicit size below applies instead; each later construct call replaces this stored
            // view.
            contentView = inflater.inflate(layoutId, null);

            // Both sizes are given in dp and pass through DisplayUtils.dip2px before becoming the
            // content view's width and height.
            dialog.addContentView(contentView, new ViewGroup.LayoutParams(
                    DisplayUtils.dip2px(context, dp_width), DisplayUtils.dip2px(context, dp_height)));

            // -1 keeps the window gravity that comes from the theme; any other value, such as
            // Gravity.BOTTOM, is applied to the dialog window.
            if (gravity != -1) {
                dialog.getWindow().setGravity(gravity);
            }

            return dialog;
        }

        /**
         * 创建对话框
         *
         * @param layoutId 布局id
         * @param dp_width 宽度，单位dp
         * @param dp_height 高度，单位dp
         */
        public ContentDialog construct(int layoutId, int dp_width, int dp_height) {
            return construct(layoutId, dp_width, dp_height, -1);
        }

        /**
         * 获取创建好的contentView
         */
        public View getContentView() {
            // Null until construct has run; after several calls it is the view of the most recent
            // dialog.
            return contentView;
        }

    }

}
