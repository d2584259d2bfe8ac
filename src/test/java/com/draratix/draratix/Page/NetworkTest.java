/*
 * Runs MainActivity against a local BackendServer and a ConsoleServer reached through
 * WifiSockClient, with Wi-Fi, storage permissions and the Bluetooth service binding set through
 * Robolectric shadows. The test seeds two records on the console and opens the screen, then waits
 * in stages. First the records appear on the backend, then the local Record rows are flagged
 * synced, then the talents fetched again change the user's stars and gift details. Activities
 * opened through open() are torn down before the console socket and the servers are closed.
 */
package com.draratix.draratix.Page;

import static org.junit.Assert.assertArrayEquals;
import static com.draratix.draratix.Page.AppFlow.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import cn.finalteam.okhttpfinal.HttpRequest;

import com.draratix.backend.BackendServer;
import com.draratix.console.ConsoleServer;
import com.draratix.draratix.bluetooth.XMBlueToothService;
import com.draratix.draratix.model.GiftDetail;
import com.draratix.draratix.model.Record;
import com.draratix.draratix.model.UserInfo;
import com.draratix.draratix.model.WifiDevice;
import com.draratix.draratix.socket.WifiSockClient;
import com.draratix.draratix.utils.CommonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmList;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * The data path from the console to the backend as MainActivity brings it up: records read by the
 * socket receiver are stored, uploaded and marked synced, then the talents fill the user's gift
 * details. Login (LoginActivityTest) and the package list and detail (CatalogueTest) are driven
 * elsewhere.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = com.draratix.draratix.bluetooth.ConsoleSessionTest.CopyingContextImpl.class)
public class NetworkTest {
    private BackendServer backend;
    private ConsoleServer console;
    private Application app;
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer().start(0);
        // The backend URL is built from port() after start(0), so the HTTP client follows
        // whichever port the server reports; tearDown clears the property again.
        System.setProperty(HttpRequest.BACKEND_PROPERTY, "http://127.0.0.1:" + backend.port());
        app = RuntimeEnvironment.getApplication();
        // EventBus delivers sticky events to any subscriber that registers later, so stickies left
        // by an earlier test are removed before this one starts.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void tearDown() throws InterruptedException {
        // Open screens are shut down first, then the socket is closed before the console stops,
        // then the backend stops. The sleep and the looper idle afterwards let work queued by
        // those shutdowns run out.
        for (ActivityController<? extends Activity> screen : opened) screen.pause().stop().destroy();
        if (console != null) {
            WifiSockClient.getInstance().closeSocket();
            console.stop();
        }
        backend.stop();
        System.clearProperty(HttpRequest.BACKEND_PROPERTY);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds and fully sets up the activity and records its controller, so tearDown can pause,
     * stop and destroy it.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private JsonObject user(String uid) {
        return backend.state().getAsJsonObject("users").getAsJsonObject(uid);
    }

    /**
     * Builds one 32-byte little-endian record: a 4-byte int, the package name in a zero-padded
     * 16-byte field, a type byte, a gid byte, one byte per data value, then zeros. For
     * record("SEAWORLD", 5, 1, 7), bytes 20, 21 and 22 hold 5, 1 and 7. A name longer than 16
     * bytes or more than 10 data values does not fit and throws.
     */
    private static byte[] record(String pkg, int type, int gid, int... data) {
        ByteBuffer b = ByteBuffer.allocate(32).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(1700000000);
        byte[] name = new byte[16];
        System.arraycopy(pkg.getBytes(), 0, name, 0, pkg.length());
        b.put(name).put((byte) type).put((byte) gid);
        for (int x : data) b.put((byte) x);
        return b.array();
    }

    @Test
    public void atStartTheConsolesRecordsAreStoredUploadedAndMarkedSyncedThenTheTalentsSaved() throws Exception {
        console = new ConsoleServer("DRX000000001", "AA:BB:CC:00:00:01");
        console.start(0, 0, false);
        // Kept so the uploaded copy can be compared byte for byte; its single data value 7 is the
        // star count checked later.
        byte[] stars = record("SEAWORLD", 5, 1, 7);
        console.addRecord(stars);
        console.addRecord(record("DESERT", 2, 2, 0x10, 0x00));
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        app.getSystemService(WifiManager.class).setWifiEnabled(true);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Realm realm = CommonUtils.getRealm();
        realm.beginTransaction();
        UserInfo me = new UserInfo();
        me.setUuid("u1");
        realm.copyToRealm(me);
        // The device's MAC matches the one the console was created with, and it points at the
        // console's real port on localhost.
        realm.copyToRealm(new WifiDevice("AA:BB:CC:00:00:01", "127.0.0.1", console.getPort()));
        realm.commitTransaction();
        XMBlueToothService service = Robolectric.buildService(XMBlueToothService.class).create().get();
        // Binding to XMBlueToothService hands back this already-created service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, XMBlueToothService.class), service.onBind(null));

        open(MainActivity.class, null);
        // The waits follow the data path: the backend must hold both records first, then both
        // local rows must have syncedToServer set.
        await("records uploaded", () -> user("u1") != null && user("u1").getAsJsonArray("records").size() == 2);
        await("records marked synced", () -> CommonUtils.getRealm().where(Record.class).equalTo("syncedToServer", true).findAll().size() == 2);
        JsonArray uploaded = user("u1").getAsJsonArray("records");
        // The backend keeps each record as base64 text; decoding the first entry must give back
        // exactly the 32 bytes the console held.
        assertArrayEquals(stars, Base64.getMimeDecoder().decode(uploaded.get(0).getAsString()));
        Record stored = CommonUtils.getRealm().where(Record.class).equalTo("packageID", "SEAWORLD").findFirst();
        assertEquals("u1", stored.getUserId());
        // The backend's star count of 7 matches the data byte of the SEAWORLD record.
        assertEquals(7, user("u1").get("star").getAsInt());

        // the talents fetched again after the upload fill the user's one row and its gift details
        await("talents after the upload", () -> CommonUtils.getCurrentUser().getStar() == 7);
        // Exactly one UserInfo row must remain, so the talents update the existing u1 row rather
        // than adding another.
        assertEquals(1, CommonUtils.getRealm().where(UserInfo.class).findAll().size());
        RealmList<GiftDetail> details = CommonUtils.getCurrentUser().realmGet$giftDetails();
        assertEquals(6, details.size());
        // The sixth detail, named as checked next, has value 1 and four infos; its third info
        // carries the same 7.
        GiftDetail basic = details.get(5);
        assertEquals("基础数据", basic.realmGet$name());
        assertEquals(1, basic.realmGet$value());
        assertEquals(4, basic.realmGet$giftDetailInfos().size());
        assertEquals(7, basic.realmGet$giftDetailInfos().get(2).realmGet$value());
    }
}
