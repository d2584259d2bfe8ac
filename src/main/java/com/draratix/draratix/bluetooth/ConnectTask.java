/*
 * Runnable queued on the service's single-thread connect executor. It first tries a saved device's
 * IP and port directly and falls back to a search. A verified socket goes to WifiSockClient and
 * setDeviceInfo starts the handshake. Otherwise a search callback receives this task and reads its
 * service, device and pending fields: Bound when a device was given, Unbound for null.
 */
package com.draratix.draratix.bluetooth;

import android.text.TextUtils;

import com.draratix.draratix.model.WifiDevice;
import com.draratix.draratix.socket.WifiSockClient;
import com.draratix.draratix.utils.DebugLog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

class ConnectTask implements Runnable {

    final XMBlueToothService service;
    final WifiDevice device;
    /**
     * Starts true; each search callback checks it before posting its DeviceEvent and clears it
     * afterwards, so a task posts at most one event.
     */
    boolean pending;

    ConnectTask(XMBlueToothService service, WifiDevice device){
        this.service = service;
        this.device = device;
        this.pending = true;
    }

    @Override
    public void run() {
        if(device != null) {
            // The direct check is skipped when no IP is stored or the port is 0, going straight to
            // the bound search.
            if(!TextUtils.isEmpty(device.realmGet$ip()) && device.realmGet$port() != 0){
                try{
                    Socket testSocket = new Socket();
                    testSocket.connect(new InetSocketAddress(device.realmGet$ip(), device.realmGet$port()), XMBlueToothService.CONNECT_TIMEOUT_MS);
                    testSocket.setSoTimeout(XMBlueToothService.SOCKET_TIMEOUT_MS);
                    if(WifiSockClient.getInstance().verifySocket(testSocket) == 0){
                        WifiSockClient.getInstance().setSocket(testSocket);
                        DebugLog.logDebug("已绑定, ip: " + device.realmGet$ip() +", 直接测试联通通过");
                        service.setDeviceInfo(device.realmGet$address(), device.realmGet$ip(), device.realmGet$port());
                        return;
                    }
                } catch (IOException e){
                    DebugLog.logDebug(e.getMessage());
                    DebugLog.logDebug("绑定过的小木无法完成初始化连接");
                }
            }
            service.searching = true;
            service.mdnsManager.a(XMBlueToothService.MDNS_SERVICE_TYPE, new BoundSearchCallback(this));
        } else {
            service.searching = true;
            service.mdnsManager.a(XMBlueToothService.MDNS_SERVICE_TYPE, new UnboundSearchCallback(this));
        }
    }

}
