/*
 * Drives a ConsoleServer directly through the WifiSockClient singleton, without any activity or
 * service. Before each test the console starts, a loopback socket is set on the client, the
 * handshake must return RESULT_OK, and the test waits until the client stops running. The test
 * then streams a synthetic package past the size cap and checks that the client ends up no longer
 * running.
 */
package com.draratix.draratix.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Environment;

import com.draratix.console.ConsoleServer;
import com.draratix.draratix.bluetooth.ConsoleSessionTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.Socket;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class InstallTransferTest {

    private final ConsoleServer console = new ConsoleServer("DRX000000042", "C8:93:46:00:00:42");
    private final WifiSockClient client = WifiSockClient.getInstance();
    /**
     * True once the client's running flag drops; used both after the handshake and after the
     * transfer.
     */
    private final Callable<Boolean> idle = new Callable<Boolean>() {
        public Boolean call() {
            return !client.running;
        }
    };

    @Before
    public void connect() throws Exception {
        console.start(0, 0, false);
        new File(Environment.getExternalStorageDirectory(), "XMLOG").mkdirs();
        client.setSocket(new Socket("127.0.0.1", console.getPort()));
        assertEquals(WifiSockClient.RESULT_OK, client.startHandshake());
        // The handshake can leave work running, so the test waits for the client to be free before
        // sending.
        ConsoleSessionTest.waitFor(idle, 10000);
    }

    @After
    public void tearDown() {
        client.closeSocket();
        console.stop();
    }

    /** A package whose parts I = [20, 20 + partI) and II = [.., .. + partII) hold bytes i % 251. */
    private static byte[] pkg(int partI, int partII) {
        // For pkg(100, 50): length 170, bytes 8-11 hold 20, 12-15 hold 120 and 16-19 hold 170, all
        // little-endian. Bytes 0-7 stay zero, and the payload repeats every 251 bytes.
        byte[] pkg = new byte[20 + partI + partII];
        for (int i = 20; i < pkg.length; i++) {
            pkg[i] = (byte) (i % 251);
        }
        int[] le = {20, 20 + partI, 20 + partI + partII};
        for (int k = 0; k < 3; k++) {
            for (int b = 0; b < 4; b++) {
                pkg[8 + 4 * k + b] = (byte) (le[k] >> (8 * b));
            }
        }
        return pkg;
    }

    @Test
    public void aTransferAbortedAtTheSizeCapLeavesTheClientFree() throws Exception {
        client.sendStreamAt("pkg.big", 0, new ByteArrayInputStream(pkg(0x7E0000 + 2048, 0)), "C8:93:46:00:00:42");
        ConsoleSessionTest.waitFor(idle, 60000);

        assertFalse(client.running);
    }
}
