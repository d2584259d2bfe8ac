/*
 * Guides the user through Wi-Fi provisioning with the EasyLink SDK while binding
 * XMBlueToothService and rotating a banner of tip images. startEasyLink begins an attempt: it
 * checks Wi-Fi, warns about 5 GHz networks, then asks for the password. submitPassword hands off
 * to startConfig, which starts the SDK run with the SSID and password and shows the loading
 * animation. Results arrive as EventBus events: failure events hide the loading animation and show
 * a retry dialog, and FlagEvent closes the screen. onDestroy unbinds the service, stops a running
 * session and unregisters the bus and the Wi-Fi receiver.
 */
package com.draratix.draratix.Page;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.drawable.AnimationDrawable;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draratix.draratix.BaseFragmentActivity;
import com.draratix.draratix.R;
import com.draratix.draratix.bluetooth.XMBlueToothService;
import com.draratix.draratix.event.FlagEvent;
import com.draratix.draratix.utils.AppConfig;
import com.draratix.draratix.utils.DebugLog;
import com.draratix.draratix.utils.CommonUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EasyLinkActivity extends BaseFragmentActivity {

    XMBlueToothService bluetoothService;
    boolean serviceBound;

    private String password; //Wi-Fi密码;

    TextView tipsText;

    String ssid;  //Wi-Fi名称
    private ServiceConnection serviceConnection;

    io.synevia.sdk.easylink.a.a easyLink;

    private TextView wifiAnimView;
    Banner banner;

    ImageView connectIcon;
    /**
     * Three minutes in milliseconds (180000), placed in the configuration built by startConfig.
     */
    public static final int SEARCH_TIMEOUT = 3 * 60 * 1000;
    /**
     * Banner auto-play delay: 8000 ms per tip image.
     */
    public static final int BANNER_INTERVAL = 8000;

    /**
     * Only the value 2 matters here: after a failure event the connect icon is shown again when it
     * is 2 and hidden otherwise.
     */
    int searchState;

    /**
     * Holds whichever of the password, 5 GHz or bind-failed dialogs was built last; each new one
     * replaces the reference.
     */
    AlertDialog dialog;

    /**
     * Cleared by stopSearch; onDestroy stops the EasyLink session only while it is true.
     */
    boolean easyLinkRunning = false;
    /**
     * Becomes false once startConfig has run, after which the password dialog also shows the help
     * entry.
     */
    private boolean firstRun = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easylink);

        tipsText = (TextView) findViewById(R.id.tvTips);

        connectIcon = (ImageView) findViewById(R.id.ivConnect);
        wifiAnimView = (TextView) findViewById(R.id.tvWifiView);

        // Keeps the screen from turning off while this activity is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setTitleText();
        initSkipButton();

        connectIcon.setOnClickListener(new EasyLinkStartClickListener(this));
        setupBanner();
        initEasyLink();

        // The binding, the EventBus registration and the Wi-Fi receiver set up here are each
        // undone in onDestroy.
        bindBlueService();
        EventBus.getDefault().register(this);
        registerWifiReceiver();
    }

    private void setupBanner() {
        tipsText.setText(getString(R.string.str_easylink_tip1));

        List<Object> images = new ArrayList<>();
        images.add(R.drawable.icon_bind_tips_1);
        images.add(R.drawable.icon_bind_tips_2);
        images.add(R.drawable.icon_bind_tips_3);

        banner = (Banner) findViewById(R.id.banner);

        // Items are drawable resource ids that BannerImageLoader passes to Glide, and the banner
        // advances every BANNER_INTERVAL ms.
        banner.setImages(images)
                .setImageLoader(new BannerImageLoader(this))
                .setAutoPlay(true)
                .setDelayTime(BANNER_INTERVAL)
                .setBannerStyle(0)
                .start();
        banner.setOnPageChangeListener(new EasyLinkPageChangeListener(this));
    }

    private void bindBlueService() {
        Intent intent = new Intent(this, XMBlueToothService.class);
        serviceConnection = new EasyLinkServiceConnection(this);
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }

    private void initEasyLink() {
        easyLink = new io.synevia.sdk.easylink.a.a(this);
        // The SSID is read at creation; EasyLinkWifiReceiver reads it again when the network changes.
        ssid = easyLink.a();
    }

    private void setTitleText() {
        TextView titleText = (TextView) findViewById(R.id.title_name);
        titleText.setText("绑定小帆");
    }

    private void initSkipButton() {
        findViewById(R.id.ivDontConnect).setOnClickListener(new EasyLinkExitClickListener(this));
    }

    final void startEasyLink() {

        // Checks run in order and each failure returns early: Wi-Fi disabled or not connected
        // shows the Wi-Fi dialog, a 5 GHz network shows the tips dialog, and only otherwise is the
        // password dialog built.
        if (!AppConfig.isWifiEnabled(this) || !AppConfig.isConnectedToWifi(this)) {
            showWifiRequiredDialog();
            return;
        }

        if (CommonUtils.isFiveGhzWifi(this)) {
            View v = getLayoutInflater().inflate(R.layout.dialog_5g_tips, null);
            showConfirmDialog(v);
            return;
        }

        // 显示EasyLink密码输入dialog;
        View ll = getLayoutInflater().inflate(R.layout.item_view_wifi_passwd_easylink, null);
        final RelativeLayout helpEntry = (RelativeLayout) ll.findViewById(R.id.rl_cannot_bind_tips);
        helpEntry.setOnClickListener(new EasyLinkHelpClickListener(this));
        // The help entry is made visible only after startConfig has cleared firstRun, that is,
        // from the second attempt on.
        if (!firstRun) {
            helpEntry.setVisibility(View.VISIBLE);
        }

        final EditText et = (EditText) ll.findViewById(R.id.etWifiPasswd);
        // The keyboard action on the password field goes to EasyLinkEditorActionListener along
        // with the field itself.
        et.setOnEditorActionListener(new EasyLinkEditorActionListener(this, et));

        onPasswordReady(et);
        showPasswordDialog(ll, et);
    }

    private void showPasswordDialog(View ll, final EditText et) {
        // Not cancellable, so back presses and outside taps do not close it; the positive button
        // gets no click listener here, and the show listener receives the password field.
        dialog = new AlertDialog.Builder(this).setTitle("请输入WIFI密码")
                .setView(ll).setCancelable(false)
                .setNegativeButton("取消", new EasyLinkOkListener(this))
                .setPositiveButton("确定", null).create();

        dialog.setOnShowListener(new EasyLinkDialogShowListener(this, et));

        dialog.show();


    }

    private void showConfirmDialog(View dialogView) {
        dialog = new AlertDialog.Builder(this).setTitle("提醒").setView(dialogView)
                .setNegativeButton("取消", new EasyLinkDismissListener(this))
                .setPositiveButton("确定", null).create();

        dialog.setOnShowListener(new EasyLinkSettingsShowListener(this));
        dialog.show();
    }


    private void showBindFailedDialog(View dialogView) {
        dialog = new AlertDialog.Builder(this).setTitle("绑定失败").setView(dialogView)
                .setNegativeButton("取消", new EasyLinkCloseListener(this))
                .setPositiveButton("确定", null).create();

        dialog.setOnShowListener(new EasyLinkRetryShowListener(this));

        dialog.show();


    }


    /**
     * The trimmed text must be non-empty. An empty password shows a toast and leaves the dialog
     * open; otherwise configuration starts and then the current dialog is dismissed.
     */
    void submitPassword(EditText et) {

        //输入密码之后就进行配网
        password = et.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            com.mic.etoast2.Toast.makeText(this, "Wifi密码不能为空", 1).show();
        } else {

            startConfig();

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    private void onPasswordReady(final EditText editText) {
    }

    private void startConfig() {
        DebugLog.logDebug("ssid：" + ssid);

        //设置event对象
        io.synevia.sdk.easylink.b.f event = new io.synevia.sdk.easylink.b.f();
        // The config carries the current ssid field and the password taken in submitPassword, with
        // SEARCH_TIMEOUT as one of its values.
        event.a = ssid; //wifi名字;
        event.b = password;

        event.e = 50;
        event.d = SEARCH_TIMEOUT;

        easyLink.a(event, new EasyLinkCallbackListener(this));
        showLoading();

        firstRun = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchFailed(XMBlueToothService.DisconnectEvent event) {

        if (searchState == 2) {
            connectIcon.setVisibility(View.VISIBLE);
        } else {
            connectIcon.setVisibility(View.INVISIBLE);
        }
        hideLoading();
        showBindFailedDialog(getLayoutInflater().inflate(R.layout.dialog_easylink_fail_tips, null));
    }

    //绑定失败后会到这里
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindFailedEvent(XMBlueToothService.ConnectFailedEvent event) {

        if (searchState == 2) {
            connectIcon.setVisibility(View.VISIBLE);
        } else {
            connectIcon.setVisibility(View.INVISIBLE);
        }
        hideLoading();
        showBindFailedDialog(getLayoutInflater().inflate(R.layout.dialog_easylink_fail_tips, null));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectOKEvent(FlagEvent event) {
        hideLoading();
        finish();

    }

    private void showLoading() {
        if (wifiAnimView != null) {
            wifiAnimView.setVisibility(View.VISIBLE);
            // The view background must be an AnimationDrawable; stopping before start restarts it
            // from the first frame, since start alone does nothing on a running animation.
            AnimationDrawable anim = (AnimationDrawable) wifiAnimView.getBackground();
            if (anim.isRunning()) {
                anim.stop();
            }
            anim.start();
        }
        // The connect icon is hidden while loading; the failure handlers decide whether it comes
        // back.
        if (connectIcon != null) {
            connectIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only stops and hides the animation; the connect icon's visibility is left to the caller.
     */
    private void hideLoading() {
        if (wifiAnimView != null) {
            wifiAnimView.setVisibility(View.INVISIBLE);
            AnimationDrawable anim = (AnimationDrawable) wifiAnimView.getBackground();
            if (anim.isRunning()) {
                anim.stop();
            }
        }
    }


    /**
     * Marks EasyLink as not running, and forwards to the Bluetooth service only when it is bound
     * and set; the flag is passed through unchanged.
     */
    void stopSearch(boolean on) {
        easyLinkRunning = false;
        if (bluetoothService != null && serviceBound) {
            DebugLog.logDebug("停止搜索服务");
            bluetoothService.stopSearch(on);
        }
    }


    protected void showWifiRequiredDialog() {

        //弹出对话框，提示需要WiFi连接
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setMessage("绑定小帆需要连接WI-FI");
        builder.setPositiveButton("确认", new EasyLinkOpenSettingsListener(this));
        builder.setNegativeButton("取消", new EasyLinkCancelListener(this));
        builder.create().show();
    }

    private BroadcastReceiver wifiReceiver = new EasyLinkWifiReceiver(this);

    /**
     * 注册wifi广播
     */
    private void registerWifiReceiver() {
        IntentFilter filter = new IntentFilter();
        // Network state changes go to EasyLinkWifiReceiver until onDestroy unregisters it.
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        registerReceiver(wifiReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        hideLoading();

        // Unbinding only when serviceBound is set avoids the IllegalArgumentException Android
        // throws for a connection that is not bound.
        if (serviceBound && serviceConnection != null) {
            unbindService(serviceConnection);  //bindService绑定的, 要unbindService
        }

        // A session still running at destroy time is stopped, and EasyLinkFallbackCallback
        // receives the result.
        if (easyLink != null && easyLinkRunning) {
            DebugLog.logDebug("onDestroy时，如果还在easylink，则停止");
            easyLink.a(new EasyLinkFallbackCallback(this));
        }

        EventBus.getDefault().unregister(this);

        if (wifiReceiver != null) {
            unregisterReceiver(wifiReceiver);
        }
    }

}
