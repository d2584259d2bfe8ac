/*
 * Tests the anti-addiction settings page against a ConsoleServer that serves one loopback socket
 * on a background thread. The shared WifiSockClient is pointed at that socket and must finish its
 * handshake before the page commits. The second test checks that no toast appears for a missing
 * choice and that a real choice with no socket still ends in a toast.
 */
package com.draratix.draratix.Page;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.draratix.console.ConsoleServer;
import com.draratix.draratix.R;
import com.draratix.draratix.socket.WifiSockClient;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/** Play and rest times go to the console in one command, and its answer is shown. */
@RunWith(RobolectricTestRunner.class)
public class AntiAddictActivityTest {
    /**
     * Kept in a field so close can shut it even when a test fails midway; it stays null in the
     * test that never opens one.
     */
    private ServerSocket server;

    @After
    public void close() throws Exception {
        WifiSockClient.getInstance().closeSocket();
        if (server != null) {
            server.close();
        }
    }

    /**
     * Sets up a fresh page, sets the play spinner's index, fires both selection listeners directly
     * with the chosen indexes and their array entries, then clicks commit.
     */
    private AntiAddictActivity chooseAndCommit(int play, int rest) {
        AntiAddictActivity activity = Robolectric.setupActivity(AntiAddictActivity.class);
        ((MaterialSpinner) activity.findViewById(R.id.spinner_play)).setSelectedIndex(play);
        new AntiAddictSpinnerListener(activity).onItemSelected(null, play, play, AntiAddictActivity.PLAY_TIMES[play]);
        new SpinnerSelectionListener(activity).onItemSelected(null, rest, rest, AntiAddictActivity.REST_TIMES[rest]);
        activity.findViewById(R.id.commit_btn).performClick();
        return activity;
    }

    @Test
    public void settingsReachTheConsole() throws Exception {
        // Port 0 lets the system choose a free port; a backlog of 1 is enough for the single
        // client.
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        final ConsoleServer console = new ConsoleServer("000000000001", "AA:BB:CC:DD:EE:FF");
        // The thread serves exactly one connection, then ends; errors raised once teardown closes
        // the sockets are ignored.
        new Thread(() -> {
            try (Socket s = server.accept()) {
                console.serve(s.getInputStream(), s.getOutputStream());
            } catch (Exception ignored) {
            }
        }).start();
        WifiSockClient client = WifiSockClient.getInstance();
        client.setSocket(new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort()));
        // connecting the console always starts with the handshake
        client.startHandshake();
        // Waits until the client stops running, so the handshake is over before any setting is
        // sent.
        AppFlow.await(() -> !client.running);

        // Play index 2 and rest index 1: the console must then report 30 and 5.
        chooseAndCommit(2, 1);
        AppFlow.await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new int[]{30, 5}, console.getAntiAddict());
    }

    @Test
    public void withoutConsoleOrChoiceNothingIsSent() {
        // With no socket, the shared client has nowhere to send.
        WifiSockClient.getInstance().setSocket(null);
        // Play index 0 counts as no choice, so the page shows no toast at all.
        chooseAndCommit(0, 1);
        assertEquals(0, ShadowToast.shownToastCount());
        // A real play choice with no socket gets as far as a toast, which must be the one asserted
        // next.
        chooseAndCommit(1, 1);
        assertEquals("请先连接小木", ShadowToast.getTextOfLatestToast());
    }
}
