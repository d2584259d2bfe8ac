/*
 * Shows the help dialog that explains how locked games are unlocked, with a title, text and image,
 * and a commit button that only dismisses it.
 */
package com.draratix.draratix.Page;

import android.view.View;

import com.draratix.draratix.R;
import com.draratix.draratix.views.InstallHelpDialog;

class UnlockIntroClickListener implements View.OnClickListener {

    final TaskFragment fragment;

    UnlockIntroClickListener(TaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        InstallHelpDialog.InstallHelpDialogBuilder builder = new InstallHelpDialog.InstallHelpDialogBuilder(fragment.getActivity());
        builder.setContent("某些任务会有带锁的游戏,必须先完成\n带有钥匙图标的游戏,才能解锁下一关.");
        builder.setImageRes(R.drawable.ic_unlock_intro);
        builder.setTitle("如何解锁带锁的游戏");
        // UnlockIntroDismissListener is the dialog's only button action.
        builder.setCommitListener(new UnlockIntroDismissListener(this));
        builder.create(1).show();
    }
}
