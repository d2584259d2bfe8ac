package com.draratix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.draratix.console.ConsoleServer;
import com.draratix.draratix.bluetooth.ConsoleSessionTest;
import com.draratix.draratix.bluetooth.XMBlueToothService;
import com.draratix.draratix.jimuUnit.JimuDevice;
import com.draratix.draratix.jimuUnit.UnitManager;
import com.draratix.draratix.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class BluetoothConnectTest {

    @Test
    public void connectingAListedDeviceRunsTheHandshakeOverRfcomm() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        final List<String> results = new ArrayList<>();
        IntentFilter filter = new IntentFilter("XM_CONNECT_OK");
        filter.addAction("XM_CONNECT_FAIL");
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                results.add(intent.getAction());
            }
        }, filter);
        ServiceController<XMBlueToothService> service = Robolectric.buildService(XMBlueToothService.class).create();

        service.get().connectJimu(JimuDevice.Builder.build("draratix", "00:11:22:33:44:55", "", 0, false));
        ConsoleSessionTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return BluSockManager.getInstance().isConnected();
            }
        }, 5000);
        final ShadowBluetoothSocket socket = shadowOf(BluSockManager.getInstance().socket);
        new Thread(new Runnable() {
            @Override
            public void run() {
                new ConsoleServer("DRXBT0000007", "00:11:22:33:44:55").serve(socket.getOutputStreamSink(), socket.getInputStreamFeeder());
            }
        }).start();
        ConsoleSessionTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !results.isEmpty();
            }
        }, 10000);

        assertEquals("[XM_CONNECT_OK]", results.toString());
        assertEquals(CommonUtils.bytesToHex("DRXBT0000007".getBytes()), UnitManager.getInstance().getDraratixId());
        service.destroy();
    }
}
