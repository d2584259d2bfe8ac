/*
 * Walks the user through six pager pages that cannot be swiped, to put a device on the phone's
 * current Wi-Fi: intro, SSID and password, confirm, binding progress, success and failure. The
 * click handler moves between pages only after checking that Wi-Fi is on, connected and not 5 GHz.
 * The confirm step stores the password per SSID and hands the SSID, password and port to easyLink.
 * EventBus events tied to the bound XMBlueToothService drive the result: a connect event starts
 * the timed progress steps, and disconnect or failure events jump to the failure page.
 */
package com.draratix.draratix.Page;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mic.etoast2.Toast;
import com.mic.etoast2.EToastUtils;
import com.draratix.draratix.BaseActivity;
import com.draratix.draratix.R;
import com.draratix.draratix.bluetooth.XMBlueToothService;
import com.draratix.draratix.event.FlagEvent;
import com.draratix.draratix.utils.AppConfig;
import com.draratix.draratix.utils.LogUtils;
import com.draratix.draratix.utils.PermissionChecker;
import com.draratix.draratix.utils.CommonUtils;
import com.draratix.draratix.views.ConnectQaDialog;
import com.draratix.draratix.widget.CustomEditText;
import com.draratix.draratix.widget.NoScrollViewPager;
import com.draratix.draratix.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import io.synevia.sdk.easylink.a.a;
import io.synevia.sdk.easylink.b.f;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindingJimuActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code passed to PermissionsActivity. onActivityResult treats only results carrying it
     * as the permission outcome.
     */
    private static final int PERMISSION_REQUEST_CODE = 15;
    /**
     * Holds the last dialog built by showTipDialog; each call replaces it.
     */
    AlertDialog dialog;
    NoScrollViewPager viewPager;
    CustomEditText passwordEdit;
    /**
     * Guards stopSearch and the unbindService call in onDestroy, so they only act while the
     * service connection is up.
     */
    boolean serviceBound;
    /**
     * Service instance reached through the binding; stopSearch skips it while it is null.
     */
    XMBlueToothService bluetoothService;
    RoundImageView bindingImage;
    /**
     * SSID of the connected Wi-Fi as read by loadSsid. It is also the suffix of the key under
     * which that network's password is stored.
     */
    private String ssid;

    /**
     * Fine and coarse location. Both are checked on each resume and requested together through
     * PermissionsActivity.
     */
    static final String[] LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    /**
     * UDP配置网络时必填的参数
     */
    public static final int DEFAULT_PORT = 71000;

    private EditText ssidEdit;
    /**
     * Trimmed text captured by validatePassword on the password page. startConfig sends and stores
     * this value, so the password page must be passed before the confirm page.
     */
    private String password;
    private ImageView passwordToggle;
    private String savedPassword;
    private ServiceConnection serviceConnection;
    /**
     * UDP配网工具类
     */
    private a easyLink;
    /**
     * SharedPreferences Key 用于保存小木联网时输入的密码
     */
    public static final String PREFS_NAME = "first_pref";
    public static final String BIND_SSID_KEY="bind_ssid";

    /**
     * Preferences file named PREFS_NAME. It keeps each network's password under "_" plus its SSID,
     * and the last bound SSID under BIND_SSID_KEY.
     */
    private SharedPreferences prefs;


    /**
     * Pages in fixed order: 0 intro, 1 SSID and password, 2 confirm, 3 binding, 4 success, 5
     * failure. onClick, onBackPressed and onBindFailed use these indices directly.
     */
    List<View> pageViews = new ArrayList<>();
    /**
     * Starts true, so the first tap on the toggle switches the field to masked text.
     */
    private boolean passwordVisible = true;
    LinearLayout tipsLayout2;
    LinearLayout tipsLayout3;
    LinearLayout tipsLayout4;
    /**
     * 绑定标识：表示当前是否在搜索设备状态。
     */
    boolean searching = false;
    /**
     * 动画标识；表示当前是否已经开始绑定动画状态
     */
    boolean animationStarted = false;

    private PermissionChecker permissionChecker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xm_bind);
        permissionChecker = new PermissionChecker(this);
        //永不锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // prefs must exist before initEasyLink, because loadSsid reads the saved password from it.
        prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        savedPassword = prefs.getString("_" + ssid, "");
        // initView runs before initEasyLink so that loadSsid finds ssidEdit and passwordEdit and
        // fills them. If it ran earlier, loadSsid would skip both fields.
        initView();
        initEasyLink();
        bindBluetoothService();
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers only run while
        // this activity is alive.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        View viewOne = View.inflate(this, R.layout.view_xm_bind1, null);
        Button btn_delegate_bind = (Button) viewOne.findViewById(R.id.unbinding_jimu);
        Button btn_bind_jimu = (Button) viewOne.findViewById(R.id.binding_jimu);
        btn_delegate_bind.setOnClickListener(this);
        btn_bind_jimu.setOnClickListener(this);
        TextView tvQuestion1 = (TextView) viewOne.findViewById(R.id.tvQuestion);
        tvQuestion1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvQuestion1.getPaint().setAntiAlias(true);// 抗锯齿
        tvQuestion1.setOnClickListener(this);

        pageViews.add(viewOne);
        //小木联网输入密码
        View viewTwo = View.inflate(this, R.layout.view_xm_bind2, null);
        TextView tvOneBack = (TextView) viewTwo.findViewById(R.id.tvTitle);
        tvOneBack.setOnClickListener(this);
        Button btnNextOne = (Button) viewTwo.findViewById(R.id.btnNext2);
        btnNextOne.setOnClickListener(this);
        passwordToggle = (ImageView) viewTwo.findViewById(R.id.tvHideOrShowPasswd);
        ssidEdit = (EditText) viewTwo.findViewById(R.id.etSSID);
        passwordEdit = (CustomEditText) viewTwo.findViewById(R.id.etWifiPasswd);

        // This prefill is followed right away by loadSsid, which sets the field again from the key
        // of the detected SSID.
        if (!TextUtils.isEmpty(savedPassword)) {
            passwordEdit.setText(savedPassword);
        }

        passwordToggle.setOnClickListener(this);
        passwordEdit.setOnEditorActionListener(new BindingEditorActionListener(this));
        pageViews.add(viewTwo);

        //小木联网确认按钮
        View viewThree = View.inflate(this, R.layout.view_xm_bind3, null);
        TextView tvTwoBack = (TextView) viewThree.findViewById(R.id.tvTitle);
        tvTwoBack.setOnClickListener(this);
        Button btnSubmit = (Button) viewThree.findViewById(R.id.btnNext3);
        btnSubmit.setOnClickListener(this);
        pageViews.add(viewThree);

        //绑定中
        View viewFour = View.inflate(this, R.layout.view_xm_bind4, null);
        // bindingImage is the target of cancelAnimation in cancelBinding, onBindFailed and
        // startBindingAnimation.
        bindingImage = (RoundImageView) viewFour.findViewById(R.id.ivBinding);
        Glide.with(this).load(R.drawable.part_gif_binding).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(bindingImage);
        tipsLayout2 = (LinearLayout) viewFour.findViewById(R.id.llTips2);
        tipsLayout3 = (LinearLayout) viewFour.findViewById(R.id.llTips3);
        tipsLayout4 = (LinearLayout) viewFour.findViewById(R.id.llTips4);
        pageViews.add(viewFour);

        //绑定成功
        View viewSuccess = View.inflate(this, R.layout.view_xm_bind_success, null);
        Button btnWelcome = (Button) viewSuccess.findViewById(R.id.btnWelcome);
        btnWelcome.setOnClickListener(this);
        ImageView ivSuccess = (ImageView) viewSuccess.findViewById(R.id.ivSuccess);
        Glide.with(this).load(R.drawable.gif_bind_success).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivSuccess);
        TextView tvBindingOK = (TextView) viewSuccess.findViewById(R.id.tvBindOK1);
        tvBindingOK.setOnClickListener(this);

        pageViews.add(viewSuccess);

        // Page 5, the failure page; its index is hard-coded in onBindFailed.
        View viewFailure = View.inflate(this, R.layout.view_xm_bind_failed, null);
        ImageView ivFail = (ImageView) viewFailure.findViewById(R.id.ivFail);
        Glide.with(this).load(R.drawable.gif_bind_failed).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivFail);
        Button btnRetry = (Button) viewFailure.findViewById(R.id.btnRetry);
        btnRetry.setOnClickListener(this);

        TextView tvQuestion2 = (TextView) viewFailure.findViewById(R.id.tvQuestion);
        tvQuestion2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvQuestion2.getPaint().setAntiAlias(true);// 抗锯齿
        tvQuestion2.setOnClickListener(this);
        pageViews.add(viewFailure);

        viewPager = (NoScrollViewPager) this.findViewById(R.id.noScrollViewPager);
        // With swiping off, pages change only through the setCurrentItem calls in this class.
        viewPager.setSwipeDisabled(true);
        // The adapter shares pageViews, so its page count is the six views added above.
        ViewPagerAdapter adapter = new ViewPagerAdapter(pageViews);
        viewPager.setAdapter(adapter);

    }

    private void initEasyLink() {
        // easyLink is created before loadSsid runs; startConfig and cancelBinding use it later.
        easyLink = new a(this);
        loadSsid();
    }

    private void bindBluetoothService() {
        Intent service = new Intent(this, XMBlueToothService.class);
        // The connection object is kept so that onDestroy can pass it to unbindService;
        // BIND_AUTO_CREATE creates the service if it is not running.
        serviceConnection = new BindingServiceConnection(this);
        bindService(service, serviceConnection, Context.BIND_AUTO_CREATE);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.unbinding_jimu:
                // Sets the static flag on the service class before closing.
                XMBlueToothService.connectCancelled = true;
                finish();
                break;
            case R.id.binding_jimu:
                //小木联网：密码
                if (!AppConfig.isWifiEnabled(this) || !AppConfig.isConnectedToWifi(this)) {
                    showWifiRequiredDialog();
                } else {
                    if (!CommonUtils.isFiveGhzWifi(this)) {
                        viewPager.setSmoothScroll(true);
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    } else {
                        showTipDialog(getLayoutInflater().inflate(R.layout.dialog_5g_tips, null));
                    }
                }
                break;
            case R.id.btnRetry:
                // Jumps back to the password page without animation and stops any search still
                // running.
                viewPager.setSmoothScroll(false);
                viewPager.setCurrentItem(1);
                cancelBinding();
                break;
            // The password page and the confirm page both use tvTitle as a back link, so this
            // steps back one page from either.
            case R.id.tvTitle:
                viewPager.setSmoothScroll(true);
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
            //点击问题
            case R.id.tvQuestion:
                new ConnectQaDialog.Builder(this).build().show();
                break;
            case R.id.tvHideOrShowPasswd:
                passwordVisible = !passwordVisible;
                if (passwordVisible) {
                    //显示密码
                    passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordToggle.setImageResource(R.drawable.icon_passwd_show);

                } else {
                    //隐藏密码
                    passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordToggle.setImageResource(R.drawable.icon_passwd_hide);

                }
                // Changing the transformation method moves the cursor, so it is put back at the
                // end of the text.
                passwordEdit.setSelection(passwordEdit.getText().length());

                break;
            case R.id.btnNext2:
                CommonUtils.hideKeyboard(passwordEdit);
                if (!AppConfig.isWifiEnabled(this) || !AppConfig.isConnectedToWifi(this)) {
                    showWifiRequiredDialog();
                } else {
                    if (CommonUtils.isFiveGhzWifi(this)) {
                        showTipDialog(getLayoutInflater().inflate(R.layout.dialog_5g_tips, null));
                        return;
                        //小木联网：密码
                    } else if (TextUtils.isEmpty(ssid)) {
                        loadSsid();
                        if (TextUtils.isEmpty(ssid)) {
                            EToastUtils.show("获取WIFI SSID失败，不能配置小木联网");
                            return;
                        }
                    }

                    // validatePassword returns true on error, so the pager advances only when a
                    // non-empty password was entered.
                    if (!validatePassword()) {
                        viewPager.setSmoothScroll(true);
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    }
                }

                break;
            case R.id.btnNext3:
                //小木联网：确认联网
                if (!AppConfig.isWifiEnabled(this) || !AppConfig.isConnectedToWifi(this)) {
                    showWifiRequiredDialog();
                } else {
                    if (!CommonUtils.isFiveGhzWifi(this)) {
                        // startConfig runs before the page change, so the SSID and password are
                        // handed off before the binding page appears.
                        startConfig();
                        viewPager.setSmoothScroll(true);
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);

                    } else {
                        showTipDialog(getLayoutInflater().inflate(R.layout.dialog_5g_tips, null));
                    }
                }

                break;
            //点击欢迎 完成绑定 进入小木学习
            case R.id.btnWelcome:
                finish();
                break;
            // Unlike btnWelcome, this opens TaskActivity before closing.
            case R.id.tvBindOK1:
                startActivity(new Intent(this, TaskActivity.class));
                finish();
                break;
        }
    }

    private void cancelBinding() {
        // easyLink is only touched while searching is true; the animation is cancelled in every
        // case.
        if (easyLink != null && searching) {
            easyLink.a(null);
            stopSearch(true);
        }

        if (bindingImage != null) {
            bindingImage.cancelAnimation();
        }

    }


    /**
     * Returns true when the trimmed password is empty, the reverse of a success flag, and stores
     * the trimmed text in password for startConfig. For example, input of two spaces trims to "",
     * shows the toast and returns true.
     */
    final boolean validatePassword() {
        boolean hasError = false;
        password = passwordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, "Wifi密码不能为空", 1).show();
            hasError = true;
        }

        return hasError;
    }

    private void showTipDialog(View view) {
        // The positive button has no listener, so it only closes the dialog. The negative button
        // and the show event go to separate listener classes.
        dialog = new AlertDialog.Builder(this)
                .setTitle("提醒")
                .setView(view)
                .setNegativeButton("取消", new BindingDialogDismissListener(this))
                .setPositiveButton("确定", null).create();
        dialog.setOnShowListener(new BindingDialogShowListener(this));
        dialog.show();
    }

    /**
     * 开始发送UDP，进行配网
     */
    private void startConfig() {
        LogUtils.log("ssid：" + ssid);
        // Fills the parameter object: a gets the SSID, b the password, e the value 50, and d the
        // DEFAULT_PORT.
        f linkParams = new f();
        linkParams.a = ssid;
        linkParams.b = password;
        linkParams.e = 50;
        linkParams.d = DEFAULT_PORT;
        // The password is saved before the hand-off, so loadSsid prefills it the next time the
        // phone is on that network. For example, SSID "HomeNet" is stored under the key
        // "_HomeNet".
        prefs.edit().putString("_" + ssid, password).apply();
        easyLink.a(linkParams, new BindingEasyLinkListener(this));
    }


    /**
     * 小木联网时，WIFI未开启或未连接时显示的弹窗
     *
     */
    protected void showWifiRequiredDialog() {
        // Uses the platform AlertDialog, while showTipDialog uses the support-library one.
        android.app.AlertDialog.Builder customBuilder = new android.app.AlertDialog.Builder(this);
        customBuilder.setMessage("小木联网需要开启WIFI并连接");
        customBuilder.setPositiveButton(
                "确认",
                new BindingFailDialogClickListener(this)
        );

        customBuilder.setNegativeButton(
                "取消",
                new BindingDismissClickListener(this)
        );

        customBuilder.create().show();
    }

    /**
     * 展示要求用户打开定位的弹窗
     *
     */
    protected void showLocationRequiredDialog() {
        android.app.AlertDialog.Builder customBuilder = new android.app.AlertDialog.Builder(this);
        customBuilder.setMessage("获取Wifi SSID需要访问位置信息");
        customBuilder.setPositiveButton(
                "确认",
                new BindingRetryClickListener(this)
        );

        customBuilder.setNegativeButton(
                "取消",
                new BindingExitClickListener(this)
        );

        customBuilder.create().show();
    }

    //检查位置权限和定位是否开启
    private void checkPermissions() {
        // Missing permissions go to PermissionsActivity first. The location setting is checked,
        // and the SSID reloaded, only when both permissions are granted and the device runs
        // Android 9 (P) or newer.
        if (permissionChecker.lacksPermissions(LOCATION_PERMISSIONS)){
            requestLocationPermission();
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            if (!CommonUtils.LocationHelper.isLocationEnabled(this)) {
                showLocationRequiredDialog();
            } else {
                //权限已经允许且定位已开启
                loadSsid();
            }
        }
    }


    void stopSearch(boolean isUserInitated) {
        // searching is cleared even when no service is bound.
        searching = false;
        if (bluetoothService != null) {
            if (serviceBound) {
                LogUtils.log("停止搜索服务");
                bluetoothService.stopSearch(isUserInitated);
                // The static flag is set only after a stop has been sent to the bound service.
                XMBlueToothService.connectCancelled = true;
            }
        }

    }

    final void onBindFailed() {
        bindingImage.cancelAnimation();
        // Jumps to index 5 only when the pager exists and all six pages are in place. There is no
        // scroll animation, so the pages in between are never shown.
        if (viewPager != null && pageViews != null && pageViews.size() == 6) {
            viewPager.setSmoothScroll(false);
            viewPager.setCurrentItem(5);
        }
    }

    /**
     * 从手机直接获取wifi ssid
     */
    private void loadSsid() {
        // The SSID is read through the application instance. It is shown in ssidEdit and used to
        // look up the saved password, which replaces the field's text, or clears it when nothing
        // was stored.
        ssid = CommonUtils.getWifiSsid(XMApplication.getInstance());
        if (ssidEdit != null) {
            ssidEdit.setText(ssid);
        }

        if (passwordEdit != null) {
            passwordEdit.setText(prefs.getString("_" + ssid, ""));
        }

    }

    //启动绑定动画
    private void startBindingAnimation() {
        // Each Handler binds to the calling thread. The EventBus handler that calls this runs on
        // the main thread, so the four steps run there at 500, 1000, 1500 and 2500 ms after the
        // call.
        bindingImage.cancelAnimation();
        new Handler().postDelayed(new BindingShowRunnable(this), 500);
        new Handler().postDelayed(new BindingHintRunnable(this), 1000);
        new Handler().postDelayed(new BindingTipRunnable(this), 1500);
        new Handler().postDelayed(new BindingJimuUiRunner(this), 2500);
        // Set when the steps are scheduled, not after they have run.
        animationStarted = true;
    }

    /**
     * Serves the prebuilt pages by position. instantiateItem attaches the stored view and returns
     * it as the page key, and isViewFromObject matches by identity. destroyItem only detaches the
     * view, leaving it in the list to be attached again.
     */
    private static class ViewPagerAdapter extends PagerAdapter {
        private List<View> views;

        ViewPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            View view = views.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, final int position, @NonNull Object object) {
            container.removeView(this.views.get(position));
        }
    }


    @Override
    public void onBackPressed() {


        // Back steps one page on pages 1 and 2, closes the activity on page 0 and on pages 4 and
        // 5, and does nothing on page 3 while binding runs.
        if (viewPager != null && viewPager.getCurrentItem() > 0 && viewPager.getCurrentItem() < 3) {
            viewPager.setSmoothScroll(true);
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);

        } else if (viewPager != null && (viewPager.getCurrentItem() > 3 || viewPager.getCurrentItem() == 0)) {
            super.onBackPressed();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchFailed(XMBlueToothService.DisconnectEvent disconnectEvent) {
        onBindFailed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindFailedEvent(XMBlueToothService.ConnectFailedEvent event) {
        onBindFailed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectOKEvent(FlagEvent connectOKEvent) {
        // The progress steps start and the bound SSID is recorded under BIND_SSID_KEY.
        startBindingAnimation();
        if (prefs != null) {
            prefs.edit().putString(BIND_SSID_KEY,ssid).apply();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds only while bound, then stops any search and unregisters from EventBus, pairing
        // with the registration in onCreate.
        if (serviceBound && serviceConnection != null) {
            unbindService(serviceConnection);
        }
        cancelBinding();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the permission screen or the location settings
        // rechecks and reloads the SSID.
        checkPermissions();
    }

    final void openLocationSettings() {
        // Opens the system location settings screen; onResume rechecks when the user returns.
        Intent locationIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(locationIntent);
    }

    private void requestLocationPermission() {
        PermissionsActivity.startPermissionRequest(this, PERMISSION_REQUEST_CODE, "定位权限", LOCATION_PERMISSIONS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the permission request, a result code of 1 finishes the activity and any other code
        // keeps it open. A result for any other request code finishes it.
        if (requestCode == PERMISSION_REQUEST_CODE) {

            if (resultCode == 1) {
                finish();
            }
        } else {
            finish();
        }
    }


}
