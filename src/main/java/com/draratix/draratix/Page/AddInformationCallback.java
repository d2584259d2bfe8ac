/*
 * Handles the server reply after baby information is uploaded from AddInformationActivity. On code
 * 200 it either moves on to ConstellationActivity or saves the data locally and notifies
 * listeners, depending on the activity's fromType. Any other code, or a transport failure, shows
 * an upload-failed toast.
 */
package com.draratix.draratix.Page;

import android.content.Intent;
import android.util.Log;

import com.draratix.draratix.model.JHRepo;
import com.draratix.draratix.utils.JHRepoCallback;

class AddInformationCallback implements JHRepoCallback {
    final AddInformationActivity activity;

    AddInformationCallback(AddInformationActivity act, String s, String s1) {
        activity = act;
        babyName = s;
        birthday = s1;
    }

    @Override
    public void onSuccesOperation(String tag, JHRepo response) {
        Log.e("nicestars", "2");
        // Only a 200 code counts as success, and nothing else in the response body is read here.
        if (response.code == 200) {
            // fromType 1 goes on to the next screen, passing the name, birthday and sex held by
            // the activity.
            if (activity.fromType == 1) {
                Intent intent = new Intent();
                Log.e("nicestars", "3");
                intent.putExtra("babyname", activity.babyName);
                intent.putExtra("birthday", activity.birthday);
                intent.putExtra("sex", activity.sex);
                intent.setClass(activity, ConstellationActivity.class);
                activity.startActivity(intent);
                activity.finish();
            } else {
                com.mic.etoast2.EToastUtils.show("信息修改成功");
                // executeTransaction runs synchronously, so the local record is already written
                // when BabyInfoEvent is delivered.
                activity.realm.executeTransaction(new SaveBabyInfoTransaction(this));
                org.greenrobot.eventbus.EventBus.getDefault().post(new AddInformationActivity.BabyInfoEvent());
                activity.finish();
            }
        } else
            com.mic.etoast2.EToastUtils.show("信息上传失败");
    }

    @Override
    public void onFailureOperation(String tag, String errorMsg, int errorCode) {
        com.mic.etoast2.EToastUtils.show("信息上传失败");
    }

    final String babyName;
    final String birthday;
}
