/*
 * Shows one game package loaded from the server by its package_id and takes it onto a slot of a
 * paired device. The steps are an optional star exchange, the choice of one of four slots, a
 * DownloadManager download of that slot's package file, and the hand-off of the file over a socket
 * or Bluetooth link. A Timer polls download progress off the main thread and reports back through
 * handler messages and runOnUiThread. EventBus events from the Bluetooth service and socket client
 * move the bottom install dialog between its downloading, installing, success and failure views. A
 * stored DownloadedGame record keyed by packageName ties a download to its slot across visits.
 * Most of the flow needs bindPackageData to have run first, because that is where the handler and
 * the DownloadManager are created.
 */
package com.draratix.draratix.Page;

import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.media.UMImage;
import com.draratix.draratix.BaseActivity;
import com.draratix.draratix.R;
import com.draratix.draratix.adapter.GamesDetailAdapter;
import com.draratix.draratix.adapter.HorizontalRecycleViewAdapter;
import com.draratix.draratix.bluetooth.InstallState;
import com.draratix.draratix.bluetooth.XMBlueToothService;
import com.draratix.draratix.event.BTOpMachineStateEvent;
import com.draratix.draratix.event.FlagEvent;
import com.draratix.draratix.event.MessageEvent;
import com.draratix.draratix.jimuUnit.ByteArrayUtils;
import com.draratix.draratix.model.DownloadedGame;
import com.draratix.draratix.model.GameInstallState;
import com.draratix.draratix.model.GamePackageDetailEntity;
import com.draratix.draratix.model.UserInfo;
import com.draratix.draratix.model.WifiDevice;
import com.draratix.draratix.receiver.OnePixelReceiver;
import com.draratix.draratix.socket.WifiSockClient;
import com.draratix.draratix.utils.AppConfig;
import com.draratix.draratix.utils.DebugLog;
import com.draratix.draratix.utils.GameManager;
import com.draratix.draratix.utils.HttpHelper;
import com.draratix.draratix.utils.HttpUtils;
import com.draratix.draratix.utils.PagingScrollHelper;
import com.draratix.draratix.utils.PermissionChecker;
import com.draratix.draratix.utils.CommonUtils;
import com.draratix.draratix.views.DownLoadButton;
import com.draratix.draratix.views.LoadingDialog;
import com.draratix.draratix.views.MyScrollview;
import com.draratix.draratix.views.SharePopupWindow;
import com.draratix.draratix.views.StrokeTextView;
import com.draratix.draratix.widget.DrawCheckMarkView;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The nested listeners, callbacks and runnables used below get this activity in their constructors
 * and call back into its package-private methods, which is why many members here are
 * package-private rather than private.
 */
public class TaskDetailActivity extends BaseActivity {
    public static final String PACKAGE_ID_EXTRA = "package_id";
    private static final int LOCATION_PERMISSION_REQUEST = 15;
    /**
     * Static, so the game name from the latest STATE_PREPARE_INSTALL event is shared by every
     * instance of this activity, not kept per screen.
     */
    static String gameName;
    private static String gameVersion;
    public static final String DOWNLOAD_DIR = "/draratixXM/";
    public static final String LOG_DIR = "/XMLOG/";
    private static final String WECHAT_ENABLED_VALUE = "1";
    private static final int REQUEST_INSTALLED_GAMES = 1;
    private static final int FAIL_GET_INSTALLED = 0;
    private static final int FAIL_INSTALL = 1;
    private static final int FAIL_NETWORK = 2;
    private static final int FAIL_DOWNLOAD = 3;
    private static final int FAIL_SEARCH = 4;
    private static final int WIFI_STATE_CONNECTED = 1;
    private static final int WIFI_STATE_CONNECTING = 2;
    private static final int WIFI_STATE_FAILED = 3;
    /**
     * onResume checks both of these on every resume and opens the permission request when the
     * checker reports them lacking.
     */
    static final String[] LOCATION_PERMISSIONS = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
    private StrokeTextView gameNameSecond;
    private TextView downloadCountView;
    private Button shareButton;
    private View shareButtonArea;
    private ImageView gameImage1;
    private ImageView gameImage2;
    private ImageView gameImage3;
    private ImageView gameImage4;
    private RecyclerView introImageList;
    private HorizontalRecycleViewAdapter introAdapter;
    private LinearLayoutManager introLayoutManager;
    private RelativeLayout backButton;
    Handler handler;
    InstallStatusDialog installDialog;
    private ProgressDialog progressDialog;
    UMImage shareImage;
    SharePopupWindow progressOverlayDialog;
    private LoadingDialog loadingDialog;
    private ServiceConnection bluetoothConnection;
    boolean bound;
    XMBlueToothService bluetoothService;
    TextView starNeedView;
    private ImageView downloadIcon;
    private DownloadManager downloadManager;
    private TextView installStatusText;
    private ImageView statusPendingIcon;
    private ImageView statusInstallingIcon;
    private ImageView statusSuccessIcon;
    private ImageView statusFailedIcon;
    private ImageView shiningRouterIcon;
    private TextView installingDescView;
    private TextView installFailedDescView;
    private ProgressBar installProgressBar;
    private DrawCheckMarkView checkMarkView;
    private LinearLayout installingLayout;
    private LinearLayout installFailedLayout;
    private PermissionChecker permissionChecker;
    Runnable writeLockRunnable;
    MyScrollview scrollView;
    /**
     * Divisor in the installing-progress formula of onBTOpEvent; together with
     * installProgressCount it sets how fast the percentage rises.
     */
    int progressMax;
    private Timer progressTimer;
    private TimerTask progressTask;
    GameInstallState installState;
    private SoundPool soundPool;
    private int installSoundId;
    private ConnectivityReceiver connectivityReceiver;
    private SharedPreferences prefs;
    private String wifiSsid;
    private OnePixelReceiver screenReceiver;
    private DownloadManager.Query downloadQuery;
    String wifiPackageName;
    /**
     * Counts STATE_INSTALLING events for the current install; resetDownloadState sets it back to 0
     * after a failure.
     */
    private int installProgressCount;
    int lockCount;
    /**
     * Install step waiting for a device connection; onConnectedXM or an ACTION_OK message event
     * posts it once and then clears it, so it never runs twice.
     */
    private Runnable pendingInstallTask;
    DownLoadButton downloadButton;
    String packageId;
    GamePackageDetailEntity.DataBean packageData;
    String packageName;
    private String cachedText;
    String savedUrl;
    private RecyclerView gamesRecyclerView;
    private GamesDetailAdapter gamesDetailAdapter;
    private TextView descView;
    private TextView titleView;
    private StrokeTextView gameNameFirst;
    boolean isExchanged = false;
    /**
     * 0 means nothing has been enqueued; startDownload only enqueues while it is 0, and
     * pollDownloadProgress filters the DownloadManager query by this id.
     */
    long downloadId = 0;
    /**
     * Star cost parsed in bindPackageData; 0 makes the package count as free in
     * checkExchangeAndInstall.
     */
    int exchangeStars = 0;
    /**
     * True only after connectBluetoothDevice starts a connection and until the first search or
     * connect failure event, so failure events arriving outside an install are ignored.
     */
    private boolean awaitingDevice = false;
    /**
     * Set once the installed-games list has been used, so a later RefreshEvent does not start a
     * second install.
     */
    private boolean installedGamesLoaded = false;
    /**
     * failedShown, installingShown and downloadingShown are kept so that at most one is true; each
     * show method sets its own flag and clears the others, so repeated calls only refresh text
     * instead of redrawing the layout.
     */
    private boolean failedShown = false;
    /**
     * -1 means no slot chosen yet; pollDownloadProgress refuses to poll while it is still -1.
     */
    int installPosition = -1;
    View.OnClickListener backClickListener = new ShareClickListener(this);
    UMShareListener shareListener = new ShareResultListener2(this);
    boolean lockWriteDone = false;
    private boolean installingShown = false;
    private boolean downloadingShown = false;

    private void loadWifiSsid() {
        // Read only below API 28 (see onResume); checkWifiMismatch compares it with the SSID saved
        // under bind_ssid.
        wifiSsid = CommonUtils.getWifiSsid(XMApplication.getInstance());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_detail);
        // Holds bind_ssid, the network SSID that checkWifiMismatch compares against.
        prefs = getSharedPreferences("first_pref", 0);
        permissionChecker = new PermissionChecker(this);
        initView();
        IntentFilter connectFilter = new IntentFilter();
        connectFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        connectivityReceiver = new ConnectivityReceiver();
        // Registered here and unregistered in onDestroy; it aborts a running download when the
        // network drops.
        registerReceiver(connectivityReceiver, connectFilter);
        EventBus.getDefault().register(this);
        // The service connection is kept in bluetoothConnection so onDestroy can unbind it.
        bindBluetoothService();
        readPackageIdFromIntent();
        // One stream at a time on stream type 3 (AudioManager.STREAM_MUSIC); the loaded sound
        // plays on STATE_INSTALL_OK.
        soundPool = new SoundPool(1, 3, 15);
        installSoundId = soundPool.load(this, R.raw.installed, 1);
        // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, so the screen stays on during
        // long downloads and installs.
        getWindow().addFlags(128);
        registerScreenReceiver();
    }

    private void registerScreenReceiver() {
        screenReceiver = new OnePixelReceiver();
        IntentFilter screenFilter = new IntentFilter();
        screenFilter.addAction("android.intent.action.SCREEN_OFF");
        screenFilter.addAction("android.intent.action.SCREEN_ON");
        screenFilter.addAction("android.intent.action.USER_PRESENT");
        registerReceiver(screenReceiver, screenFilter);
    }

    private void bindBluetoothService() {
        Intent bindIntent = new Intent(this, XMBlueToothService.class);
        bluetoothConnection = new BluetoothServiceConnection(this);
        // 1 is Context.BIND_AUTO_CREATE, which creates the service if it is not running;
        // writeLockConfig also rebinds through here when the service is missing.
        bindService(bindIntent, bluetoothConnection, 1);
    }

    @Override
    protected void initView() {
        // The loading dialog stays up until the package request returns, and the scroll view stays
        // invisible (4) until data is bound.
        showLoadingDialog();
        initInstallDialog();
        scrollView = findViewById(R.id.myScrollView);
        scrollView.setVisibility(4);
        downloadButton = findViewById(R.id.btn_download_game);
        gamesRecyclerView = findViewById(R.id.rl_game_details);
        descView = findViewById(R.id.tv_game_desc);
        titleView = findViewById(R.id.title_name);
        gameNameFirst = findViewById(R.id.tv_game_name1);
        gameNameSecond = findViewById(R.id.tv_game_name2);
        downloadCountView = findViewById(R.id.tv_download_count);
        shareButton = findViewById(R.id.btn_share_game);
        shareButtonArea = findViewById(R.id.share_btn_area);
        starNeedView = findViewById(R.id.tv_star_need);
        gameImage1 = findViewById(R.id.game1);
        gameImage2 = findViewById(R.id.game2);
        gameImage3 = findViewById(R.id.game3);
        gameImage4 = findViewById(R.id.game4);
        introImageList = findViewById(R.id.rl_intro_img);
        backButton = findViewById(R.id.back_btn);
        titleView.setText(R.string.task_detail);
        backButton.setVisibility(0);
        starNeedView.setVisibility(4);
    }

    private void initHandler() {
        // Created only when package data arrives, so every path that posts to handler needs
        // bindPackageData to have run first; onDestroy sets it back to null.
        handler = new TaskHandler(this, Looper.myLooper());
    }

    final void ensureInstallDialogShown() {
        // A dialog already showing is left alone, so an installing or failure view is not replaced
        // by the downloading view.
        if (!installDialog.isShowing()) {
            showDownloadingState();
        }
    }

    private void readPackageIdFromIntent() {
        packageId = getIntent().getStringExtra("package_id");
        requestPackageInfo();
    }

    private void showLoadingDialog() {
        loadingDialog = new LoadingDialog.LoadingDialogBuilder(this).create();
        loadingDialog.setCanceledOnTouchOutside(true);
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    final void checkExchangeAndInstall() {
        // A cost of 0 stars skips the server check and goes straight to slot selection.
        if (exchangeStars == 0) {
            isExchanged = true;
        }
        if (!isExchanged) {
            RequestParams exchangeParams = new RequestParams();
            if (CommonUtils.getCurrentUser() != null) {
                exchangeParams.addFormDataPart("uid", CommonUtils.getCurrentUser().getUuid());
                DebugLog.logDebug("uid: " + CommonUtils.getCurrentUser().getUuid());
            }
            // Asks the server whether this user has already exchanged the package, and the
            // callback decides what follows; without a logged-in user the request goes out with no
            // uid.
            HttpRequest.post("http://api.example/tp/index.php/admin/index/getPackageExchanged", exchangeParams, new PackageCheckCallback(this));
        } else {
            checkInstalledGamesAndInstall();
        }
    }

    private void initInstallDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.view_install, null);
        statusPendingIcon = dialogView.findViewById(R.id.ivStatusPre);
        statusInstallingIcon = dialogView.findViewById(R.id.ivStatusIng);
        statusSuccessIcon = dialogView.findViewById(R.id.ivStatusSuccess);
        statusFailedIcon = dialogView.findViewById(R.id.ivStatusFailed);
        installProgressBar = dialogView.findViewById(R.id.ivInstallProgress);
        shiningRouterIcon = dialogView.findViewById(R.id.ivShiningRouter);
        installStatusText = dialogView.findViewById(R.id.tvInstallStatus);
        installingDescView = dialogView.findViewById(R.id.tvInstallingDesc);
        installFailedDescView = dialogView.findViewById(R.id.tvInstallFailedDesc);
        checkMarkView = dialogView.findViewById(R.id.dv);
        ((Button) dialogView.findViewById(R.id.btnRetry)).setOnClickListener(new ConnectClickListener(this));
        installingLayout = dialogView.findViewById(R.id.llInstalling);
        installFailedLayout = dialogView.findViewById(R.id.llInstallFailed);
        // Built once and reused; every show method below only toggles visibility and text on the
        // views found above.
        installDialog = new InstallStatusDialog(this);
        installDialog.setContentView(dialogView);
    }

    private void showProgressDialog() {
        // Only creates the dialog, on the Material light theme from API 21 on; the caller has to
        // show it.
        if (Build.VERSION.SDK_INT >= 21) {
            progressDialog = new ProgressDialog(this, android.R.style.Theme_Material_Light_Dialog);
        } else {
            progressDialog = new ProgressDialog(this);
        }
    }

    private void requestPackageInfo() {
        RequestParams packageParams = new RequestParams();
        packageParams.addFormDataPart("package_id", packageId);
        // PackageDetailCallback handles the reply, which is where packageData comes from before
        // bindPackageData runs.
        HttpHelper.postRequest("getPackageInfowifi", packageParams, new PackageDetailCallback(this));
    }

    final void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void dismissInstallDialog() {
        if (installDialog != null && installDialog.isShowing()) {
            installDialog.dismiss();
        }
    }

    final void bindPackageData() {
        if (packageData != null) {
            descView.setText("　　" + packageData.package_info.packagedesc);
            // Labels are comma separated; for example "a,b,c" gives three cells in the four-column
            // grid.
            String[] labels = packageData.package_info.labels.split(",");
            gamesDetailAdapter = new GamesDetailAdapter(labels);
            gamesRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            gamesRecyclerView.setAdapter(gamesDetailAdapter);
            downloadCountView.setText(getString(R.string.download_count, "" + packageData.download_count));
            // Needs at least four entries in gameimg; with fewer, get throws
            // IndexOutOfBoundsException.
            CommonUtils.displayImage2(packageData.package_info.gameimg.get(0), gameImage1);
            CommonUtils.displayImage2(packageData.package_info.gameimg.get(1), gameImage2);
            CommonUtils.displayImage2(packageData.package_info.gameimg.get(2), gameImage3);
            CommonUtils.displayImage2(packageData.package_info.gameimg.get(3), gameImage4);
            introAdapter = new HorizontalRecycleViewAdapter(this, packageData.package_info.introimgurl);
            // Orientation 0 is horizontal, and PagingScrollHelper makes the intro images snap one
            // page at a time.
            introLayoutManager = new LinearLayoutManager(this, 0, false);
            introImageList.setLayoutManager(introLayoutManager);
            PagingScrollHelper pagingScrollHelper = new PagingScrollHelper();
            pagingScrollHelper.attachToRecyclerView(introImageList);
            introImageList.setAdapter(introAdapter);
            if (packageData.package_info.packagetitlea != null) {
                gameNameFirst.setText(packageData.package_info.packagetitlea);
            }
            if (packageData.package_info.packagetitleb != null) {
                gameNameSecond.setText(packageData.package_info.packagetitleb);
            }
            String starStr = packageData.package_info.exchange_stars;
            try {
                // A missing or non-numeric value leaves exchangeStars unchanged (0 on a first
                // bind), which then makes the package free.
                exchangeStars = Integer.parseInt(starStr);
            } catch (Exception ignored) {
            }
            if (exchangeStars != 0) {
                starNeedView.setText(packageData.package_info.exchange_stars);
                starNeedView.setVisibility(0);
            }
            // Only the value "1" counts as enabled; any other value gives the share area its
            // disabled background.
            if (!packageData.package_info.wechatstatus.equals("1")) {
                shareButtonArea.setBackgroundResource(R.drawable.share_btn_bg_disabled);
            }
            // The handler comes before the listeners so that clicks can post to it, and
            // restoreDownloadState comes before the installed check so an installed game always
            // ends on button state 4.
            initHandler();
            bindClickListeners();
            restoreDownloadState();
            // "download" is Context.DOWNLOAD_SERVICE; startDownload and pollDownloadProgress rely
            // on this field.
            downloadManager = (DownloadManager) getSystemService("download");
            if (GameManager.isGameInstalled(packageName)) {
                downloadButton.setState(4);
                starNeedView.setVisibility(4);
            }
        }
    }

    private void bindClickListeners() {
        backButton.setOnClickListener(new FinishClickListener2(this));
        shareButton.setOnClickListener(new ShareClickListener2(this));
        downloadButton.setOnDownLoadButtonClickListener(new DownloadClickListener(this));
    }

    final boolean checkWifiMismatch() {
        if (prefs != null) {
            String curSsid = prefs.getString("bind_ssid", "");
            DebugLog.logDebug("ssid: " + wifiSsid + ", ssidFromSP: " + curSsid);
            // This only applies below API 28 and only when an SSID was read. For example, a
            // current SSID "home" against a saved "device" stops polling, shows network failure
            // (reason 2) and returns true; an empty current SSID never counts as a mismatch.
            if (Build.VERSION.SDK_INT < 28 && !TextUtils.isEmpty(wifiSsid) && !wifiSsid.equals(curSsid)) {
                runOnUiThread(new WifiMismatchRunnable(this));
                stopDownloadPolling();
                showInstallFailed(2);
                return true;
            }
        }
        return false;
    }

    final boolean hasStoragePermission() {
        PackageManager packageManager = getPackageManager();
        // 0 is PackageManager.PERMISSION_GRANTED; both the read and the write permission must be
        // granted.
        return packageManager.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", getPackageName()) == 0 && packageManager.checkPermission("android.permission.READ_EXTERNAL_STORAGE", getPackageName()) == 0;
    }

    final void showExchangeFailDialog() {
        android.support.v7.app.AlertDialog dialog = new AlertDialog.Builder(this, R.style.AlertDialogStyle).create();
        View dialogView = View.inflate(this, R.layout.dialog_exchange_game_fail, null);
        dialog.setView(dialogView);
        Button confirmBtn = dialogView.findViewById(R.id.btn_confirm);
        Button pathBtn = dialogView.findViewById(R.id.btnQuickPath);
        confirmBtn.setOnClickListener(new DialogDismissListener(this, dialog));
        pathBtn.setOnClickListener(new BuyStarClickListener(this, dialog));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    final void showExchangeGameDialog(int needStars) {
        android.support.v7.app.AlertDialog dialog = new AlertDialog.Builder(this, R.style.AlertDialogStyle).create();
        View dialogView = View.inflate(this, R.layout.dialog_exchange_game, null);
        TextView starCount = dialogView.findViewById(R.id.star_count);
        starCount.setText(String.valueOf(needStars));
        dialog.setView(dialogView);
        Button confirmBtn = dialogView.findViewById(R.id.btn_confirm);
        confirmBtn.setOnClickListener(new ExchangeClickListener(this, dialog, needStars));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int installPos;
        if (requestCode == 1) {
            // requestCode 1 is REQUEST_INSTALLED_GAMES and -1 is Activity.RESULT_OK; any other
            // result for that request, such as the user backing out, is ignored.
            if (resultCode == -1) {
                ensureInstallDialogShown();
                if (data != null) {
                    // -2 marks a missing choice, so a result with no extras or no position ends in
                    // failure reason 0 instead of an install.
                    installPos = Objects.requireNonNull(data.getExtras()).getInt("position", -2);
                } else {
                    installPos = -2;
                }
                if (installPos == -2) {
                    DebugLog.logDebug("836: install failed");
                    showInstallFailed(0);
                } else {
                    startInstallAtPosition(installPos);
                }
            }
        } else if (resultCode == 1) {
            finish();
        }
    }

    final void checkInstalledGamesAndInstall() {
        int installedCount = GameManager.getInstance().getPackages().size();
        // While the installed list has not loaded, this shows a waiting dialog and returns; the
        // RefreshEvent handler calls back in while installedGamesLoaded is still false.
        if (!AppConfig.packageListLoaded) {
            showProgressDialog();
            progressDialog.show();
            progressDialog.setMessage("正在获取信息，请稍后...");
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        installedGamesLoaded = true;
        // All four slots are taken: let the user pick one to replace
        if (installedCount >= 4) {
            startActivityForResult(new Intent(this, InstalledGamesActivity.class), REQUEST_INSTALLED_GAMES);
        } else {
            // With fewer than four packages installed, no replacement choice is needed and the
            // first free slot index from GameManager is used.
            int emptyPos = GameManager.getInstance().findFirstMissingPackageIndex();
            startInstallAtPosition(emptyPos);
            // Called after starting, so a failure or done view already shown by
            // startInstallAtPosition is not replaced by the downloading view.
            ensureInstallDialogShown();
        }
    }

    private void startInstallAtPosition(int position) {
        DebugLog.logDebug("准备安装坑位: " + position);
        String localFilePath = buildDownloadPath(packageName);
        // An existing file is reused only when the stored record has the same slot and state 2;
        // otherwise the file is deleted and downloaded again for the requested slot.
        if (packageFileExists(localFilePath)) {
            DownloadedGame dlGame = findDownloadedGame();
            if (dlGame == null || dlGame.getPosition() != position || dlGame.getState() != 2) {
                deleteOldPackageFile(localFilePath);
            } else {
                // Sends the same "done at 100" message that pollDownloadProgress sends on
                // completion, but without the slot in arg2.
                Message msg = handler.obtainMessage();
                msg.arg1 = 100;
                msg.what = 2;
                handler.sendMessage(msg);
                return;
            }
        }
        selectWifiPackageAndDownload(position);
    }

    final void startDownload(String url, int position) {
        DebugLog.logDebug("downloaId：" + downloadId);
        if (downloadId == 0) {
            DebugLog.logDebug("下载文件地址: " + url);
            downloadButton.setState(1);
            // Removes any earlier record for this package before the new one is saved below, so
            // findDownloadedGame sees only the current download.
            CommonUtils.deleteDownloadedGame(packageName);
            DownloadManager.Request downloadRequest;
            try {
                // DownloadManager.Request accepts only http and https URIs and throws for anything
                // else; that case ends in download failure reason 3.
                downloadRequest = new DownloadManager.Request(Uri.parse(url));
            } catch (Exception e) {
                DebugLog.logDebug("978: install failed");
                showInstallFailed(3);
                return;
            }
            // 0 is Request.VISIBILITY_VISIBLE, so the download shows in the notification area
            // while it runs.
            downloadRequest.setNotificationVisibility(0);
            downloadRequest.setTitle(packageData.package_info.packagetitleb);
            downloadRequest.setDescription(packageData.package_info.packagetitlea);
            // Same folder and .xm extension that buildDownloadPath and packageFileExists use when
            // they look for the file.
            downloadRequest.setDestinationInExternalPublicDir("/draratixXM/", packageData.package_info.packagename + ".xm");
            downloadId = downloadManager.enqueue(downloadRequest);
            // Saved with state 1; ConnectivityReceiver treats a record in state 1 as a download in
            // progress.
            DownloadedGame downloadedGame = new DownloadedGame(packageName, packageData.package_info.version, 1, downloadId, position);
            CommonUtils.saveRealmObject(downloadedGame);
            downloadQuery = new DownloadManager.Query();
            // Polling starts only after downloadQuery is set, because pollDownloadProgress bails
            // out while it is null.
            startDownloadPolling();
        }
    }

    final void pollDownloadProgress() {
        // Runs on the Timer thread every 100 ms, so UI work goes through handler messages or
        // runOnUiThread. Missing state here shows an error toast instead of polling.
        if (downloadManager == null || downloadQuery == null || installPosition == -1) {
            DebugLog.logDebug("重新下载时，异常条件为空触发");
            runOnUiThread(new ErrorToastTask(this));
            return;
        }
        downloadQuery.setFilterById(downloadId);
        Cursor queryResult = downloadManager.query(downloadQuery);
        // No row yet for this id means the next tick simply tries again.
        if (queryResult == null || !queryResult.moveToFirst()) {
            return;
        }
        long transferred = queryResult.getLong(queryResult.getColumnIndex("bytes_so_far"));
        long totalSize = queryResult.getLong(queryResult.getColumnIndex("total_size"));
        int dlStatus = queryResult.getInt(queryResult.getColumnIndex("status"));
        // 16 is DownloadManager.STATUS_FAILED. 8 is STATUS_SUCCESSFUL, and a success with zero
        // bytes is also treated as a bad URL.
        if (dlStatus == 16) {
            DebugLog.logDebug("下载url出错");
            runOnUiThread(new ResetStateTask(this));
            stopDownloadPolling();
        } else if (dlStatus == 8 && transferred == 0) {
            DebugLog.logDebug("下载url出错");
            stopDownloadPolling();
            runOnUiThread(new ResetStateRetryTask(this));
        } else {
            if (totalSize != 0) {
                // For example, 512000 of 2048000 bytes gives 25; an unknown total of 0 skips the
                // update so the division is never by zero.
                int progress = (int) (transferred * 100 / totalSize);
                Message progressMsg = handler.obtainMessage();
                progressMsg.arg1 = progress;
                progressMsg.what = 1;
                handler.sendMessage(progressMsg);
                // Polling stops on this path, so the server report, the done message for
                // installPosition and the analytics event each fire only once per download.
                if (progress >= 100) {
                    requestDownloadPackage(packageData.package_info.id);
                    Message doneMsg = handler.obtainMessage();
                    doneMsg.arg1 = 100;
                    doneMsg.what = 2;
                    doneMsg.arg2 = installPosition;
                    handler.sendMessage(doneMsg);
                    MobclickAgent.onEvent(this, packageName);
                    runOnUiThread(new RealmUpdateTask(this));
                    stopDownloadPolling();
                }
            }
            queryResult.close();
        }
    }

    private void connectBluetoothDevice() {
        // Only the first stored WifiDevice is used; with none stored, the user is sent to the
        // binding page and this page closes.
        WifiDevice savedDevice = CommonUtils.getRealm().where(WifiDevice.class).findFirst();
        if (savedDevice != null) {
            // Set before connecting so the search and connect failure events that follow are acted
            // on.
            awaitingDevice = true;
            bluetoothService.startConnect(savedDevice);
        } else {
            startActivity(new Intent(this, BindingJimuActivity.class));
            finish();
            com.mic.etoast2.EToastUtils.show("未绑定积木设备");
        }
    }

    final void prepareInstall(String gameName, String version, List<String> locks, String filePath, String deviceName) {
        // Built now but run only after a connection is confirmed by onConnectedXM or
        // onBTOpMachineTestEvent.
        pendingInstallTask = new FileInstallTask(this, filePath, gameName, deviceName);
        Bundle bundle = new Bundle();
        bundle.putString("GAME_NAME", gameName);
        bundle.putString("GAME_VERSION", version);
        // The lock list is sent as a single int built by CommonUtils.buildFlags.
        bundle.putInt("LOCKS_INT", CommonUtils.buildFlags(locks));
        InstallState.getInstance().setState("STATE_PREPARE_INSTALL", bundle);
        EventBus.getDefault().post(new BTOpMachineStateEvent("STATE_PREPARE_INSTALL", bundle));
        // A non-zero result from the socket connect falls back to the saved Bluetooth device; on 0
        // the pending task waits for the connected or ACTION_OK event.
        int sockConnect = WifiSockClient.getInstance().connect();
        if (sockConnect != 0) {
            connectBluetoothDevice();
        }
    }

    private void selectWifiPackageAndDownload(int position) {
        String chipPackage;
        // Slots 0 to 3 map to wifi_package_1 to wifi_package_4; any other position gives an empty
        // URL.
        switch (position) {
            case 0:
                chipPackage = packageData.package_info.wifi_package_1;
                break;
            case 1:
                chipPackage = packageData.package_info.wifi_package_2;
                break;
            case 2:
                chipPackage = packageData.package_info.wifi_package_3;
                break;
            case 3:
                chipPackage = packageData.package_info.wifi_package_4;
                break;
            default:
                chipPackage = "";
                break;
        }
        // Set before startDownload because polling refuses to run while installPosition is -1.
        installPosition = position;
        wifiPackageName = chipPackage;
        startDownload(wifiPackageName, position);
    }

    private void deleteOldPackageFile(String filePath) {
        try {
            File packageFile = new File(filePath);
            // A failed delete is passed over silently; only a SecurityException is printed.
            if (packageFile.exists() && packageFile.isFile() && packageFile.delete()) {
                DebugLog.logDebug("清除游戏包旧文件成功");
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    final String buildDownloadPath(String gameName) {
        // Folder and name must match the download destination set in startDownload.
        String baseDir = Environment.getExternalStorageDirectory() + "/draratixXM/";
        return baseDir + gameName + ".xm";
    }

    private void requestDownloadPackage(String packageId) {
        RequestParams downloadParams = new RequestParams();
        downloadParams.addFormDataPart("uid", CommonUtils.getCurrentUser().getUuid());
        downloadParams.addFormDataPart("package_id", packageId);
        HttpHelper.postRequest("downPackage", downloadParams, new UpdateDownloadCallback(this));
    }

    private boolean packageFileExists(String filePath) {
        boolean exists = false;
        DebugLog.logDebug("fileName: " + filePath);
        try {
            // The match is made on packageName plus ".xm"; the filePath argument is only logged.
            File xmDir = new File(Environment.getExternalStorageDirectory() + "/draratixXM/");
            File[] files = xmDir.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    if (file.getName().equals(packageName + ".xm")) {
                        exists = true;
                    }
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return exists;
    }

    private void restoreDownloadState() {
        DownloadedGame dlGame = findDownloadedGame();
        if (dlGame != null) {
            // The button takes the stored state number, so a page reopened mid-download or after
            // download shows the same state.
            downloadButton.setState(dlGame.getState());
            starNeedView.setVisibility(4);
        }
    }

    final DownloadedGame findDownloadedGame() {
        // Returns the first stored record for the current packageName, or null when none exists.
        return CommonUtils.getRealm().where(DownloadedGame.class).equalTo("packageName", packageName).findFirst();
    }

    final void showStoragePermissionDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("");
        dialogBuilder.setMessage("下载游戏需要存储权限");
        dialogBuilder.setNegativeButton("取消", new DialogDismissClickListener(this));
        dialogBuilder.setPositiveButton("去设置", new OpenIntentClickListener(this));
        dialogBuilder.show();
    }

    final Intent buildAppSettingsIntent() {
        Intent settingsIntent = new Intent();
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK; the intent opens this app's details page in
        // system settings.
        settingsIntent.addFlags(268435456);
        settingsIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        settingsIntent.setData(Uri.fromParts("package", getPackageName(), null));
        return settingsIntent;
    }

    final void showWifiSettingDialog() {
        android.app.AlertDialog.Builder wifiDialogBuilder = new android.app.AlertDialog.Builder(this);
        wifiDialogBuilder.setMessage("安装游戏需要WIFI，现在连接么？");
        wifiDialogBuilder.setTitle("设置WIFI连接");
        wifiDialogBuilder.setCancelable(false);
        wifiDialogBuilder.setPositiveButton("确认", new OpenSettingsClickListener(this));
        wifiDialogBuilder.setNegativeButton("取消", new DialogCloseListener(this));
        wifiDialogBuilder.create().show();
    }

    final void requestWechatRecord() {
        RequestParams recordParams = new RequestParams();
        recordParams.addFormDataPart("package_id", packageId);
        UserInfo userInfo = CommonUtils.getCurrentUser();
        if (userInfo != null) {
            recordParams.addFormDataPart("uid", userInfo.getUuid());
            HttpRequest.post("http://api.example/tp/index.php/admin/index/wechatRecord", recordParams, new SimpleExchangeCallback(this));
        } else {
            // Duration 1 is the long toast length.
            com.mic.etoast2.Toast.makeText(this, "用户信息错误，请重新登录", 1).show();
        }
    }

    private void resetDownloadState() {
        // gameVersion is static, so clearing it here affects every instance; the button goes to
        // state 2.
        gameVersion = "";
        installProgressCount = 0;
        if (findDownloadedGame() != null) {
            starNeedView.setVisibility(4);
        }
        downloadButton.setState(2);
    }

    public void checkGameUnlock(String packageNameStr, int unlockFlag) {
        if (CommonUtils.isUserLoggedIn()) {
            // The uid and package name go into the query string exactly as given, without
            // encoding.
            String unlockUrl = "http://api.example/tp/index.php/admin/index/getGameUnlock?uid=" + CommonUtils.getCurrentUser().getUuid() + "&package_name=" + packageNameStr;
            HttpUtils.get(unlockUrl, new UnlockInfoCallback(this, packageNameStr, unlockFlag));
        }
    }

    final void writeLockConfig(String gameName, byte lockValue) {
        DebugLog.logDebug("写入锁配置信息: " + String.format("0x%x", lockValue) + " @ " + gameName);
        writeLockRunnable = new BluetoothSendTask(this, gameName, lockValue);
        // Without a bound service it rebinds and shows an error, and the runnable is kept but
        // never posted.
        if (bluetoothService == null || !bound) {
            bindBluetoothService();
            com.mic.etoast2.EToastUtils.show(R.string.wifi_service_err);
        } else {
            // The send runs after 2 s and a retry check after 10 s; the field is then cleared, so
            // onDestroy only removes a runnable that was never posted.
            handler.postDelayed(writeLockRunnable, 2000);
            handler.postDelayed(new BluetoothRetryCheckTask(this), 10000);
            writeLockRunnable = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectedXM(FlagEvent e) {
        DebugLog.logDebug("收到连接成功事件,开始发送安装文件指令");
        if (pendingInstallTask != null) {
            // Runs on the main thread right away; onBTOpMachineTestEvent instead waits 2 s before
            // running the same task.
            handler.post(pendingInstallTask);
            pendingInstallTask = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBTOpMachineTestEvent(MessageEvent messageEvent) {
        if (messageEvent.message.equals("com.draratix.WifiSock.ACTION_OK")) {
            if (pendingInstallTask != null) {
                handler.postDelayed(pendingInstallTask, 2000);
                pendingInstallTask = null;
            }
        } else {
            // Any message other than ACTION_OK falls back to connecting the saved Bluetooth
            // device.
            connectBluetoothDevice();
        }
    }

    @Subscribe
    public void onBTOpEvent(BTOpMachineStateEvent stateEvent) {
        int progressValue;
        if (stateEvent.state.equals("STATE_PREPARE_INSTALL")) {
            Bundle stateBundle = stateEvent.bundle;
            gameName = stateBundle.getString("GAME_NAME");
            gameVersion = stateBundle.getString("GAME_VERSION");
            lockCount = stateBundle.getInt("LOCKS_INT", 0);
        } else if (stateEvent.state.equals("STATE_INSTALLING")) {
            installProgressCount++;
            // Each installing event is one sent chunk; scale the chunk count against the package size
            progressValue = (int) (20480000.0f * installProgressCount / progressMax) / 100;
            if (progressValue >= 100) {
                progressValue = 100;
            }
            updateInstallProgress(progressValue);
        } else if (stateEvent.state.equals("STATE_INSTALL_OK")) {
            soundPool.play(installSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
            showInstallSuccess();
            if (installState != null) {
                GameManager.getInstance().updateInstallState(installState);
            }
            downloadButton.setState(4);
            // Both delayed tasks use a new main-thread Handler rather than the field, so they
            // still run if the field has been cleared.
            new Handler().postDelayed(new CancelableEnableTask(this), 3000);
            InstallState.getInstance().setState("STATE_NULL");
            new Handler().postDelayed(new DelayedLoadRunnable(this), 1000);
            // Reports a finished install to the server for the current user.
            HttpUtils.reportInstall(packageData.package_info.id, CommonUtils.getCurrentUser().getUuid(), new InstallCallback(this));
        } else if (stateEvent.state.equals("STATE_INSTALL_FAIL")) {
            // Lets the user close the dialog again after an install that had locked it.
            installDialog.setCancelable(true);
            GameManager.getInstance().clearInstallState(installState);
            DebugLog.logDebug("1578: install failed");
            showInstallFailed(1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchDevicesFailedEvent(XMBlueToothService.DisconnectEvent failEvent) {
        DebugLog.logDebug("1586: search failed");
        // Only a search failure during an install in progress shows reason 4; the flag is then
        // cleared so later events are ignored.
        if (awaitingDevice) {
            showInstallFailed(4);
            awaitingDevice = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindFailedEvent(XMBlueToothService.ConnectFailedEvent bindEvent) {
        DebugLog.logDebug("1599: install failed");
        if (awaitingDevice) {
            showInstallFailed(1);
            awaitingDevice = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimeToEndProgressDialogEvent(XMBlueToothService.ConnectEvent timeoutEvent) {
        DebugLog.logDebug("1888: install failed");
        showInstallFailed(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimeToEndProgressDialogEventFromSocket(XMBlueToothService.ProcessFailEvent timeoutEvent) {
        DebugLog.logDebug("1895: install failed");
        showInstallFailed(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered first so no EventBus event touches views while the rest is torn down.
        EventBus.getDefault().unregister(this);
        if (bound && bluetoothConnection != null) {
            unbindService(bluetoothConnection);
            bound = false;
            bluetoothConnection = null;
        }
        // The Timer is stopped before the handler is cleared, so no poll tick reaches a null
        // handler.
        stopDownloadPolling();
        if (handler != null) {
            if (writeLockRunnable != null) {
                handler.removeCallbacks(writeLockRunnable);
            }
            if (pendingInstallTask != null) {
                handler.removeCallbacks(pendingInstallTask);
            }
            handler = null;
        }
        if (screenReceiver != null) {
            unregisterReceiver(screenReceiver);
        }
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        dismissLoadingDialog();
        dismissInstallDialog();
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onAlertEvent(WifiSockClient.SequenceErrorEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStopMatchInstalledGamesFromServerEvent(GameManager.RefreshEvent event) {
        if (!installedGamesLoaded) {
            checkInstalledGamesAndInstall();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWriteLockSuccessEvent(XMBlueToothService.SuccessEvent event) {
        // Marks the lock write as finished on both success and failure; each path dismisses after
        // 3 s through its own runnable.
        lockWriteDone = true;
        if (installStatusText != null) {
            installStatusText.setText(getString(R.string.write_locks_ok));
        }
        if (checkMarkView != null) {
            checkMarkView.startDraw();
        }
        new Handler().postDelayed(new DismissPostRunnable(this), 3000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWriteLockFailedEvent(XMBlueToothService.FailEvent event) {
        lockWriteDone = true;
        if (installStatusText != null) {
            installStatusText.setText(getString(R.string.write_locks_fail));
        }
        if (checkMarkView != null) {
            checkMarkView.startDraw();
        }
        new Handler().postDelayed(new ProgressDismissRunnable(this), 3000);
    }

    private void showInstallSuccess() {
        installingLayout.setVisibility(8);
        installFailedLayout.setVisibility(8);
        installProgressBar.setVisibility(8);
        checkMarkView.setVisibility(0);
        statusPendingIcon.setVisibility(4);
        statusInstallingIcon.setVisibility(4);
        statusSuccessIcon.setVisibility(0);
        statusFailedIcon.setVisibility(4);
        shiningRouterIcon.setVisibility(0);
        // The dialog is not made cancelable here; a delayed task posted on STATE_INSTALL_OK
        // follows 3 s later.
        installStatusText.setText("安装完成，正在配置积木");
        if (!installDialog.isShowing()) {
            installDialog.show();
        }
        failedShown = false;
        installingShown = false;
        downloadingShown = false;
    }

    final void showInstallFailed(int reason) {
        // The socket is closed on every failure call, even when the failure view is already on
        // screen.
        WifiSockClient.getInstance().closeSocket();
        // Reasons follow the FAIL_ constants: 0 installed list, 1 install, 2 network, 3 download,
        // 4 search; any other value uses the install text.
        switch (reason) {
            case 0:
                installFailedDescView.setText(R.string.str_get_installed_failed_desc);
                break;
            case 1:
                installFailedDescView.setText(R.string.str_install_failed_desc);
                break;
            case 2:
                installFailedDescView.setText(R.string.str_network_failed_desc);
                break;
            case 3:
                installFailedDescView.setText(R.string.str_download_failed_desc);
                break;
            case 4:
                installFailedDescView.setText(R.string.str_search_failed_desc);
                break;
            default:
                installFailedDescView.setText(R.string.str_install_failed_desc);
                break;
        }
        // The layout changes and resetDownloadState run only on the first failure; repeated
        // failures only replace the description text.
        if (!failedShown) {
            resetDownloadState();
            checkMarkView.setVisibility(8);
            installingLayout.setVisibility(8);
            installFailedLayout.setVisibility(0);
            installProgressBar.setVisibility(8);
            statusPendingIcon.setVisibility(4);
            statusInstallingIcon.setVisibility(4);
            statusSuccessIcon.setVisibility(4);
            statusFailedIcon.setVisibility(0);
            installStatusText.setText("哎呀，安装失败了");
            installDialog.setCancelable(true);
            if (!installDialog.isShowing()) {
                installDialog.show();
            }
            failedShown = true;
            installingShown = false;
            downloadingShown = false;
        }
    }

    final void updateInstallProgress(int progress) {
        // The percentage text updates on every call, while the layout switch below runs once per
        // installing phase.
        installStatusText.setText(String.format(getString(R.string.str_installing_progress), progress));
        if (!installingShown) {
            installingLayout.setVisibility(0);
            installFailedLayout.setVisibility(8);
            installProgressBar.setVisibility(0);
            checkMarkView.setVisibility(8);
            statusPendingIcon.setVisibility(4);
            statusInstallingIcon.setVisibility(0);
            statusSuccessIcon.setVisibility(4);
            statusFailedIcon.setVisibility(4);
            shiningRouterIcon.setVisibility(0);
            installingDescView.setVisibility(0);
            if (!installDialog.isShowing()) {
                installDialog.show();
            }
            // Made non-cancelable after showing, so the user cannot close the dialog mid-transfer.
            installDialog.setCancelable(false);
            installingShown = true;
            failedShown = false;
            downloadingShown = false;
        }
    }

    final void showDownloadingState() {
        if (!downloadingShown) {
            installingLayout.setVisibility(0);
            installFailedLayout.setVisibility(8);
            installProgressBar.setVisibility(0);
            checkMarkView.setVisibility(8);
            statusPendingIcon.setVisibility(0);
            statusInstallingIcon.setVisibility(4);
            statusSuccessIcon.setVisibility(4);
            statusFailedIcon.setVisibility(4);
            shiningRouterIcon.setVisibility(4);
            installingDescView.setVisibility(4);
            installStatusText.setText("游戏包下载中");
            installDialog.setCancelable(false);
            if (!installDialog.isShowing()) {
                installDialog.show();
            }
            installingShown = false;
            failedShown = false;
            downloadingShown = true;
        }
    }

    private void clearInstallState() {
    }

    final void startDownloadPolling() {
        // A cancelled TimerTask cannot be scheduled again, so the old pair is stopped and a fresh
        // timer and task are created.
        stopDownloadPolling();
        if (progressTimer == null) {
            progressTimer = new Timer();
        }
        if (progressTask == null) {
            progressTask = new RefreshTimerTask(this);
        }
        // First run at once, then every 100 ms until stopDownloadPolling.
        progressTimer.schedule(progressTask, 0, 100);
    }

    private void stopDownloadPolling() {
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
        if (progressTimer != null) {
            progressTimer.cancel();
            // purge drops cancelled tasks from the queue after cancel.
            progressTimer.purge();
            progressTimer = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Location is requested first; the SSID is read only once it is granted and only below API
        // 28.
        if (permissionChecker.lacksPermissions(LOCATION_PERMISSIONS)) {
            requestLocationPermission();
        } else if (Build.VERSION.SDK_INT < 28) {
            loadWifiSsid();
        }
    }

    private void requestLocationPermission() {
        // Request code 15 is LOCATION_PERMISSION_REQUEST.
        PermissionsActivity.startPermissionRequest(this, LOCATION_PERMISSION_REQUEST, "定位权限", LOCATION_PERMISSIONS);
    }

    /**
     * Bottom dialog that fills the screen; the layout is applied on every show, so each show
     * method can call show freely.
     */
    static class InstallStatusDialog extends Dialog {
        Context context;

        InstallStatusDialog(Context context) {
            super(context, R.style.InstallStatusDialog);
            this.context = context;
        }

        @Override
        public void show() {
            super.show();
            // Attributes are set after super.show() so they apply to the window that show created.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT for both width and height; the decor
            // padding is cleared so the content reaches the edges.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            getWindow().setAttributes(params);
        }
    }

    /**
     * Reacts to connectivity broadcasts only while this activity is registered between onCreate
     * and onDestroy.
     */
    class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Acts only when the network is gone and a stored record in state 1 shows a download
            // in progress; it then shows network failure and sets the button to state 0.
            if (!ByteArrayUtils.isNetworkConnected(XMApplication.getInstance()) && findDownloadedGame() != null && findDownloadedGame().getState() == 1) {
                stopDownloadPolling();
                showInstallFailed(2);
                downloadButton.setState(0);
            }
        }
    }
}
