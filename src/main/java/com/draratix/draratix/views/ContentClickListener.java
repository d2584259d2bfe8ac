/*
 * Opens TaskDetailActivity when the introduction image is tapped, passing the builder's mPackageId
 * under the "package_id" extra and starting it from the builder's context; the dialog itself stays
 * open.
 */
package com.draratix.draratix.views;

import android.content.Intent;
import android.view.View;

import com.draratix.draratix.Page.TaskDetailActivity;

class ContentClickListener implements View.OnClickListener {
    final IntroductionDialog.IntroductionDialogBuilder mBuilder;

    ContentClickListener(IntroductionDialog.IntroductionDialogBuilder builder) {
        mBuilder = builder;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("package_id", mBuilder.mPackageId);
        intent.setClass(mBuilder.mContext, TaskDetailActivity.class);
        mBuilder.mContext.startActivity(intent);
    }
}
