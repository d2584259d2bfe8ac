/*
 * Pages through the user's game records on the server. Each 200 reply decodes its Base64 strings
 * into Record objects marked as synced, stores them in Realm and asks the activity for the next
 * index. A non-200 reply ends the sync by posting a flag event and opening MainActivity, while a
 * transport failure stops with a toast.
 */
package com.draratix.draratix.Page;

import android.content.Intent;
import android.widget.Toast;

import com.draratix.draratix.event.FlagEventWithDefault;
import com.draratix.draratix.model.JHRepo;
import com.draratix.draratix.model.Record;
import com.draratix.draratix.utils.JHRepoCallback;
import com.draratix.draratix.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;

class LoginSyncCallback implements JHRepoCallback {
    final LoginActivity activity;
    final int index;

    LoginSyncCallback(LoginActivity act, int i) {
        activity = act;
        index = i;
    }

    @Override
    public void onSuccesOperation(String tag, JHRepo response) {
        if (response.code == 200) {

            try {
                CommonUtils.getRealm().beginTransaction();
                // All records of one page share a single transaction, so a failure on any of them
                // rolls back the whole page.
                for (String s : response.data.record) {
                    byte[] b = CommonUtils.decodeBase64(s);
                    Record record = new Record(b);
                    // These rows came from the server, so they are flagged as already synced.
                    record.realmSet$syncedToServer(true);
                    CommonUtils.getRealm().copyToRealm(record);
                }
                CommonUtils.getRealm().commitTransaction();
            } catch (Exception e) {
                // A decode or write failure is printed and its open transaction cancelled, and
                // the next index is still requested.
                e.printStackTrace();
                if (CommonUtils.getRealm().isInTransaction()) {
                    CommonUtils.getRealm().cancelTransaction();
                }
            }
            // For example, a 200 reply for index 3 requests index 4, and the chain goes on until
            // the server answers with another code.
            activity.loadGameRecords(index + 1);
        } else {
            activity.dismissLoading();

            com.mic.etoast2.Toast.makeText(activity, "同步游戏数据结束", Toast.LENGTH_SHORT)
                    .show();

            EventBus.getDefault().post(new FlagEventWithDefault(true));
            Intent intent0 = new Intent(activity,
                    MainActivity.class);

            intent0.putExtra("KEY_NEED_BIND", true);
            activity.startActivity(intent0);
            activity.finish();
        }
    }

    @Override
    public void onFailureOperation(String tag, String errorMsg, int errorCode) {
        com.mic.etoast2.Toast.makeText(activity, "同步游戏数据失败", Toast.LENGTH_SHORT)
                .show();
        activity.dismissLoading();
    }
}
