/*
 * Steps the introduction dialog through its image list. Each click shows mImages[mCurrentIndex]
 * and increments it, and the click that finds the index equal to the array length dismisses
 * instead. With three images, two clicks show images 1 and 2, and the third click closes the
 * dialog.
 */
package com.draratix.draratix.views;

import android.view.View;

import com.draratix.draratix.utils.CommonUtils;

class NextPageClickListener implements View.OnClickListener {
    final IntroductionDialog.IntroductionDialogBuilder mBuilder;
    final IntroductionDialog mDialog;

    NextPageClickListener(IntroductionDialog.IntroductionDialogBuilder builder, IntroductionDialog dialog) {
        mBuilder = builder;
        mDialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (mBuilder.mCurrentIndex == mBuilder.mImages.length) {
            mDialog.dismiss();
        } else {
            CommonUtils.displayImage2(mBuilder.mImages[mBuilder.mCurrentIndex], mBuilder
                    .mContentView);
        }
        mBuilder.mCurrentIndex++;
    }
}
