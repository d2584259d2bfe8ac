package io.synevia.sdk.mdns.a;

import android.content.Context;

import io.synevia.sdk.mdns.util.MdnsCallback;
import io.synevia.sdk.mdns.util.MdnsCodes;
import io.synevia.sdk.mdns.util.MdnsHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceInfo;
import javax.jmdns.ServiceListener;

/**
 * Stand-in for the mDNS SDK's search (the app calls it by its obfuscated name). a(type, callback)
 * browses the service type with jmdns on the loopback interface and, once a second, hands the
 * callback the services resolved so far as a JSON array of {Name, IP, Port, MAC} (MAC from the
 * TXT record). a(callback) stops the search and reports success to that callback, if any.
 */
public class b {

    /** Milliseconds between two reports of one search. */
    public static final long ROUND_MS = 1000;

    private final MdnsHelper helper = new MdnsHelper();
    private final Map<String, JSONObject> found = new ConcurrentHashMap<>();
    private volatile Thread search;

    public b(Context context) {
    }

    public synchronized void a(final String serviceType, final MdnsCallback callback) {
        if (search != null) {
            helper.notifyFailure(MdnsCodes.codeBusy, MdnsCodes.busyMessage, callback);
            return;
        }
        found.clear();
        search = new Thread(new Runnable() {
            @Override
            public void run() {
                browse(serviceType, callback);
            }
        }, "mdns-search");
        search.start();
    }

    public synchronized void a(MdnsCallback callback) {
        Thread running = search;
        search = null;
        if (running != null && running != Thread.currentThread()) {
            running.interrupt();
        }
        helper.notifySuccess(MdnsCodes.codeSuccess, MdnsCodes.successMessage, callback);
    }

    private void browse(String serviceType, MdnsCallback callback) {
        Thread self = Thread.currentThread();
        JmDNS dns = null;
        try {
            dns = JmDNS.create(InetAddress.getLoopbackAddress(), "phone");
            dns.addServiceListener(serviceType, new Listener());
            while (search == self) {
                Thread.sleep(ROUND_MS);
                if (search != self) {
                    break;
                }
                helper.notifyArrayResult(new JSONArray(found.values()), callback);
            }
        } catch (IOException e) {
            helper.notifyFailure(MdnsCodes.codeFailure, e.toString(), callback);
            search = null;
        } catch (InterruptedException ignored) {
        } finally {
            if (dns != null) {
                try {
                    dns.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private class Listener implements ServiceListener {
        @Override
        public void serviceAdded(ServiceEvent event) {
            event.getDNS().requestServiceInfo(event.getType(), event.getName());
        }

        @Override
        public void serviceRemoved(ServiceEvent event) {
            found.remove(event.getName());
        }

        @Override
        public void serviceResolved(ServiceEvent event) {
            ServiceInfo info = event.getInfo();
            if (info.getInet4Addresses().length == 0) {
                return;
            }
            try {
                JSONObject device = new JSONObject();
                device.put("Name", info.getName());
                device.put("IP", info.getInet4Addresses()[0].getHostAddress());
                device.put("Port", info.getPort());
                device.put("MAC", info.getPropertyString("MAC"));
                found.put(info.getName(), device);
            } catch (JSONException ignored) {
            }
        }
    }
}
