/*
 * Opens the add-information screen when a logged-in user taps, passing an integer extra "type" of
 * 2; a logged-out user only gets a toast asking them to log in.
 */
package com.draratix.draratix.Page;

import android.content.Intent;
import android.view.View;

import com.draratix.draratix.utils.CommonUtils;

class AddBabyInfoClickListener implements View.OnClickListener {
    final ParentsFragment fragment;

    AddBabyInfoClickListener(ParentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!CommonUtils.isUserLoggedIn()) {
            com.mic.etoast2.EToastUtils.show("请登录后操作");
        } else {
            Intent intent = new Intent();
            intent.putExtra("type", 2);
            intent.setClass(fragment.getActivity(), AddInformationActivity.class);
            fragment.startActivity(intent);
        }
    }
}
