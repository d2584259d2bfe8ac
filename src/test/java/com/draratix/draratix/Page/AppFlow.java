/*
 * Gathers static helpers the page tests share: two polling waits that drive the Robolectric main
 * looper between checks, a wait for the next started activity, start and stop of a local
 * BackendServer, an in-process XMBlueToothService binding, and a direct HTTP call. startBackend
 * sets a system property that only stopBackend clears, so the two go in pairs.
 */
package com.draratix.draratix.Page;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import cn.finalteam.okhttpfinal.HttpRequest;

import com.draratix.backend.BackendServer;
import com.draratix.draratix.bluetooth.XMBlueToothService;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test support for the start flow: runs the main looper in real time while timers and HTTP calls
 * answer, and points the app's backend at a stand-in on a free port.
 */
final class AppFlow {
    private AppFlow() {
    }

    /** Runs the main looper until the condition holds (at most 15 s). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // 3000 rounds with a 5 ms sleep bound the wait at about 15 s; on timeout it returns
        // quietly and leaves the caller's assertion to fail.
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // One last idle runs tasks posted in the round that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (its clock too) while worker threads and the stand-ins answer; fails after 15 s. */
    static void await(String what, BooleanSupplier done) throws InterruptedException {
        // 1500 rounds with a 10 ms sleep give the 15 s bound; each round also moves the looper
        // clock on 100 ms so delayed messages and timers fire, about 150 s of looper time in all.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Unlike the other await, this one fails with the given message when time runs out.
        assertTrue(what, done.getAsBoolean());
    }

    /** The next activity the given one starts, waiting for it. */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        final Intent[] next = new Intent[1];
        // The condition both reads and keeps the intent, since getNextStartedActivity takes it off
        // the queue and a second read would miss it.
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull("no activity started from " + activity.getClass().getSimpleName(), next[0]);
        return next[0];
    }

    static BackendServer startBackend() throws Exception {
        // Port 0 picks a free port, which goes into BACKEND_PROPERTY as the base URL.
        BackendServer backend = new BackendServer().start(0);
        System.setProperty(HttpRequest.BACKEND_PROPERTY, "http://127.0.0.1:" + backend.port());
        return backend;
    }

    /** Binding to XMBlueToothService hands out the binder of an in-process instance. */
    static void serveConsoleService() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        XMBlueToothService service = org.robolectric.Robolectric.buildService(XMBlueToothService.class).create().get();
        android.content.ComponentName name = new android.content.ComponentName(app, XMBlueToothService.class);
        // Any bindService for that component then receives this created instance's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(name, service.onBind(new Intent()));
    }

    /** A request straight to the backend stand-in, as another client would make it. */
    static void call(BackendServer backend, String pathAndQuery) throws Exception {
        // Builds the URL under the /tp/index.php/ prefix; opening and closing the stream is enough
        // to send the GET.
        java.net.URL url = new java.net.URL("http://127.0.0.1:" + backend.port() + "/tp/index.php/" + pathAndQuery);
        url.openStream().close();
    }

    static void stopBackend(BackendServer backend) {
        backend.stop();
        // Clearing the property keeps a later test from being pointed at a stopped server's port.
        System.clearProperty(HttpRequest.BACKEND_PROPERTY);
    }
}
