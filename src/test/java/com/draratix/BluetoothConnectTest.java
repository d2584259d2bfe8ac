package com.draratix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ListView;

import com.draratix.console.ConsoleServer;
import com.draratix.draratix.Page.BluetoothActivity;
import com.draratix.draratix.R;
import com.draratix.draratix.bluetooth.ConsoleSessionTest;
import com.draratix.draratix.bluetooth.XMBlueToothService;
import com.draratix.draratix.jimuUnit.UnitManager;
import com.draratix.draratix.socket.WifiSockClient;
import com.draratix.draratix.utils.CommonUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ConsoleSessionTest.CopyingContextImpl.class)
public class BluetoothConnectTest {

    private final ConsoleServer console = new ConsoleServer("DRXBT0000007", "00:11:22:33:44:55");
    private final ServiceController<XMBlueToothService> service = Robolectric.buildService(XMBlueToothService.class);

    @After
    public void tearDown() {
        service.destroy();
        WifiSockClient.getInstance().closeSocket();
        console.stop();
    }

    @Test
    public void connectingADeviceOfTheListRunsTheHandshakeOverRfcomm() throws Exception {
        console.start(0, 0, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        ConsoleSessionTest.wifiOn();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), XMBlueToothService.class), service.create().get().onBind(null));
        final BluetoothActivity activity = Robolectric.setupActivity(BluetoothActivity.class);
        ConsoleSessionTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("connect");
                return ((ListView) dialog.getDialog().findViewById(R.id.blu_list)).getCount() > 0;
            }
        }, 20000);

        ListView list = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("connect")).getDialog().findViewById(R.id.blu_list);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("00:11:22:33:44:55", ((android.widget.TextView) row.findViewById(R.id.blu_address)).getText().toString());
        row.findViewById(R.id.blu_icon).performClick();
        ConsoleSessionTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return BluSockManager.getInstance().isConnected();
            }
        }, 5000);
        final ShadowBluetoothSocket socket = shadowOf(BluSockManager.getInstance().socket);
        new Thread(new Runnable() {
            @Override
            public void run() {
                console.serve(socket.getOutputStreamSink(), socket.getInputStreamFeeder());
            }
        }).start();
        ConsoleSessionTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        }, 10000);

        assertTrue(activity.isFinishing());
        assertEquals(CommonUtils.bytesToHex("DRXBT0000007".getBytes()), UnitManager.getInstance().getDraratixId());
    }
}
