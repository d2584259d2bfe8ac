/*
 * Prepares a share of the app launcher icon and shows the share popup at the bottom center over
 * the activity's main view. Target clicks in the popup go to the fragment's shareClickListener.
 */
package com.draratix.draratix.Page;

import android.view.Gravity;
import android.view.View;

import com.umeng.socialize.media.UMImage;
import com.draratix.draratix.R;
import com.draratix.draratix.views.SharePopupWindow;

class RecordsShareClickListener implements View.OnClickListener {
    final FragmentRecords fragment;

    RecordsShareClickListener(FragmentRecords f) {
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        // The image is kept on the fragment so the target listener can attach it once a platform
        // is picked.
        fragment.shareImage = new UMImage(fragment.getActivity(),
                R.drawable.ic_launcher);
        fragment.shareDialog = new SharePopupWindow(fragment.getActivity(),
                fragment.shareClickListener);
        fragment.shareDialog.showAtLocation((View) fragment.getActivity()
                .findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
