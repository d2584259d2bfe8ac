/*
 * Walks the console-binding pager end to end: with shadow Wi-Fi connected to SSID Home, the test
 * taps through the first pages and types a password; the console receives the Wi-Fi credentials on
 * the port named in draratix.easylink.port, and the pager ends on its fifth page. It then checks
 * the credentials the console got, the device address saved through CommonUtils and the SSID saved
 * in shared preferences. The page and service controllers are fields so tearDown can destroy both.
 */
package com.draratix.draratix.Page;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.EditText;

import com.draratix.console.ConsoleServer;
import com.draratix.draratix.R;
import com.draratix.draratix.bluetooth.ConsoleSessionTest;
import com.draratix.draratix.bluetooth.XMBlueToothService;
import com.draratix.draratix.model.UserInfo;
import com.draratix.draratix.socket.WifiSockClient;
import com.draratix.draratix.utils.CommonUtils;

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
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ConsoleSessionTest.CopyingContextImpl.class)
public class BindingJimuActivityTest {

    /**
     * This address is what the saved WifiDevice must carry at the end.
     */
    private final ConsoleServer console = new ConsoleServer("DRX000000077", "C8:93:46:00:00:77");
    private final ServiceController<XMBlueToothService> service = Robolectric.buildService(XMBlueToothService.class);
    /**
     * Built but not created until the test calls setup, after Wi-Fi and the binding are in place.
     */
    private final ActivityController<BindingJimuActivity> page = Robolectric.buildActivity(BindingJimuActivity.class);

    @After
    public void tearDown() {
        // Destroys the page before the service it binds to, then closes the shared socket and the
        // console.
        page.destroy();
        service.destroy();
        WifiSockClient.getInstance().closeSocket();
        console.stop();
    }

    @Test
    public void pairingANewConsoleProvisionsItsWifiFindsItAndShowsTheSuccessPage() throws Exception {
        // The binding ring animates for 72 s; Robolectric would move its clock on by all of it.
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ReflectionHelpers.ClassParameter.from(float.class, 0f));
        console.start(0, 0, false);
        // The console's EasyLink port goes into draratix.easylink.port before the page starts.
        System.setProperty("draratix.easylink.port", String.valueOf(console.getEasyLinkPort()));
        Context app = RuntimeEnvironment.getApplication();
        // The connection info reports SSID Home, which must reach both the console and the
        // bind_ssid preference.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("Home");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        ConsoleSessionTest.wifiOn();
        // Registered before setup, so any bind the page makes gets this service's binder.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(app, XMBlueToothService.class), service.create().get().onBind(null));

        final BindingJimuActivity activity = page.setup().get();
        // pageViews 0 to 2 are the first three pager pages; each click moves the flow one step on.
        activity.pageViews.get(0).findViewById(R.id.binding_jimu).performClick();
        ((EditText) activity.pageViews.get(1).findViewById(R.id.etWifiPasswd)).setText("secret");
        activity.pageViews.get(1).findViewById(R.id.btnNext2).performClick();
        activity.pageViews.get(2).findViewById(R.id.btnNext3).performClick();
        // Waits for pager index 4, the fifth page, within the 40000 limit passed to waitFor.
        ConsoleSessionTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return activity.viewPager.getCurrentItem() == 4;
            }
        }, 40000);

        assertEquals("Home/secret", console.getSsid() + "/" + console.getPassword());
        assertEquals(4, activity.viewPager.getCurrentItem());
        assertEquals("C8:93:46:00:00:77", CommonUtils.getWifiDevice().realmGet$address());
        // first_pref/bind_ssid must hold the SSID the console was bound on.
        assertEquals("Home", activity.getSharedPreferences("first_pref", Context.MODE_PRIVATE).getString("bind_ssid", null));
    }
}
