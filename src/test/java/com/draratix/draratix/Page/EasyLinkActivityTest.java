/*
 * Drives EasyLinkActivity end to end against a local ConsoleServer. The emulated Wi‑Fi reports
 * SSID "Home", and a real XMBlueToothService is bound. Tapping connect opens a password dialog,
 * and confirming it sends the SSID and password to the console's EasyLink port. The test then
 * waits until the page finishes itself. The CopyingContextImpl shadow is applied to the whole
 * class, and tearDown destroys the page before the service, then closes the client socket and
 * stops the console.
 */
package com.draratix.draratix.Page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.draratix.console.ConsoleServer;
import com.draratix.draratix.R;
import com.draratix.draratix.bluetooth.ConsoleSessionTest;
import com.draratix.draratix.bluetooth.XMBlueToothService;
import com.draratix.draratix.socket.WifiSockClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ConsoleSessionTest.CopyingContextImpl.class)
public class EasyLinkActivityTest {

    private final ConsoleServer console = new ConsoleServer("DRX000000078", "C8:93:46:00:00:78");
    /**
     * Built here but only created inside the test, so its binder can be registered before the page
     * binds to it.
     */
    private final ServiceController<XMBlueToothService> service = Robolectric.buildService(XMBlueToothService.class);
    private final ActivityController<EasyLinkActivity> page = Robolectric.buildActivity(EasyLinkActivity.class);

    @After
    public void tearDown() {
        // The page goes first so it unbinds from the service before the service is destroyed.
        page.destroy();
        service.destroy();
        // The page connects through the shared singleton, so its socket must be closed here or it
        // would leak into other tests.
        WifiSockClient.getInstance().closeSocket();
        console.stop();
    }

    @Test
    public void theEasyLinkPageProvisionsTheConsoleAndClosesOnceConnected() throws Exception {
        console.start(0, 0, false);
        // The page reads this property to find the provisioning port, which points it at the local
        // console instead of a device.
        System.setProperty("draratix.easylink.port", String.valueOf(console.getEasyLinkPort()));
        Context app = RuntimeEnvironment.getApplication();
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("Home");
        // The page takes the SSID from the WifiManager connection info, which is why the console
        // should later report "Home".
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        ConsoleSessionTest.wifiOn();
        // Any bindService to XMBlueToothService now returns this service's binder.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(app, XMBlueToothService.class), service.create().get().onBind(null));

        final EasyLinkActivity activity = page.setup().get();
        activity.findViewById(R.id.ivConnect).performClick();
        // Runs the queued main-thread work so the password dialog exists before its fields are
        // accessed.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.dialog.findViewById(R.id.etWifiPasswd)).setText("secret");
        activity.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Provisioning and reconnecting happen off the main thread, so the test polls up to thirty
        // seconds for the page to finish itself.
        ConsoleSessionTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        }, 30000);

        // Joining both values checks that the SSID and the typed password arrived together in one
        // assertion.
        assertEquals("Home/secret", console.getSsid() + "/" + console.getPassword());
        assertTrue(activity.isFinishing());
    }
}
