/*
 * Runs the app's Bluetooth service and main activity under Robolectric against an in-process
 * ConsoleServer on a loopback port. The test saves a user and a WifiDevice row pointing at that
 * port in Realm, lets the activity reconnect, and waits until a FlagEvent reports the link up and
 * lock info is stored. It then checks the records, lock bytes, slot name and console clock the
 * session left behind. A second test reads back the lock log that XMBlueToothService.writeLog
 * writes.
 */
package com.draratix.draratix.bluetooth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;

import com.draratix.console.ConsoleServer;
import com.draratix.draratix.Page.MainActivity;
import com.draratix.draratix.event.FlagEvent;
import com.draratix.draratix.model.GameInstallState;
import com.draratix.draratix.model.Record;
import com.draratix.draratix.model.UserInfo;
import com.draratix.draratix.model.UserLockInfo;
import com.draratix.draratix.model.WifiDevice;
import com.draratix.draratix.socket.WifiSockClient;
import com.draratix.draratix.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ConsoleSessionTest.CopyingContextImpl.class)
public class ConsoleSessionTest {

    /**
     * Android copies a broadcast's intent when it is sent; Robolectric queues the sender's object,
     * which the socket tasks go on changing. This shadow sends a copy, as Android does.
     */
    @Implements(className = "android.app.ContextImpl")
    public static class CopyingContextImpl extends ShadowContextImpl {
        @Implementation
        @Override
        protected void sendBroadcast(Intent intent) {
            super.sendBroadcast(new Intent(intent));
        }
    }

    /**
     * The MAC must match the WifiDevice saved in the test, and the hex of the serial's bytes is
     * what stored records carry as their draratix id.
     */
    private final ConsoleServer console = new ConsoleServer("DRX000000042", "C8:93:46:00:00:42");
    /**
     * Holds the last enabled flag from a FlagEvent and stays false if none arrives, which also
     * makes tearDown skip destroying the controllers.
     */
    private boolean connected;
    /**
     * Both controllers are only built here; the lock-log test never creates them, which is why
     * tearDown guards their destroy.
     */
    private final ServiceController<XMBlueToothService> service = Robolectric.buildService(XMBlueToothService.class);
    private final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class);

    @Subscribe
    public void onFlag(FlagEvent event) {
        connected = event.getEnabled();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        if (connected) {
            main.destroy();
            service.destroy();
        }
        // WifiSockClient is a process-wide singleton, so its socket is closed before the console
        // stops or the next test would inherit it.
        WifiSockClient.getInstance().closeSocket();
        console.stop();
    }

    /** Idles the main looper in step with real time until the condition holds. */
    public static void waitFor(Callable<Boolean> condition, long millis) throws Exception {
        // The condition is checked first, so the loop returns at once if it already holds. Each
        // round sleeps 100 ms of real time and advances the paused main looper by the same 100 ms,
        // so posted and delayed work runs alongside the socket threads. With 20000 ms this is at
        // most about 200 rounds, and it gives up silently, leaving the failure to the assertions.
        for (long end = System.currentTimeMillis() + millis; !condition.call() && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    public static void wifiOn() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Makes ConnectivityManager report a connected Wi-Fi network for code that checks the
        // active network before connecting.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void mainActivityReconnectsTheSavedConsoleAndStoresItsRecordsAndLockInfo() throws Exception {
        // Bytes 0-1 are 0x10, 0x27, which read little-endian give 0x2710 = 10000, the timestamp
        // asserted below; the package name sits from byte 4.
        byte[] record = new byte[32];
        record[0] = 0x10;
        record[1] = 0x27;
        System.arraycopy("pkg.puzzle".getBytes(), 0, record, 4, 10);
        record[21] = 3;
        // Filled with 0..67 so any shift, truncation or reordering in storage fails
        // assertArrayEquals.
        byte[] lock = new byte[68];
        for (int i = 0; i < 68; i++) {
            lock[i] = (byte) i;
        }
        // Data is loaded before start so the console already holds it when the app connects;
        // getPort is read only after start.
        console.addRecord(record);
        console.setLockInfo(lock);
        console.setSlotName(1, "pkg.puzzle");
        console.start(0, 0, false);
        new File(Environment.getExternalStorageDirectory(), "XMLOG").mkdirs();
        wifiOn();
        final UserInfo user = new UserInfo();
        user.setUuid("u1");
        // The user's uuid is what stored records get as user id, and the device row supplies the
        // address the activity reconnects to.
        CommonUtils.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealm(user);
                realm.copyToRealm(new WifiDevice("C8:93:46:00:00:42", "127.0.0.1", console.getPort()));
            }
        });
        // Registered before setup so a FlagEvent posted during startup is not missed.
        EventBus.getDefault().register(this);

        // Robolectric does not start services for bindService; this hands the activity the binder
        // of a service created here.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), XMBlueToothService.class), service.create().get().onBind(null));
        main.setup();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return connected && CommonUtils.getRealm().where(UserLockInfo.class).findFirst() != null;
            }
        }, 20000);

        assertTrue(service.get().isConnected() && connected);
        // The console clock is expected at epoch seconds plus 28800 (8 hours), within 30 s of the
        // moment checked.
        long now = System.currentTimeMillis() / 1000 + 28800;
        assertTrue(Math.abs(console.getTime() - now) < 30);
        List<Record> records = CommonUtils.getRealm().where(Record.class).findAll();
        assertEquals(1, records.size());
        assertEquals("pkg.puzzle", records.get(0).getPackageID());
        assertEquals(10000, records.get(0).getTimeStamp());
        assertEquals("u1", records.get(0).getUserId());
        // The draratix id is stored as the hex of the serial's ASCII bytes, not as the serial
        // text.
        assertEquals(CommonUtils.bytesToHex("DRX000000042".getBytes()), records.get(0).getDraratixId());
        assertArrayEquals(lock, CommonUtils.getRealm().where(UserLockInfo.class).findFirst().getLockData());
        // Slot 1's name, set on the console before start, must come back as the GameInstallState
        // at position 1.
        assertEquals("pkg.puzzle", CommonUtils.getRealm().where(GameInstallState.class).equalTo("position", 1).findFirst().getGameName());
    }

    @Test
    public void theLockLogHoldsTheFourBlocksOfTheLockRecord() throws Exception {
        byte[] lock = new byte[68];
        for (int i = 0; i < 68; i++) {
            lock[i] = (byte) i;
        }
        File log = File.createTempFile("lock", ".txt");
        XMBlueToothService.writeLog(log.getPath(), "lock", lock);
        String text = new String(Files.readAllBytes(log.toPath()), "UTF-8");
        // Four blocks of 68 bytes are 17 bytes each, so the last block is bytes 51..67, and it
        // must close its line with " ]"; the log text is the failure message.
        assertTrue(text, text.contains(CommonUtils.bytesToHex(java.util.Arrays.copyOfRange(lock, 51, 68)) + " ]"));
    }
}
