/*
 * Hosts the three-tab home screen and wires up its background work. onCreate inflates the layout
 * and opens the main tab through selectNavTab and showFragment. It then registers a broadcast
 * receiver and this EventBus subscriber, starts and binds the Bluetooth service, and fires
 * version, package and talent requests whose callbacks are separate classes given this activity.
 * showFragment keeps one tab fragment visible by tracking currentTag, and creates each fragment
 * the first time its tab is chosen. onDestroy undoes the receiver, the EventBus registration, the
 * JimuUnitManager attach and the service binding.
 */
package com.draratix.draratix.Page;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.draratix.draratix.BaseFragmentActivity;
import com.draratix.draratix.R;
import com.draratix.draratix.bluetooth.XMBlueToothService;
import com.draratix.draratix.event.LogoutEvent;
import com.draratix.draratix.event.SwitchEvent;
import com.draratix.draratix.event.UploadRecordsEvent;
import com.draratix.draratix.event.WifiRequiredEvent;
import com.draratix.draratix.jimuUnit.JimuUnitManager;
import com.draratix.draratix.model.CacheGameInfos;
import com.draratix.draratix.model.GiftBean;
import com.draratix.draratix.model.NewPackageID;
import com.draratix.draratix.model.PackageGroupRealm;
import com.draratix.draratix.model.Record;
import com.draratix.draratix.model.RecordData;
import com.draratix.draratix.model.UserInfo;
import com.draratix.draratix.model.WifiDevice;
import com.draratix.draratix.utils.AppLog;
import com.draratix.draratix.utils.DebugLog;
import com.draratix.draratix.utils.HttpHelper;
import com.draratix.draratix.utils.HttpUtils;
import com.draratix.draratix.utils.CommonUtils;
import com.draratix.draratix.views.LoadingDialog;
import com.draratix.draratix.views.StrokeTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class MainActivity extends BaseFragmentActivity implements View.OnClickListener {

    public static final String PACKAGE_CHANGED_VERSION_CODE_KEY = "package_changed_version_code";
    /**
     * buildIntentFilter adds this action, so broadcasts sent with this same string reach
     * MainActionReceiver.
     */
    public static final String CONNECT_SUCCESS_ACTION = "connectsuccess";
    /**
     * Holds "/" until onCreate replaces it with the app's external files directory followed by
     * "/games/".
     */
    public static String gamesDirPath = "/";
    private View rootView;
    /**
     * Compared in onActivityResult to spot the return from the Wi-Fi device screen. The support
     * FragmentActivity only accepts request codes that fit in the lower 16 bits, and 256 does.
     */
    private static final int REQUEST_CODE_WIFI_DEVICE = 256;
    private ServiceConnection serviceConnection;

    /**
     * A marker event that carries no data.
     */
    public static class RefreshBasicInfoEvent {

    }

    /**
     * Builds the filter for the receiver registered in onCreate. It listens for the three WifiSock
     * actions, the connect-success action and the connect-start action.
     */
    private static IntentFilter buildIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.draratix.WifiSock.ACTION_RTS");
        intentFilter.addAction("com.draratix.WifiSock.ACTION_PRC");
        intentFilter.addAction("com.draratix.WifiSock.ACTION_CLOSE");
        intentFilter.addAction(CONNECT_SUCCESS_ACTION);
        intentFilter.addAction("XM_CONNECT_START");
        return intentFilter;

    }

    private void initLayoutDefaults() {

    }

    private void initDataDefaults() {

    }

    /**
     * Looks up each tab fragment by its class-name tag and hides any it finds, all in one
     * transaction. On a fresh start none exist yet. After the activity is recreated, currentTag is
     * null again, so showFragment would hide nothing; this pass keeps restored fragments from
     * showing alongside the selected one.
     */
    private void hideAllFragments() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = fragmentManager.findFragmentByTag(WelfareFragment.class.getName());
        if (null != fragment) fragmentTransaction.hide(fragment);
        fragment = fragmentManager.findFragmentByTag(MainFragment.class.getName());
        if (null != fragment) fragmentTransaction.hide(fragment);
        fragment = fragmentManager.findFragmentByTag(ParentsFragment.class.getName());
        if (null != fragment) fragmentTransaction.hide(fragment);
        fragmentTransaction.commit();
    }


    private FragmentManager fragmentManager;
    /**
     * Sizes tagList, which onCreate fills with twelve "nulltag" placeholders.
     */
    private final int tagCount = 12;

    private ArrayList<String> tagList = new ArrayList<String>(tagCount);
    /**
     * Tag of the fragment last shown. It is null until the first showFragment call.
     */
    private String currentTag = null;
    /**
     * Created along with the activity and bound to it. It is registered in onCreate and
     * unregistered in onDestroy.
     */
    private final BroadcastReceiver actionReceiver= new MainActionReceiver(MainActivity.this);

    /**
     * Hides the fragment under currentTag and shows the one under tag, adding it if it does not
     * exist yet. Repeating the current tag returns at once, so tapping the active tab does
     * nothing. Example: first call with MainFragment's name, currentTag is null, so nothing is
     * hidden and a new fragment is added. A later call with WelfareFragment's name hides that main
     * fragment and adds a WelfareFragment.
     */
    protected void showFragment(final String tag, boolean flag, int containerId) {
        Fragment fragment;
        if (null == currentTag) {
            fragment = null;
        } else {
            if (tag.equals(currentTag)) {
                return;
            }
            fragment = this.fragmentManager.findFragmentByTag(currentTag);
        }


        Fragment targetFragment = this.fragmentManager.findFragmentByTag(tag);


        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        if (null != fragment) transaction.hide(fragment);

        if (targetFragment == null) {
            // The main tab's tag is MainFragment's class name, but the instance added is a
            // MainFragmentNew. Later lookups by that tag, including hideAllFragments, find it. A
            // tag matching none of the three adds nothing, yet it still becomes currentTag.
            if (MainFragment.class.getName().equals(tag)) {
                transaction.add(containerId, new MainFragmentNew(), tag);
            } else if (ParentsFragment.class.getName().equals(tag)) {
                transaction.add(containerId, new ParentsFragment(), tag);
            } else if (WelfareFragment.class.getName().equals(tag)) {
                transaction.add(containerId, new WelfareFragment(), tag);
            }
        } else {
            transaction.show(targetFragment);


        }


        transaction.commit();

        // Recorded so the next call knows which fragment to hide.
        currentTag = tag;


    }


    /**
     * -------------------------------------   Lifecycle callbacks. -------------------------------------
     */

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBaseSetup(); // 基础的初始化代码.
        // The "first_pref" preferences are stored in firstPrefs; nothing in this class reads them.
        firstPrefs = getSharedPreferences("first_pref", Context.MODE_PRIVATE);
        rootView = this.getLayoutInflater().inflate(R.layout.activity_main, null);
        fragmentManager = getSupportFragmentManager();

        loadingDialog = new LoadingDialog.LoadingDialogBuilder(MainActivity.this).create();
        loadingDialog.setCanceledOnTouchOutside(true);
        loadingDialog.setCancelable(true);

        // Calls the subscriber directly with a null event to load talent data at startup. The
        // handler never reads its argument, so null is harmless.
        onBasicInfo(null);

        initDataDefaults();
        initLayoutDefaults();

        for (int i = 0; i < tagCount; i++) {
            tagList.add("nulltag");
        }

        rootView.findViewById(R.id.nav_achievement).setOnClickListener(this);
        rootView.findViewById(R.id.nav_main).setOnClickListener(this);
        rootView.findViewById(R.id.nav_parents).setOnClickListener(this);

        // Runs before the first tab is selected, so only the chosen fragment ends up visible.
        hideAllFragments();

        // Works before setContentView because findViewById searches the inflated rootView tree
        // directly.
        selectNavTab(rootView.findViewById(R.id.nav_main));

        JimuUnitManager.getInstance().attach(this);

        setContentView(rootView);

        registerReceiver(actionReceiver, buildIntentFilter());

        // 配置存储游戏包的路径.
        gamesDirPath = getExternalFilesDir(null) + "/games/";


        EventBus.getDefault().register(this);

        final Intent intent = new Intent(this, XMBlueToothService.class);
        serviceConnection = new BlueToothServiceConnection(MainActivity.this);
        // Started as well as bound, so the service keeps running after unbindService in onDestroy.
        startService(intent);
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);

        checkAppVersion();


        fetchNewPackageInfo();

        checkPackageChanged();


        // A launch intent carrying KEY_NEED_BIND set to true opens the binding screen on top of
        // this one.
        if (null != getIntent() && getIntent().getBooleanExtra("KEY_NEED_BIND", false)) {
            startActivity(new Intent(this, BindingJimuActivity.class));
        }
    }

    /**
     * Asks for package changes only when a user is logged in. PackageUpgradingCallback handles the
     * reply.
     */
    final private void checkPackageChanged() {
        if (CommonUtils.isUserLoggedIn()) {
            HttpUtils.request("http://api.example/tp/index.php/admin/index/getPackageChanged", new PackageUpgradingCallback(this));
        }
    }


    /**
     * 删除外部存储中 draratixXM 目录下的文件.
     */
    final void deleteDraratixDir() {
        // Removes what CommonUtils.deleteFilesIn deletes under the draratixXM folder at the root
        // of external storage.
        final String pathString = Environment.getExternalStorageDirectory() + "/draratixXM/";
        CommonUtils.deleteFilesIn(new File(pathString));


    }

    /**
     * Appends the current user's UUID to the query. The only caller, onBasicInfo, checks
     * isUserLoggedIn first, so getCurrentUser is expected to return a user.
     */
    private void fetchTalent() {
        final String url = "http://api.example/tp/index.php/admin/IndexApi/getTalent?uid=" + CommonUtils.getCurrentUser().getUuid();
        HttpUtils.request(url, new TalentInfoCallback(this));
    }

    /**
     * Has no login check of its own, so callers need a current user before calling it.
     */
    final void fetchToolsInfo() {
        final String url = "http://api.example/tp/index.php/admin/IndexApi/getToolsInfo?uid=" + CommonUtils.getCurrentUser().getUuid();
        HttpUtils.request(url, new ToolsInfoCallback(this));
    }

    /**
     * Runs on the main thread on every XMBlueToothService.StartEvent and once from onCreate. It
     * refreshes talent data only for a logged-in user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBasicInfo(XMBlueToothService.StartEvent t) {
        if (CommonUtils.isUserLoggedIn()) {
            fetchTalent();
        }
    }

    /**
     * Guards on null and on isShowing, so calling it when no dialog is visible does nothing.
     */
    private void dismissLoadingDialog() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // All three nav icons route to selectNavTab. Any other view id is ignored.
        switch (v.getId()) {
            case R.id.nav_achievement:
            case R.id.nav_parents:
            case R.id.nav_main:
                selectNavTab(v);
                break;
        }
    }

    /**
     * Resets all three icons to their unselected images, then swaps in the selected image for v
     * and shows its fragment. The shop icon uses image 2 when unselected and 1 when selected, the
     * reverse of the other two. Only the main tab posts a SwitchEvent. A view with any other id
     * just leaves every icon unselected.
     */
    private void selectNavTab(View v) {
        // 将选中的效果图重置.
        ImageView i;
        i = (ImageView) rootView.findViewById(R.id.nav_achievement);
        i.setImageResource(R.drawable.daohang_shop_2);

        i = (ImageView) rootView.findViewById(R.id.nav_main);
        i.setImageResource(R.drawable.daohang_draratix_1);

        i = (ImageView) rootView.findViewById(R.id.nav_parents);
        i.setImageResource(R.drawable.daohang_zhongxin_1);


        switch (v.getId()) {

            case R.id.nav_achievement:
                ((ImageView) v).setImageResource(R.drawable.daohang_shop_1);
                showFragment(WelfareFragment.class.getName(), true, R.id.container);
                break;

            case R.id.nav_parents:
                ((ImageView) v).setImageResource(R.drawable.daohang_zhongxin_2);
                showFragment(ParentsFragment.class.getName(), true, R.id.container);
                break;

            case R.id.nav_main:
                ((ImageView) v).setImageResource(R.drawable.daohang_draratix_2);
                showFragment(MainFragment.class.getName(), true, R.id.container);
                EventBus.getDefault().post(new SwitchEvent(true));
                break;
        }
    }

    /**
     * Unbinding only while bound avoids the IllegalArgumentException that unbindService throws for
     * a connection that is not bound.
     */
    protected void onDestroy() {
        super.onDestroy();
        this.unregisterReceiver(this.actionReceiver);

        JimuUnitManager.getInstance().detach();
        EventBus.getDefault().unregister(this);
        if (bound) {
            this.unbindService(serviceConnection);
            bound = false;
        }
    }

    /**
     * Read by onActivityResult and onDestroy; within this class bound is only ever set back to
     * false.
     */
    XMBlueToothService bluetoothService;
    boolean bound;

    /**
     * Uses EventBus's default POSTING mode, so it runs on whichever thread posted the
     * WifiRequiredEvent.
     */
    @Subscribe
    public void onEvent(WifiRequiredEvent evt) {
        showWifiSettingsDialog();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On return from the Wi-Fi device screen, it connects to the first stored WifiDevice. It
        // skips this when the service is unbound, no device is stored, or a connection already
        // exists. Only other request codes reach super.
        if (requestCode == REQUEST_CODE_WIFI_DEVICE) {
            if (!bound || null == bluetoothService) return;

            // 判断是否有WifiDevice. 防止出现crash.
            final WifiDevice wifiDevice = CommonUtils.getRealm().where(WifiDevice.class).findFirst();
            if (null == wifiDevice) {
                return;
            }

            if (!bluetoothService.isConnected()) {
                bluetoothService.startConnect(wifiDevice);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 弹出对话框, 询问是否去设置中打开WIFI.
     */
    protected void showWifiSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("现在就去设置吗?");

        builder.setTitle("连接小木需要开启WIFI");

        builder.setPositiveButton("确认", new WifiSettingsPositiveListener(MainActivity.this));

        builder.setNegativeButton("取消", new ConfirmDismissListener(MainActivity.this));

        builder.create().show();
    }

    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private long lastBackPressTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            // Back must be pressed twice within two seconds to exit. Example: a press at 10000 ms
            // shows the hint and stores 10000. A press at 11500 ms is only 1500 ms later, so the
            // activity finishes and the process exits. A press at 13000 ms instead would show the
            // hint again.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                com.mic.etoast2.Toast.makeText(MainActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }

            // Returning true consumes the back key, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * ---------------------------------- App 版本检测相关.----------------------------------
     */

    /**
     * 检测app更新,如果需要更新会弹出相关的对话框
     */
    private void checkAppVersion() {

        // Sends the installed version code along with the request. VersionCheckCallback receives
        // the response.
        HttpHelper.getWithListener("https://api.example/tp/index.php/admin/index/checkVersion?wifi=y&version=" + CommonUtils.getVersionCode(this), new VersionCheckCallback(MainActivity.this));
    }


    /**
     * text must not be null, since replaceAll is called on it. Each "##" becomes a line break, so
     * "a##b" shows as two lines. needUpdate picks the title and the buttons: cancel plus a
     * download button that opens downloadUrl, or a single confirm button.
     */
    final void showUpdateDialog(final String downloadUrl, boolean needUpdate, String text) {

        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(MainActivity.this);

        if (needUpdate) {
            builder.setTitle("更新说明");
        } else {
            builder.setTitle("已是最新");
        }
        builder.setMessage(text.replaceAll("##", "\n"));

        if (needUpdate) {
            builder.setNegativeButton("取消", new CancelDismissListener(MainActivity.this));
            builder.setPositiveButton("立即下载", new MainOpenUrlClickListener(MainActivity.this, downloadUrl));
        } else {
            builder.setPositiveButton("确定", new ActivityDismissListener(MainActivity.this));
        }

        builder.show();
    }

    private void fetchNewPackageInfo() {
        final String url = "http://api.example/tp/index.php/admin/index/getNewPackageInfo";


        // GameInfoCallback handles the response.
        HttpHelper.getWithListener(url, new GameInfoCallback(MainActivity.this));
    }

    final void saveNewPackageId(String id) {
        // Realm runs SetNewPackageIdTransaction on a background thread. ResetFlagCallback is the
        // completion callback passed with it.
        CommonUtils.getRealm().executeTransactionAsync(new SetNewPackageIdTransaction(MainActivity.this, id), new ResetFlagCallback(MainActivity.this));
    }

    final List<NewPackageID> queryNewPackages() {
        // Returns the live RealmResults as a List, tied to the Realm of the calling thread.
        return CommonUtils.getRealm().where(NewPackageID.class).findAll();
    }

    /********************************* Statistics *********************************/

    @Override
    public void onResume() {
        super.onResume();
        // MobclickAgent.onResume and onPause are called in pairs so the analytics library can time
        // each session.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    /********************************* 上传记录.Start *********************************/


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UploadRecordsEvent evt) {
        final UserInfo userInfo = CommonUtils.getCurrentUser();
        if (null == userInfo || TextUtils.isEmpty(userInfo.getUuid())) return;
        final String userId = userInfo.getUuid();

        final WifiDevice wifiDevice = CommonUtils.getWifiDevice();
        if (null == wifiDevice) {
            // 还未连接onWifiDevice.
            return;
        }
        final String draratixId = wifiDevice.getDraratixId();
        final io.realm.RealmResults<Record> records = CommonUtils.getRealm().where(Record.class).equalTo("syncedToServer", false).equalTo("userId", userInfo.getUuid()).equalTo("draratixId", draratixId).findAll();
        if (records.size() <= 0) {
            DebugLog.logDebug("没有记录需要上传");
            return;
        }

        // 将数据的rawData封装到List中
        RecordData recordData = new RecordData();
        for (Record r : records) {
            // Base64.DEFAULT wraps the output with line breaks and ends it with a newline. Each
            // record's raw bytes are added to RecordData in query order.
            recordData.addData(new String(Base64.encode(r.getRawData(), Base64.DEFAULT)));

            DebugLog.logDebug("从数据库取出的原始数据为: " + CommonUtils.bytesToString(r.getRawData()));

        }


        final String value = new Gson().toJson(recordData);

        DebugLog.logDebug("上传任务于 " + new Date() + " 启动");


        // Sends a form with the user id, the Gson JSON of all encoded records, and the device id.
        // UploadRecordCallback receives the same user and device ids as the query.
        final cn.finalteam.okhttpfinal.RequestParams params = new cn.finalteam.okhttpfinal.RequestParams();
        params.addFormDataPart("uid", userId);
        params.addFormDataPart("record_info", value);
        params.addFormDataPart("draratix_id", draratixId);
        DebugLog.logDebug(userId + ", " + value + ", " + draratixId);

        HttpUtils.requestWithParams("http://api.example/tp/index.php/admin/IndexApi/uploadGameRecord", params, new UploadRecordCallback(MainActivity.this, userId, draratixId));
    }

    /********************************* 上传游戏记录.End *********************************/

    /**
     * ---------------------------------- Helper ----------------------------------
     */
    private void showGiftDialog(GiftBean bean) {
        // Shows no dialog itself. With no current user it only logs. Otherwise it uploads the gift
        // with the user's UUID, and UpdateGameInfoCallback keeps bean for the response.
        UserInfo userInfo = CommonUtils.getCurrentUser();
        // 如果未登录则不上传gameId
        if (null == userInfo) {
            AppLog.logInfo("请先登录");
        } else {
            final String userId = userInfo.getUuid();

            // 上传奖品
            UpdateGameInfoCallback callback = new UpdateGameInfoCallback(MainActivity.this, bean);

            HttpUtils.uploadGift(bean, userId, callback);

        }
    }


    /**
     * Fills the level and bonus texts from format strings, sets the character GIF named by the
     * gift status, and rotates the background image. The dialog closes on an outside touch.
     */
    final void showLevelUpgradeDialog(GiftBean giftBean, int bonusScore) {
        final android.support.v7.app.AlertDialog alertDialog = new android.support.v7.app.AlertDialog.Builder(this, R.style.AlertDialogStyle).create();
        final View contentView = View.inflate(this, R.layout.dialog_level_upgrade, null);

        StrokeTextView textView = (StrokeTextView) contentView.findViewById(R.id.level);
        textView.setText(String.format(getString(R.string.level_upgrade_format), giftBean.realmGet$level()));

        textView = (StrokeTextView) contentView.findViewById(R.id.level_upgrade_bonus);
        textView.setText(String.format(getString(R.string.level_upgrade_bonus_format), bonusScore));


        GifImageView jimuIcon = (GifImageView) contentView.findViewById(R.id.draratix_logo);
        jimuIcon.setImageResource(giftBean.getGiftStatus().characterId);

        ImageView imageView = ((ImageView) contentView.findViewById(R.id.level_upgrade_bg));

        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_animation);
        imageView.setAnimation(operatingAnim);

        // 开始旋转动画
        imageView.startAnimation(operatingAnim);


        alertDialog.setView(contentView);
        alertDialog.setCanceledOnTouchOutside(true);

        alertDialog.show();

    }


    /********************************* 公共部分.Start *********************************/

    SharedPreferences firstPrefs;
    LoadingDialog loadingDialog;


    private void initBaseSetup() {

    }

    /**
     * Goes through selectNavTab, so the icons change just as if the achievement tab had been
     * tapped.
     */
    public void selectAchievementTab() {

        selectNavTab(rootView.findViewById(R.id.nav_achievement));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLogout(LogoutEvent e){
        // Empties the CacheGameInfos and PackageGroupRealm tables inside one transaction on
        // logout.
        CommonUtils.beginTransaction();
        CommonUtils.getRealm().where(CacheGameInfos.class).findAll().deleteAllFromRealm();
        CommonUtils.getRealm().where(PackageGroupRealm.class).findAll().deleteAllFromRealm();
        CommonUtils.commitTransaction();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginActivity.EmptyHolder holder){
        // Clears the same two tables on login, so each account starts with no cached game or
        // package-group rows.
        CommonUtils.beginTransaction();
        CommonUtils.getRealm().where(CacheGameInfos.class).findAll().deleteAllFromRealm();
        CommonUtils.getRealm().where(PackageGroupRealm.class).findAll().deleteAllFromRealm();
        CommonUtils.commitTransaction();
    }

    /********************************* 公共部分.End *********************************/
}
