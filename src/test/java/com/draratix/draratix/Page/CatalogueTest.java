/*
 * Each test starts from a local BackendServer, whose address goes into the HTTP base-URL property,
 * a running ConsoleServer, granted permissions, connected Wi-Fi and a Realm holding a user, a
 * bound WifiDevice and a pet, plus an in-process XMBlueToothService. Screens are opened through
 * open, which keeps their controllers so tearDown can close them before the servers stop. Helpers
 * wait for a console session, act as the system downloader by copying the backend's file to the
 * requested destination, and check how the console lays out a slot. Static state in GameManager,
 * AppConfig and EventBus is reset first because it survives between tests.
 */
package com.draratix.draratix.Page;

import static org.junit.Assert.assertArrayEquals;
import static com.draratix.draratix.Page.AppFlow.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.HttpRequest;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.draratix.backend.BackendServer;
import com.draratix.console.ConsoleServer;
import com.draratix.draratix.R;
import com.draratix.draratix.bluetooth.XMBlueToothService;
import com.draratix.draratix.event.FlagEvent;
import com.draratix.draratix.model.GameInstallState;
import com.draratix.draratix.model.MainPagePetInfo;
import com.draratix.draratix.model.UserInfo;
import com.draratix.draratix.model.WifiDevice;
import com.draratix.draratix.socket.WifiSockClient;
import com.draratix.draratix.utils.AppConfig;
import com.draratix.draratix.utils.CommonUtils;
import com.draratix.draratix.utils.GameManager;
import com.draratix.draratix.views.DownLoadButton;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The catalogue and install jobs from a logged-in user with a bound console: browse and filter,
 * open a package, download it (the system downloader played from the backend stand-in's file),
 * install it onto the console stand-in and write its unlock bits; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CatalogueTest.LegacyStorageRequest.class, com.draratix.draratix.bluetooth.ConsoleSessionTest.CopyingContextImpl.class})
public class CatalogueTest {
    // The uuid of the saved user, used for every backend lookup and form this test sends.
    private static final String UID = "u1";
    private BackendServer backend;
    private ConsoleServer console;
    private XMBlueToothService service;
    private Application app;
    // Every controller open builds, so tearDown can pause, stop and destroy each one.
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 takes a free port; the property then points HTTP requests at it.
        backend = new BackendServer().start(0);
        System.setProperty(HttpRequest.BACKEND_PROPERTY, "http://127.0.0.1:" + backend.port());
        // The console's address matches the WifiDevice saved below.
        console = new ConsoleServer("DRX000000001", "AA:BB:CC:00:00:01");
        console.start(0, 0, false);
        app = RuntimeEnvironment.getApplication();
        // Granted up front so storage and location checks pass on every screen.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        app.getSystemService(WifiManager.class).setWifiEnabled(true);
        // A connected Wi-Fi network is reported, so the app's network checks see one.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // the app's singletons outlive a test
        Field instance = GameManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Sets GameManager's private static instance field to null by reflection.
        instance.set(null, null);
        // Both flags are reset so the package list and groups count as not loaded yet.
        AppConfig.packageListLoaded = false;
        AppConfig.needLoadPackageGroups = true;
        // Sticky events left by an earlier test would otherwise reach new subscribers as soon as
        // they register.
        EventBus.getDefault().removeAllStickyEvents();
        // a logged-in user with a six-year-old and a bound console
        Realm realm = CommonUtils.getRealm();
        realm.beginTransaction();
        UserInfo user = new UserInfo();
        user.setUuid(UID);
        // The birth date is exactly six years before today, so the age comes out as 6 whenever the
        // test runs.
        user.setBabyBirth(LocalDate.now().minusYears(6).toString());
        realm.copyToRealm(user);
        // Loopback plus the console's port, so connecting the saved device reaches this
        // ConsoleServer.
        realm.copyToRealm(new WifiDevice("AA:BB:CC:00:00:01", "127.0.0.1", console.getPort()));
        MainPagePetInfo pet = new MainPagePetInfo();
        pet.setAge(6);
        realm.copyToRealm(pet);
        realm.commitTransaction();
        // the shadow numbers downloads from 0, which the app reads as none; the system's start at 1
        app.getSystemService(DownloadManager.class).enqueue(new DownloadManager.Request(Uri.parse("http://127.0.0.1/")));
        service = Robolectric.buildService(XMBlueToothService.class).create().get();
        // Any bind to XMBlueToothService hands out this service's binder, the same instance
        // connectConsole drives directly.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, XMBlueToothService.class), service.onBind(null));
    }

    @After
    public void tearDown() throws InterruptedException {
        // screens left open would keep their EventBus subscriptions and download polling
        for (ActivityController<? extends Activity> screen : opened) screen.pause().stop().destroy();
        // Socket, console and backend close in that order, and the property is cleared so no later
        // test reaches the stopped port.
        WifiSockClient.getInstance().closeSocket();
        console.stop();
        backend.stop();
        System.clearProperty(HttpRequest.BACKEND_PROPERTY);
        // answers still on their way land in this test, not the next
        Thread.sleep(300);
        // Runs whatever reached the main looper during the sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A device with legacy external storage, as it gives an app that targets SDK 27 (below 29): the
     * download folder need not be one of the standard public ones (the shadow insists from Android
     * 10 on, whatever the target).
     */
    @Implements(DownloadManager.Request.class)
    public static class LegacyStorageRequest extends ShadowDownloadManager.ShadowRequest {
        /**
         * The request being shadowed, returned so calls chain as on the real builder.
         */
        @RealObject
        private DownloadManager.Request request;

        @Implementation
        @Override
        protected DownloadManager.Request setDestinationInExternalPublicDir(String dirType, String subPath) {
            // as on a device: the external storage folder, then the type (the shadow drops the former)
            File base = new File(Environment.getExternalStorageDirectory(), dirType);
            // The folder is made now so the downloaded file can later be written into it.
            base.mkdirs();
            // The shadow stores this destination, which finishDownload later reads through
            // getDestination.
            setDestinationFromBase(base, subPath);
            return request;
        }
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup takes the screen through create, start and resume; the controller is kept for
        // tearDown.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Titles of the package rows on screen. */
    private static List<String> titles(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.task_recyclerview);
        List<String> out = new ArrayList<>();
        // Only laid-out children are read, so rows off screen are left out; a row with no title
        // view is skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tvGameTitle);
            if (title != null) out.add(title.getText().toString());
        }
        return out;
    }

    /** The showing dialog that holds the view, or null. */
    private static Dialog dialogWith(int viewId) {
        // Scans every dialog shown so far and returns the first still showing that holds the view;
        // closed ones are passed over.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) return dialog;
        }
        return null;
    }

    private static JsonObject user(BackendServer backend) {
        // Reads this user's entry from the backend's JSON state under users, keyed by UID.
        return backend.state().getAsJsonObject("users").getAsJsonObject(UID);
    }

    private void post(String path, String form) throws Exception {
        // Sends the form as a POST body under /tp/index.php/ and fails unless the answer is 200;
        // reading the response code completes the exchange.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + "/tp/index.php/" + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
    }

    /** Counts the "console ready" signals that end a session's bring-up. */
    public static class Ready {
        /**
         * volatile because the handler runs on the posting thread while await reads the count on
         * the test thread.
         */
        volatile int count;

        @Subscribe(threadMode = ThreadMode.POSTING)
        public void on(FlagEvent event) {
            count++;
        }
    }

    /** The session MainActivity brings up at start: connect, read the installed games and more. */
    private void connectConsole(String... slots) throws Exception {
        // Names the console's slots in order before connecting, for example four names fill slots
        // 0 to 3; with no arguments no slot is named.
        for (int i = 0; i < slots.length; i++) console.setSlotName(i, slots[i]);
        Ready ready = new Ready();
        // Registered before startConnect so no ready signal is missed.
        EventBus.getDefault().register(ready);
        service.startConnect(CommonUtils.getWifiDevice());
        // The session counts as up only once a ready signal has come, the socket client has
        // stopped, the package list has loaded and four GameInstallState rows exist.
        await("console session", () -> ready.count > 0 && !WifiSockClient.getInstance().running && AppConfig.packageListLoaded
                && CommonUtils.getRealm().where(GameInstallState.class).findAll().size() == 4);
        // Unregistered so later FlagEvents do not reach this counter.
        EventBus.getDefault().unregister(ready);
    }

    private TaskDetailActivity openDetail(String packageId) throws Exception {
        // The package id goes in the package_id extra; the wait ends once the page holds its
        // packageData.
        Intent intent = new Intent(app, TaskDetailActivity.class).putExtra("package_id", packageId);
        TaskDetailActivity detail = open(TaskDetailActivity.class, intent);
        await("detail of " + packageId, () -> detail.packageData != null);
        return detail;
    }

    /** Plays the system downloader: the file asked for comes from the backend stand-in. */
    private byte[] finishDownload(TaskDetailActivity detail, long reportedSize) throws Exception {
        // Waits until the page has enqueued a download, fetches the file from the request's URI,
        // writes it to the request's destination and marks it successful; a reportedSize above 0
        // replaces the real length in the sizes reported, for example 30000000 for a far smaller
        // file.
        ShadowDownloadManager downloads = shadowOf(app.getSystemService(DownloadManager.class));
        // A downloadId of 0 means nothing has been enqueued yet.
        await("download enqueued", () -> detail.downloadId != 0);
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(detail.downloadId));
        byte[] file;
        try (InputStream in = new URL(request.getUri().toString()).openStream()) {
            file = in.readAllBytes();
        }
        File destination = new File(request.getDestination().getPath());
        // The destination must equal the path the page itself builds from the package name.
        assertEquals(detail.buildDownloadPath(detail.packageName), destination.getPath());
        destination.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(destination)) {
            out.write(file);
        }
        // Total and downloaded sizes are set equal, so the download reads as complete.
        request.setTotalSize(reportedSize > 0 ? reportedSize : file.length);
        request.setBytesSoFar(reportedSize > 0 ? reportedSize : file.length);
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        return file;
    }

    /** The console holds part I then part II of the package file, each in 2048-byte chunks. */
    private void assertSlotHolds(int slot, byte[] file) {
        ByteBuffer header = ByteBuffer.wrap(file, 8, 12).order(ByteOrder.LITTLE_ENDIAN);
        int s = header.getInt(), h = header.getInt(), e = header.getInt();
        byte[] stored = console.getSlotPackage(slot);
        // Part II starts at part I's length rounded up to whole 2048-byte chunks, for example
        // s=100 and h=3000 give 2900 bytes, rounded up to 4096.
        int partTwo = (h - s + 2047) / 2048 * 2048;
        assertArrayEquals(Arrays.copyOfRange(file, s, h), Arrays.copyOfRange(stored, 0, h - s));
        assertArrayEquals(Arrays.copyOfRange(file, h, e), Arrays.copyOfRange(stored, partTwo, partTwo + e - h));
    }

    @Test
    public void catalogueFiltersByGroupAgeAndSearchThenOpensAPackage() throws Exception {
        TaskActivity catalogue = open(TaskActivity.class, null);
        // The first group's two titles must show before anything is tapped.
        await("group 1", () -> titles(catalogue).equals(Arrays.asList("海洋探险", "沙漠冒险")));
        // the banner for a five-year-old and up leads to its package
        ConvenientBanner<?> banner = catalogue.findViewById(R.id.banner);
        await("banner", () -> banner.getViewPager().getChildCount() == 1);
        banner.getViewPager().getChildAt(0).performClick();
        // getNextStartedActivity takes this intent off the queue, so the later check sees only the
        // row's intent.
        assertEquals("6", shadowOf(catalogue).getNextStartedActivity().getStringExtra("package_id"));
        // the group tiles leave out the first group, shown on the pair button
        RecyclerView groups = catalogue.findViewById(R.id.rvGamePackageFilterGroup);
        assertEquals(2, groups.getChildCount());
        groups.getChildAt(0).findViewById(R.id.flItem).performClick();
        await("group 2", () -> titles(catalogue).equals(Arrays.asList("农场生活", "国学拼音")));
        catalogue.findViewById(R.id.flAge).performClick();
        // llAge5 in the age dialog narrows the list to the two titles asserted next.
        ShadowDialog.getLatestDialog().findViewById(R.id.llAge5).performClick();
        await("ages 5~7", () -> titles(catalogue).equals(Arrays.asList("音乐美术", "体能挑战")));
        ((EditText) catalogue.findViewById(R.id.etSearch)).setText("拼音");
        catalogue.findViewById(R.id.tvSearch).performClick();
        await("search", () -> titles(catalogue).equals(Arrays.asList("国学拼音")));
        RecyclerView list = catalogue.findViewById(R.id.task_recyclerview);
        // The single remaining row opens its detail page with package id 4.
        list.getChildAt(0).findViewById(R.id.ll_games_item).performClick();
        Intent open = shadowOf(catalogue).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("4", open.getStringExtra("package_id"));
    }

    @Test
    public void withNoPackageGroupsTheCatalogueStopsLoadingAndPairDoesNothing() throws Exception {
        // Empties the groups in the backend's private seed by reflection, before the catalogue
        // asks for them.
        Field seed = BackendServer.class.getDeclaredField("seed");
        seed.setAccessible(true);
        ((JsonObject) seed.get(backend)).add("groups", new JsonArray());
        TaskActivity catalogue = open(TaskActivity.class, null);
        // The latest dialog at this point is the one the catalogue opened while loading.
        Dialog loading = ShadowDialog.getLatestDialog();
        // Both must settle: the groups flag is cleared and the loading dialog is gone.
        await("groups answered", () -> !AppConfig.needLoadPackageGroups && !loading.isShowing());
        // Pair with no groups must leave the list empty.
        catalogue.findViewById(R.id.flPair).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(titles(catalogue).isEmpty());
    }

    @Test
    public void installsIntoTheFirstSlotTheBackendDoesNotKnowThenWritesTheUnlockBits() throws Exception {
        // Slots named SEAWORLD, OLDGAME, DESERT and an empty fourth; the install is expected in
        // slot 1, the one named OLDGAME.
        connectConsole("SEAWORLD", "OLDGAME", "DESERT", "");
        TaskDetailActivity detail = openDetail("5");
        detail.findViewById(R.id.btn_download_game).performClick();
        // 0 keeps the real file length as the reported size.
        byte[] file = finishDownload(detail, 0);
        // The unlock bits come last, so their presence means the install has finished.
        await("unlock bits", () -> console.getSlotLock(1) != null);
        assertEquals("MUSICBOX", console.getSlotName(1));
        assertSlotHolds(1, file);
        // gamelock 1,1,0,0 with no unlocks saved for the user
        assertEquals(Integer.valueOf(0x81), console.getSlotLock(1));
        assertEquals(4, ((DownLoadButton) detail.findViewById(R.id.btn_download_game)).getState());
        JsonObject state = backend.state();
        // The backend must count one download of package 5 and record one install of it.
        assertEquals(1, state.getAsJsonObject("downloads").get("5").getAsInt());
        assertEquals("5", state.getAsJsonArray("installs").get(0).getAsJsonObject().get("package_id").getAsString());
    }

    @Test
    public void theInstalledListOpensAnInstalledPackage() throws Exception {
        // Slots 0 and 2 are named, so the list shows two rows and the second is package 4.
        connectConsole("SEAWORLD", "", "PINYIN", "");
        TaskActivity catalogue = open(TaskActivity.class, null);
        catalogue.findViewById(R.id.flInstalled).performClick();
        // The installed-list screen is opened from the intent the catalogue started, so its extras
        // carry over.
        InstalledGamesForFilterActivity installed = open(InstalledGamesForFilterActivity.class, shadowOf(catalogue).getNextStartedActivity());
        RecyclerView rows = installed.findViewById(R.id.rvInstalledGames);
        await("two installed packages", () -> rows.getChildCount() == 2);
        assertEquals("国学拼音", ((TextView) rows.getChildAt(1).findViewById(R.id.tvGameTitle)).getText().toString());
        rows.getChildAt(1).findViewById(R.id.ll_games_item).performClick();
        assertEquals("4", shadowOf(installed).getNextStartedActivity().getStringExtra("package_id"));
    }

    @Test
    public void sharingAPackageToMomentsExchangesIt() throws Exception {
        // Reports the share client as installed; finally puts it back so other tests see none.
        UMShareAPI.setShareClientInstalled(true);
        try {
            TaskDetailActivity detail = openDetail("1");
            detail.findViewById(R.id.btn_share_game).performClick();
            detail.progressOverlayDialog.getContentView().findViewById(R.id.share_pengyouquan).performClick();
            // The share is recorded once and package 1 appears in the user's exchanged list.
            await("share recorded", () -> backend.state().getAsJsonArray("shares").size() == 1);
            assertEquals("1", user(backend).getAsJsonArray("exchanged").get(0).getAsJsonObject().get("package_id").getAsString());
        } finally {
            UMShareAPI.setShareClientInstalled(false);
        }
    }

    @Test
    public void aFifthPackageAsksWhichSlotToReplace() throws Exception {
        // All four slots are named, so package 5 has no free slot and the page asks which one to
        // replace.
        connectConsole("SEAWORLD", "DESERT", "BEARFARM", "PINYIN");
        TaskDetailActivity detail = openDetail("5");
        detail.findViewById(R.id.btn_download_game).performClick();
        // The picker's intent is taken from the detail page and opened as a screen of its own.
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        InstalledGamesActivity picker = open(InstalledGamesActivity.class, pick);
        RecyclerView rows = picker.findViewById(R.id.rvInstalledGames);
        await("four installed packages", () -> rows.getChildCount() == 4);
        // Row 2 is chosen, then confirm is clicked in the dialog that holds a cancel button.
        rows.getChildAt(2).findViewById(R.id.llContainer).performClick();
        dialogWith(R.id.btnCancel).findViewById(R.id.btnConfirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Feeds the picker's result back to the detail page, as the system does when the picker
        // closes.
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        byte[] file = finishDownload(detail, 0);
        await("replaced slot 2", () -> "MUSICBOX".equals(console.getSlotName(2)) && console.getSlotLock(2) != null);
        assertSlotHolds(2, file);
        // Slot 3 keeps its name, so only the chosen slot was replaced.
        assertEquals("PINYIN", console.getSlotName(3));
    }

    @Test
    public void aPaidPackageDeductsStarsAtTheBackendBeforeInstalling() throws Exception {
        // Sets the user to level 6 through the admin form, after which the backend must report 60
        // stars.
        post("admin/IndexApi/updateUserGameInfo", "uid=" + UID + "&level=6");
        assertEquals(60, user(backend).get("star").getAsInt());
        connectConsole();
        TaskDetailActivity detail = openDetail("4");
        detail.findViewById(R.id.btn_download_game).performClick();
        await("exchange dialog", () -> dialogWith(R.id.star_count) != null);
        Dialog exchange = dialogWith(R.id.star_count);
        // Package 4 costs 50 stars, leaving 60 - 50 = 10 once the exchange is confirmed.
        assertEquals("50", ((TextView) exchange.findViewById(R.id.star_count)).getText().toString());
        exchange.findViewById(R.id.btn_confirm).performClick();
        await("download enqueued", () -> detail.downloadId != 0);
        assertEquals(10, user(backend).get("star").getAsInt());
        // Stars are taken before any install is recorded; the install appears only after the
        // download and the console write.
        assertEquals(0, backend.state().getAsJsonArray("installs").size());
        byte[] file = finishDownload(detail, 0);
        await("installed", () -> console.getSlotLock(0) != null);
        assertSlotHolds(0, file);
        assertEquals(1, backend.state().getAsJsonArray("installs").size());
    }

    @Test
    public void tooFewStarsOfferTheBuyStarsScreen() throws Exception {
        // No level is set, so the user has too few stars for package 6.
        connectConsole();
        TaskDetailActivity detail = openDetail("6");
        detail.findViewById(R.id.btn_download_game).performClick();
        await("exchange dialog", () -> dialogWith(R.id.star_count) != null);
        dialogWith(R.id.star_count).findViewById(R.id.btn_confirm).performClick();
        // The failure dialog's quick-path button must lead to BuyStarActivity.
        await("failure dialog", () -> dialogWith(R.id.btnQuickPath) != null);
        dialogWith(R.id.btnQuickPath).findViewById(R.id.btnQuickPath).performClick();
        assertEquals(BuyStarActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // downloadId stays 0, so nothing was enqueued.
        assertEquals(0, detail.downloadId);
    }

    @Test
    public void progressPastTwentyOneMegabytesStillCompletesTheDownload() throws Exception {
        connectConsole();
        TaskDetailActivity detail = openDetail("1");
        detail.findViewById(R.id.btn_download_game).performClick();
        // Reports 30000000 bytes, past 21 MB, whatever the real file length; the download must
        // still be reported and installed.
        finishDownload(detail, 30_000_000L);
        await("download reported", () -> backend.state().getAsJsonObject("downloads").has("1"));
        await("installed", () -> console.getSlotLock(0) != null);
    }

    @Test
    public void retryWithNoDownloadStartsOverFromTheSlot() throws Exception {
        connectConsole("SEAWORLD");
        TaskDetailActivity detail = openDetail("2");
        // Calls the retry listener directly with no download under way; with only slot 0 named,
        // the install position must come out as 1.
        new ConnectClickListener(detail).onClick(null);
        await("download enqueued", () -> detail.downloadId != 0);
        assertEquals(1, detail.installPosition);
    }

    @Test
    public void installedListFillsWhenTheFetchEndsOnAWorkerThread() throws Exception {
        connectConsole("SEAWORLD", "DESERT", "BEARFARM", "PINYIN");
        // Empties GameManager's packages so the picker must fetch them again; its rows must still
        // fill when that fetch ends off the main thread.
        GameManager.getInstance().clearPackages();
        InstalledGamesActivity picker = open(InstalledGamesActivity.class, null);
        RecyclerView rows = picker.findViewById(R.id.rvInstalledGames);
        await("four rows", () -> rows.getChildCount() == 4);
        // Row 3 shows the fourth slot's package in tvGameTitle0.
        TextView title = rows.getChildAt(3).findViewById(R.id.tvGameTitle0);
        assertEquals("国学拼音", title.getText().toString());
    }

    @Test
    public void pullToRefreshStopsTheSpinnerAndOpensWhatItShows() throws Exception {
        TaskActivity catalogue = open(TaskActivity.class, null);
        await("group 1", () -> titles(catalogue).size() == 2);
        // flDownload orders by download count; the check waits for all six rows with the expected
        // title first.
        catalogue.findViewById(R.id.flDownload).performClick();
        await("most downloaded", () -> titles(catalogue).size() == 6 && titles(catalogue).get(0).equals("体能挑战"));
        // meanwhile the first package becomes the most downloaded (117 + 501 > 617)
        for (int i = 0; i < 501; i++) post("Admin/index/downPackage", "uid=" + UID + "&package_id=1");
        // Calls the refresh listener directly, as a pull gesture would.
        new TaskRefreshListener(catalogue).onRefresh();
        await("refreshed", () -> titles(catalogue).get(0).equals("海洋探险"));
        // The spinner must have stopped once the refreshed list shows.
        assertFalse(catalogue.swipeRefreshLayout.isRefreshing());
        RecyclerView list = catalogue.findViewById(R.id.task_recyclerview);
        list.getChildAt(0).findViewById(R.id.ll_games_item).performClick();
        assertEquals("1", shadowOf(catalogue).getNextStartedActivity().getStringExtra("package_id"));
    }

    @Test
    public void aNewCatalogueVersionClearsThePackagesFolder() throws Exception {
        // A leftover file in the draratixXM folder on external storage must be deleted when the
        // catalogue version changes.
        File old = new File(Environment.getExternalStorageDirectory(), "draratixXM/OLD.xm");
        old.getParentFile().mkdirs();
        assertTrue(old.createNewFile());
        TaskActivity catalogue = open(TaskActivity.class, null);
        await("group 1", () -> titles(catalogue).size() == 2);
        assertFalse(old.exists());
        assertEquals(3, catalogue.preferences.getInt("package_changed_version_code", 0));
    }
}
