/*
 * Enters MainActivity without WeChat login. When no Wi-Fi device is reported, it first sets the
 * JimuUnitManager user to test. In both cases LoginActivity finishes, so back does not return to
 * it.
 */
package com.draratix.draratix.Page;

import android.content.Intent;
import android.view.View;

import com.draratix.draratix.jimuUnit.JimuUnitManager;
import com.draratix.draratix.utils.CommonUtils;

class LoginEnterClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginEnterClickListener(LoginActivity loginAct) {
        activity = loginAct;
    }

    @Override
    public void onClick(View v) {
        if (CommonUtils.hasWifiDevice()) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        } else {
            JimuUnitManager.getInstance().setUser("test");
            Intent intent = new Intent(activity,
                    MainActivity.class);
            activity.startActivity(intent);

        }
        activity.finish();
    }
}
