package io.synevia.sdk.easylink.a;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import io.synevia.sdk.easylink.b.d;
import io.synevia.sdk.easylink.b.f;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the EasyLink SDK (provisions a device's Wi-Fi; the app calls it by its obfuscated
 * name). a(params, callback) sends the SSID and password in one UDP datagram (SSID bytes, 0,
 * password bytes, UTF-8) to 127.0.0.1 at the port of the system property
 * "draratix.easylink.port" (default 18266), then reports code 0; when the run time params.d ends
 * it reports the stop code 4000. a(callback) stops at once and reports 4000. Callbacks come on the
 * main thread.
 */
public class a {

    public static final String PORT_PROPERTY = "draratix.easylink.port";
    public static final int CODE_STARTED = 0;
    public static final int CODE_STOPPED = 4000;
    public static final int CODE_SEND_FAILED = 4001;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Runnable runEnd;

    public a(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The name of the Wi-Fi network the phone is on, without quotes; "" when unknown.
     */
    public String a() {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = (wifi == null) ? null : wifi.getConnectionInfo();
        String ssid = (info == null) ? null : info.getSSID();
        if (ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid)) {
            return "";
        }
        return ssid.replaceAll("^\"|\"$", "");
    }

    public void a(final f params, final d callback) {
        a((d) null);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    send(params);
                } catch (IOException e) {
                    report(callback, false, CODE_SEND_FAILED, e.toString());
                    return;
                }
                report(callback, true, CODE_STARTED, "EasyLink started");
                synchronized (a.this) {
                    runEnd = new Runnable() {
                        @Override
                        public void run() {
                            runEnd = null;
                            callback.a(CODE_STOPPED, "EasyLink stopped");
                        }
                    };
                    main.postDelayed(runEnd, params.d);
                }
            }
        }, "easylink").start();
    }

    public synchronized void a(d callback) {
        if (runEnd != null) {
            main.removeCallbacks(runEnd);
            runEnd = null;
        }
        report(callback, true, CODE_STOPPED, "EasyLink stopped");
    }

    private void send(f params) throws IOException {
        byte[] ssid = String.valueOf(params.a).getBytes(StandardCharsets.UTF_8);
        byte[] password = String.valueOf(params.b).getBytes(StandardCharsets.UTF_8);
        byte[] data = new byte[ssid.length + 1 + password.length];
        System.arraycopy(ssid, 0, data, 0, ssid.length);
        System.arraycopy(password, 0, data, ssid.length + 1, password.length);
        int port = Integer.getInteger(PORT_PROPERTY, 18266);
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.send(new DatagramPacket(data, data.length, InetAddress.getLoopbackAddress(), port));
        }
    }

    private void report(final d callback, final boolean ok, final int code, final String message) {
        if (callback == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    callback.a(code, message);
                } else {
                    callback.b(code, message);
                }
            }
        });
    }
}
