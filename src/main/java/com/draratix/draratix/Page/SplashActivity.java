/*
 * Splash screen that asks for permissions and then decides which screen the app opens first.
 * onCreate requests coarse location and external storage write permission with request code 200,
 * and the result goes to PermissionResultListener. initView either shows a blocking mode-choice
 * dialog when AppConfig.enableModeSelect is set, or schedules SplashJumpTask after 1500 ms.
 * ToAnther reads launch flags from the "first_pref" preferences and opens the guide, main or login
 * screen. It then finishes this activity and marks the first run as done.
 */
package com.draratix.draratix.Page;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.draratix.draratix.BaseActivity;
import com.draratix.draratix.R;
import com.draratix.draratix.utils.AppConfig;
import com.draratix.draratix.utils.CommonUtils;
import com.yanzhenjie.permission.AndPermission;

import java.util.Timer;

public class SplashActivity extends BaseActivity {
    private boolean isFirstIn;

    private static final String SHAREDPREFERENCES_NAME = "first_pref";
    private SharedPreferences preferences;
    private boolean isWeixinLoging;
    private Intent intent;
    /**
     * Created along with the activity and given this instance, so permission results can reach
     * back into the splash screen.
     */
    private com.yanzhenjie.permission.PermissionListener listener = new PermissionResultListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        AndPermission.with(this).requestCode(200).permission(Manifest.permission.ACCESS_COARSE_LOCATION,  Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(listener).start();

    }

    @Override
    protected void initView() {
        // With mode selection on, no timer is scheduled and the dialog cannot be cancelled, so
        // picking one of the two buttons is the only way forward.
        if (AppConfig.enableModeSelect) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("请选择模式");
            builder.setCancelable(false);
            builder.setNegativeButton("工程模式", new SplashAgreeClickListener(this));
            builder.setPositiveButton("普通模式", new SplashDisagreeClickListener(this));
            builder.create().show();
            return;
        }

        // 延迟进入页面
        Timer timer = new Timer();
        // java.util.Timer runs SplashJumpTask on its own background thread after 1.5 seconds, not
        // on the UI thread.
        timer.schedule(new SplashJumpTask(this), 1500);

    }


    /**
     * 登录模式跳转
     */

    final void ToAnther() {
        preferences = getSharedPreferences(SHAREDPREFERENCES_NAME, MODE_PRIVATE);
        // 取得相应的值，如果没有该值，说明还未写入，用true作为默认值
        isFirstIn = preferences.getBoolean("isFirstIn", true);
        isWeixinLoging = preferences.getBoolean("isWeixinLoging", false);
        // Copies the arena and fragment first-visit flags into static AppConfig fields so other
        // screens can read them without opening the preferences.
        AppConfig.isFirstInArena = preferences.getBoolean("isfirstinarena", true);
        AppConfig.isFirstInFragment = preferences.getBoolean("isfirstinfragment", true);
        intent = new Intent();
        SharedPreferences.Editor editor = preferences.edit();

        // 判断程序与第几次运行，如果是第一次运行则跳转到引导界面，否则跳转到主界面
        if (isFirstIn) {// 使用Intent捆绑Activity
            intent.setClass(this, GuideActivity.class);
            startActivity(intent);
            // 销毁当前的活动去执行跳转
            this.finish();
        } else {
            // Reaching MainActivity needs both the stored isWeixinLoging flag and a logged-in user
            // from CommonUtils; failing either check sends the user to LoginActivity.
            if (isWeixinLoging && CommonUtils.isUserLoggedIn()) {
                if (CommonUtils.hasWifiDevice()) {
                    intent.setClass(this, MainActivity.class);
                    startActivity(intent);
                    this.finish();
                } else {
                    //  没有设备，需要绑定设备
                    intent.putExtra("KEY_NEED_BIND", true);
                    intent.setClass(this, MainActivity.class);
                    startActivity(intent);
                    this.finish();

                }
            } else {
                intent.setClass(this, LoginActivity.class);
                startActivity(intent);
                this.finish();
            }
        }
        // Runs after every branch, because finish() does not end the method. commit() writes
        // synchronously, so the guide appears on the first launch only.
        editor.putBoolean("isFirstIn", false);
        editor.commit();
    }

}
