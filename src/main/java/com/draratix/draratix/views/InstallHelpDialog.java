/*
 * Builds a help dialog made of a title, a content text, an image, a checkbox with its label and a
 * commit button. Setters store values on the builder, and create(type) inflates the layout,
 * applies them and picks the variant by type. Type 1 hides the checkbox and shows mTitle; other
 * types show the checkbox. The commit button is handled by InstallHelpClickListener, which reads
 * mCommitListener, mCheckBox and mContext from this builder at click time, so those fields are not
 * private.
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
import android.widget.TextView;

import com.draratix.draratix.R;

public class InstallHelpDialog extends Dialog {

    public InstallHelpDialog(Context context) {
        super(context);
    }

    public InstallHelpDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class InstallHelpDialogBuilder {
        public Context mContext;
        private View mCustomView;
        /**
         * 标题
         */
        private String mTitle;
        /**
         * 内容文案
         */
        private String mContent;
        /**
         * 图片
         */
        private int mImageRes;


        private Button mCommitButton;
        private TextView mTitleText;
        private TextView mContentText;
        private ImageView mContentImage;


        /**
         * Reassigned by every create(), so InstallHelpClickListener reads the checkbox of the most
         * recently created dialog.
         */
        CheckBox mCheckBox;
        private TextView mCheckBoxText;

        
        
        /**
         * Must be set before create(); without it the commit button gets no click handler at all.
         */
        DialogInterface.OnClickListener mCommitListener;

        public InstallHelpDialogBuilder setCommitListener(DialogInterface.OnClickListener mCommitListener) {
            this.mCommitListener = mCommitListener;
            return this;
        }

        private static final String PREF_NAME = "first_pref";

        public InstallHelpDialogBuilder(Context context) {
            this.mContext = context;
        }

        public InstallHelpDialogBuilder setCustomView(View content) {
            this.mCustomView = content;
            return this;
        }

        public InstallHelpDialogBuilder setContent(String content) {
            this.mContent = content;
            return this;
        }


        public InstallHelpDialogBuilder setTitle(String title) {
            this.mTitle = title;
            return this;
        }


        public InstallHelpDialogBuilder setImageRes(@DrawableRes int imageRes) {
            this.mImageRes = imageRes;
            return this;
        }


        /**
         * type 1 hides the checkbox row and applies mTitle; any other value shows the checkbox and
         * keeps the layout's own title text. The same value is passed on to the click listener.
         */
        public InstallHelpDialog create(int type) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            InstallHelpDialog dialog = new InstallHelpDialog(mContext, R.style.AlertDialogStyle);
            View layout = inflater.inflate(R.layout.installhelp_dialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            mCheckBox = (CheckBox) layout.findViewById(R.id.checkbox);
            mCheckBoxText = (TextView) layout.findViewById(R.id.checkbox_text);

            if (type == 1){
                mCheckBox.setVisibility(View.GONE);
                mCheckBoxText.setVisibility(View.GONE);
            } else {
                mCheckBox.setVisibility(View.VISIBLE);
                mCheckBoxText.setVisibility(View.VISIBLE);
            }


            mCommitButton = (Button) layout.findViewById(R.id.commit_btn);
            if (mCommitListener != null){
                mCommitButton.setOnClickListener(new InstallHelpClickListener(this, dialog, type));
            }

            mContentText = (TextView) layout.findViewById(R.id.cotent);
            mTitleText = (TextView) layout.findViewById(R.id.title);
            mContentImage = (ImageView) layout.findViewById(R.id.content_img);
            // Content and image are applied for every type, so unset values reach the views as
            // null text and resource id 0.
            mContentText.setText(mContent);
            mContentImage.setImageResource(mImageRes);
            if (type == 1) {
                mTitleText.setText(mTitle);
            }

            int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // Sets the window to ten elevenths of the screen width using integer arithmetic; for
            // example, 1080 px gives 10800 / 11 = 981 px.
            params.width = screenWidth*10 / 11;
            dialog.getWindow().setAttributes(params);

            // When set, the custom view replaces everything inside the R.id.content container and
            // fills it.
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
