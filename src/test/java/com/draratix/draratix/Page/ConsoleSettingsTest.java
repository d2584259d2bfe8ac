/*
 * Checks that the volume page and the personal-info page send their settings over a live socket to
 * a local ConsoleServer. Before each test, the shared WifiSockClient connects to the console on an
 * ephemeral port and completes a handshake. Each later step uses `idle` as its sync point: it
 * waits until the client stops running. After each test the socket is closed before the console
 * stops, so the next test can reconnect cleanly.
 */
package com.draratix.draratix.Page;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.draratix.console.ConsoleServer;
import com.draratix.draratix.R;
import com.draratix.draratix.bluetooth.ConsoleSessionTest;
import com.draratix.draratix.model.DraratixInfo;
import com.draratix.draratix.socket.WifiSockClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.Socket;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ConsoleSettingsTest {

    private final ConsoleServer console = new ConsoleServer("DRX000000042", "C8:93:46:00:00:42");
    /**
     * The client is a process-wide singleton, so its socket and running flag persist across tests
     * unless tearDown closes it.
     */
    private final WifiSockClient client = WifiSockClient.getInstance();
    /**
     * True once the client has no work in progress; waitFor polls this to know a command has
     * reached the console.
     */
    private final Callable<Boolean> idle = new Callable<Boolean>() {
        public Boolean call() {
            return !client.running;
        }
    };

    @Before
    public void connect() throws Exception {
        // Port 0 gives an ephemeral port, which getPort then reports for the socket below.
        console.start(0, 0, false);
        client.setSocket(new Socket("127.0.0.1", console.getPort()));
        client.startHandshake();
        // The handshake runs asynchronously, so the test holds here up to ten seconds until the
        // client goes idle.
        ConsoleSessionTest.waitFor(idle, 10000);
    }

    @After
    public void tearDown() {
        client.closeSocket();
        console.stop();
    }

    @Test
    public void theVolumeAndPersonalInfoPagesSetTheConsole() throws Exception {
        SetVolActivity volume = Robolectric.setupActivity(SetVolActivity.class);
        volume.findViewById(R.id.add_vol_btn).performClick();
        ConsoleSessionTest.waitFor(idle, 5000);
        // One click shows level 1 on the page while the console stores 8, so both the UI value and
        // the value sent are checked.
        assertEquals("1", ((android.widget.TextView) volume.findViewById(R.id.vol_text)).getText().toString());
        assertEquals(8, console.getVolume());

        TestActivity info = Robolectric.setupActivity(TestActivity.class);
        // Filled with 1 to 5 in this order, so the byte comparison below also proves each field
        // maps to the matching DraratixInfo constructor argument.
        int[] fields = {R.id.et_char, R.id.et_gift, R.id.et_level, R.id.et_rank, R.id.et_star};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) info.findViewById(fields[i])).setText(String.valueOf(i + 1));
        }
        info.findViewById(R.id.btn_send_info).performClick();
        ConsoleSessionTest.waitFor(idle, 5000);
        // Compares the whole payload byte for byte, so any change in field order or encoding fails
        // here.
        assertArrayEquals(new DraratixInfo(1, 2, 3, 4, 5).getDataBytes(), console.getPersonalInfo());
    }
}
