/*
 * Drives the device-connection page end to end against an in-process ConsoleServer: the page
 * searches and lists the console, the bound XMBlueToothService connects to it, and the page
 * finishes. A FlagEvent arriving on the EventBus marks the session done, and the test then checks
 * the listed row and the WifiDevice record saved through CommonUtils. The service binding is
 * registered with the shadow application before the activity is set up, so any bind the page makes
 * during setup gets that in-process binder.
 */
package com.draratix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.draratix.console.ConsoleServer;
import com.draratix.draratix.Page.BluetoothActivity;
import com.draratix.draratix.R;
import com.draratix.draratix.bluetooth.ConsoleSessionTest;
import com.draratix.draratix.bluetooth.XMBlueToothService;
import com.draratix.draratix.event.FlagEvent;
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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ConsoleSessionTest.CopyingContextImpl.class)
public class BluetoothConnectTest {

    /**
     * The console's id and address recur in the assertions: the listed row and saved device must
     * show this address, and the saved draratixId must be the hex of this id's bytes.
     */
    private final ConsoleServer console = new ConsoleServer("DRXBT0000007", "00:11:22:33:44:55");
    private final ServiceController<XMBlueToothService> service = Robolectric.buildService(XMBlueToothService.class);
    /**
     * volatile because onFlag runs on whichever thread posts the FlagEvent, while the polling
     * Callable reads the flag from the test thread.
     */
    private volatile boolean sessionDone;

    @Subscribe
    public void onFlag(FlagEvent event) {
        sessionDone = true;
    }

    @After
    public void tearDown() {
        // Unregistering first keeps a late FlagEvent from reaching this instance; the shared
        // WifiSockClient socket is closed so the next test starts with no connection.
        EventBus.getDefault().unregister(this);
        service.destroy();
        WifiSockClient.getInstance().closeSocket();
        console.stop();
    }

    @Test
    public void theDeviceListListsTheAdvertisedConsoleBindsAndStoresItThenFinishes() throws Exception {
        console.start(0, 0, true);
        ConsoleSessionTest.wifiOn();
        // Registered before the activity exists, so no FlagEvent from this session can be missed.
        EventBus.getDefault().register(this);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), XMBlueToothService.class), service.create().get().onBind(null));
        final BluetoothActivity activity = Robolectric.setupActivity(BluetoothActivity.class);
        // One-element array, so the anonymous Callable can keep the list view it finds.
        final ListView[] list = new ListView[1];
        // the search lists the console, the service binds it, and the connection closes the page
        ConsoleSessionTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("connect");
                // The list is captured once, while the connect dialog is still showing, because
                // the assertions run after the page has finished.
                if (list[0] == null && dialog != null && dialog.getDialog() != null) {
                    list[0] = dialog.getDialog().findViewById(R.id.blu_list);
                }
                // The wait ends only when both the FlagEvent has come and the page is finishing;
                // 60000 is the limit handed to waitFor.
                return sessionDone && activity.isFinishing();
            }
        }, 60000);

        assertTrue(activity.isFinishing());
        // Row 0 is built through the adapter, so no laid-out child of the list is needed.
        View row = list[0].getAdapter().getView(0, null, list[0]);
        assertEquals("00:11:22:33:44:55", ((TextView) row.findViewById(R.id.blu_address)).getText().toString());
        WifiDevice stored = CommonUtils.getWifiDevice();
        // The saved device joins the console's address with the loopback ip and whatever port the
        // console reports.
        assertEquals("00:11:22:33:44:55 127.0.0.1:" + console.getPort(),
                stored.realmGet$address() + " " + stored.realmGet$ip() + ":" + stored.realmGet$port());
        // The draratixId is compared with the hex form of the console id's bytes, not with the id
        // text itself.
        assertEquals(CommonUtils.bytesToHex("DRXBT0000007".getBytes()), stored.getDraratixId());
    }
}
