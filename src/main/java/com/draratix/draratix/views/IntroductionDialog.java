/*
 * Builds an image dialog with a content image and a cancel icon in two modes chosen by
 * create(type). Type 1 uses the images-and-package constructor: it loads mImages[0] through
 * CommonUtils, opens task details when the image is tapped, and pages through the remaining images
 * with NextPageClickListener on the cancel icon. Type 2 shows the single drawable, and its cancel
 * icon runs SkipIntroClickListener. The listeners read this builder's public and package-private
 * fields at click time.
 */
package com.draratix.draratix.views;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.draratix.draratix.R;
import com.draratix.draratix.utils.CommonUtils;

public class IntroductionDialog extends Dialog {
    private static final String PREF_NAME = "first_pref";

    public IntroductionDialog(Context context) {
        super(context);
    }

    public IntroductionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class IntroductionDialogBuilder {

        public Context mContext;
        public int mImageRes;
        public String[] mImages;
        /**
         * Starts at 1 because create() already shows image 0; NextPageClickListener advances it on
         * each click.
         */
        public int mCurrentIndex = 1;
        public String mPackageId;

        private ImageView mCancelView;
        ImageView mContentView;


        public IntroductionDialogBuilder(Context context, int res){
            this.mContext = context;
            this.mImageRes = res;
        }

        public IntroductionDialogBuilder(Context context, String[] images, String packageId){
            this.mContext = context;
            this.mImages = images;
            this.mPackageId = packageId;
        }

        /**
         * Type 1 needs the images constructor and at least one image, since mImages[0] is read.
         * With any type other than 1 or 2, the cancel icon gets no handler.
         */
        public IntroductionDialog create(int type){
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            IntroductionDialog dialog = new IntroductionDialog(mContext, R.style.AlertDialogStyle);
            View layout = inflater.inflate(R.layout.introductiondialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            mCancelView = (ImageView)layout.findViewById(R.id.dialog_cancle);
            mContentView = (ImageView)layout.findViewById(R.id.dialog_content);

            if (type == 1){
                CommonUtils.displayImage2(mImages[0], mContentView);
                mContentView.setOnClickListener(new ContentClickListener(this));
            } else {
                mContentView.setImageResource(mImageRes);
            }

            if (type == 1) {
                if (mImages.length >= 0 ){
                    mCancelView.setOnClickListener(new NextPageClickListener(this,dialog));
                } else {
                    mCancelView.setOnClickListener(new CloseClickListener(this, dialog));
                }
            } else if (type == 2) {
                mCancelView.setOnClickListener(new SkipIntroClickListener(this, dialog));
            }

            return dialog;
        }
    }
}
