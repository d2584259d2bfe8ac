/*
 * Android Service that finds and connects to a device over Wi-Fi and reports the outcome on the
 * default EventBus. startConnect or startSearch clears the stored address and queues a ConnectTask
 * on a single-thread executor. That task either verifies a saved address directly or hands a
 * search callback to mdnsManager, and the callbacks post a DeviceEvent. onBackgroundEvent receives
 * that event and retries socket connection and verification at a fixed pace. On success it gives
 * the socket to WifiSockClient and starts the handshake through setDeviceInfo. The searching and
 * connectCancelled flags are shared with those tasks and callbacks to stop a search or abort the
 * retry loop.
 */
package com.draratix.draratix.bluetooth;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.draratix.draratix.Page.ParentsFragment;
import com.draratix.draratix.event.LogoutEvent;
import com.draratix.draratix.event.UploadRecordsEvent;
import com.draratix.draratix.event.WifiRequiredEvent;
import com.draratix.draratix.model.DeviceBean;
import com.draratix.draratix.model.GameInfos;
import com.draratix.draratix.model.WifiDevice;
import com.draratix.draratix.socket.WifiSockClient;
import com.draratix.draratix.utils.AppConfig;
import com.draratix.draratix.utils.DebugLog;
import com.draratix.draratix.utils.CommonUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.ThreadMode;

public class XMBlueToothService extends Service {

    /**
     * Set true by ConnectTask when it hands over a search callback and false by stopSearch;
     * startConnect reads it to stop a running search first.
     */
    boolean searching = false;

    boolean connected;
    public static final String MDNS_SERVICE_TYPE = "_easylink._tcp.local.";
    /**
     * Connection attempts in onBackgroundEvent for a bound device; an unbound device gets a fixed
     * 30.
     */
    public static final int MAX_BOUND_RETRIES = 10;
    public static final int CONNECT_TIMEOUT_MS = 3000;
    public static final int SOCKET_TIMEOUT_MS = 20000;
    /**
     * Minimum time per attempt in the retry loop; faster attempts sleep the remainder.
     */
    public static final int RETRY_INTERVAL_MS = 3000;

    /**
     * Empty marker events; the non-static ones need an enclosing service instance, as in
     * service.new DeviceEvent().
     */
    public static class ConnectEvent{

    }

    public class DisconnectEvent{

    }

    public class ReconnectEvent{

    }

    public static class SearchEvent{

    }

    public static class StartEvent{

    }

    public static class ErrorEvent{

    }

    public class DeviceFoundEvent{

    }

    public class ScanFailedEvent{
    }

    public class ConnectFailedEvent{

    }

    /**
     * Result of a lock write (fun 19); ProcessFailEvent reports a failed install transfer (fun 3).
     */
    public class SuccessEvent{
    }

    public static class FailEvent{
    }

    public static class ProcessFailEvent{
    }


    private ServiceBinder binder = new ServiceBinder();

    /**
     * Static flag that ends onBackgroundEvent's retry loop: set by startConnect and onLogoutEvent,
     * reset when a new DeviceEvent is handled.
     */
    public static boolean connectCancelled = false;

    private SharedPreferences prefs;
    private BroadcastReceiver logReceiver;
    private GameInfos gameInfos;
    private List<GameInfos.DataEntity.PackageEntity> packageEntities;

    /**
     * Address of the connected device: cleared by startConnect and filled by setDeviceInfo only
     * after a socket verifies.
     */
    String deviceMac;
    String deviceIp;
    int devicePort;

    /**
     * Single thread, so queued ConnectTasks run one at a time in submission order.
     */
    private static ExecutorService connectExecutor = Executors.newSingleThreadExecutor();
    static ExecutorService writeExecutor = Executors.newSingleThreadExecutor();

    public XMBlueToothService() {
    }

    io.synevia.sdk.mdns.a.b mdnsManager;

    Handler handler;

    public class DeviceEvent{
        private DeviceBean device;
        private boolean bound = false;

        public DeviceBean getDevice() {
            return device;
        }

        public void setDevice(DeviceBean device) {
            this.device = device;
        }

        public boolean isBound() {
            return bound;
        }

        public void setBound(boolean bound) {
            this.bound = bound;
        }
    }

    /**
     * Stores the address, then starts the WifiSockClient handshake and returns its result code;
     * both callers shown ignore that code.
     */
    public int setDeviceInfo(final String mac, String ip, int port) {
        this.deviceMac = mac;
        deviceIp = ip;
        devicePort = port;
        return WifiSockClient.getInstance().startHandshake();
    }

    public void startSearch(){
        startConnect(null);
    }

    /**
     * Requires Wi-Fi to be both enabled and connected, else it only posts WifiRequiredEvent; a
     * null device leads ConnectTask into an unbound search.
     */
    public void startConnect(WifiDevice bluetoothDevice){
        deviceMac = null;
        deviceIp = null;
        devicePort = 0;
        if(AppConfig.isWifiEnabled(this) && AppConfig.isConnectedToWifi(this)){
            if(searching){
                stopSearch(true); //connect procedure begins, stop search service
            }
            // Ends any retry loop still running for an earlier DeviceEvent before the new task
            // starts.
            connectCancelled = true;
            // A detached copy is passed because ConnectTask reads the device on the executor
            // thread, and Realm-managed objects stay tied to the thread that loaded them.
            connectDevice(((bluetoothDevice == null) ? null : CommonUtils.getRealm().copyFromRealm(bluetoothDevice)));
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().post(new WifiRequiredEvent());
        }
    }

    /**
     * silent=false posts DisconnectEvent so listeners learn the search ended; searching is cleared
     * either way.
     */
    public void stopSearch(boolean silent) {
        searching = false; //indicate that search is stopped except by new connection
        if(!silent){
            org.greenrobot.eventbus.EventBus.getDefault().post(new DisconnectEvent());
        }
        mdnsManager.a((io.synevia.sdk.mdns.util.MdnsCallback) null);
    }

    private void connectDevice(WifiDevice device) {
        connectExecutor.execute(new ConnectTask(this, device));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The Handler binds to the thread running onCreate, which for a Service is the main
        // thread.
        handler = new Handler();
        prefs = getSharedPreferences("first_pref", MODE_PRIVATE);
        mdnsManager = new io.synevia.sdk.mdns.a.b(this);
        String gameRecordLabel = Environment.getExternalStorageDirectory() + "/XMLOG/游戏记录.txt";
        String lockMsgLabel = Environment.getExternalStorageDirectory() + "/XMLOG/锁信息.txt";
        // The receiver gets the lock-info and game-record log paths under XMLOG on external
        // storage and listens for the PRC and RTS socket actions.
        logReceiver = new SockEventReceiver(this, lockMsgLabel, gameRecordLabel);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.draratix.WifiSock.ACTION_PRC");
        filter.addAction("com.draratix.WifiSock.ACTION_RTS");
        registerReceiver(logReceiver, filter);

        // Registration is what lets the DeviceEvent, logout and unbind subscribers below run;
        // onDestroy unregisters.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        if(logReceiver != null){
            unregisterReceiver(logReceiver);
        }
    }

    public class ServiceBinder extends Binder{
        public XMBlueToothService getService(){
            return XMBlueToothService.this;
        }
    }

    /**
     * Logs before sending, then returns the startCommand18 result code unchanged.
     */
    public int requestGameRecord(){
        DebugLog.logDebug("获取游戏记录指令发送成功，接着发送获取锁信息指令");
        return WifiSockClient.getInstance().startCommand18();
    }

    public boolean isConnected(){
        return connected;
    }

    /**
     * Sums each character's digit value times radix raised to its place, e.g. "1f" with 16 gives
     * 1*16 + 15 = "31". Digits are not checked against the radix: "19" with 8 gives 8 + 9 = "17".
     * The double products are narrowed into an int sum, so very large values stop at
     * Integer.MAX_VALUE.
     */
    public String radixToDecimal(String str, int radix) {

        int sum = 0;

        for (int i = 0; i < str.length(); i++) {

            sum += hexDigitValue(str.substring(i, i + 1)) * Math.pow(radix, str.length() - i - 1);

        }

        return String.valueOf(sum);

    }


    /**
     * Maps a one-character string to its value: "0" to "9" and lowercase "a" to "f"; anything
     * else, including uppercase letters or longer strings, gives 0.
     */
    public int hexDigitValue(String str) {

        int digit = 0;

        for (int i = 0; i < 10; i++) {

            if (str.equals(String.valueOf(i))) {

                digit = i;

            }

        }

        if (str.equals("a")) {

            digit = 10;

        }

        if (str.equals("b")) {

            digit = 11;

        }

        if (str.equals("c")) {

            digit = 12;

        }

        if (str.equals("d")) {

            digit = 13;

        }

        if (str.equals("e")) {

            digit = 14;

        }

        if (str.equals("f")) {

            digit = 15;

        }

        return digit;

    }

    final void postRecordEvent(){
        org.greenrobot.eventbus.EventBus.getDefault().post(new UploadRecordsEvent());
    }

    //将由设备发送的字符串形式的设备列表解析为DeviceBean的列表
    public static List<DeviceBean> parseDevices(String devices){
        // fastjson builds one DeviceBean per array element; "[]" yields an empty list, which the
        // callers' size checks handle.
        return JSONObject.parseArray(devices, DeviceBean.class);
    }

    /**
     * An EventMarker from ParentsFragment stops any search without posting DisconnectEvent.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnbindEvent(ParentsFragment.EventMarker eventMarker){
        stopSearch(true);
    }

    /**
     * Runs on EventBus's background thread because it blocks on connects and sleeps for the whole
     * retry budget.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onBackgroundEvent(DeviceEvent deviceEvent){
        connectCancelled = false;
        DeviceBean deviceBean = deviceEvent.getDevice();
        int i = 0;
        // Bound devices get 10 tries and unbound 30; with 3 s pacing that is at least about 30 s
        // or 90 s before ConnectFailedEvent.
        int retries = deviceEvent.isBound() ? MAX_BOUND_RETRIES : 30;
        DebugLog.logDebug("准备连接的设备 [IP: "+deviceBean.getIP() + ", mac: " + deviceBean.getMAC() + "]");
        while(i < retries && !connectCancelled){
            long s = (new Date()).getTime();
            Socket socket = new Socket();
            try{
                socket.connect(new InetSocketAddress(deviceBean.getIP(), deviceBean.getPort()), CONNECT_TIMEOUT_MS);
                socket.setSoTimeout(SOCKET_TIMEOUT_MS);
                int result = WifiSockClient.getInstance().verifySocket(socket);
                DebugLog.logDebug("连接小木的测试结果："+result);
                // A 0 from verifySocket counts as success: the socket stays open, goes to
                // WifiSockClient, and the method returns without posting a failure.
                if(result == 0){
                    WifiSockClient.getInstance().setSocket(socket);
                    if(deviceEvent.isBound()){
                        DebugLog.logDebug("已绑定,测试连接通过");
                    } else {
                        DebugLog.logDebug("未绑定，测试连接通过");
                    }
                    setDeviceInfo(deviceBean.getMAC(), deviceBean.getIP(), deviceBean.getPort());
                    return;
                }
                // A socket that connects but fails verification is closed before the next attempt.
                socket.close();
            } catch (IOException e){
                DebugLog.logDebug(e.getMessage());
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }

            // Pads each attempt to RETRY_INTERVAL_MS, e.g. a refusal after 400 ms sleeps 2600 ms;
            // an attempt that hit the 3000 ms connect timeout sleeps nothing.
            long l = (new Date()).getTime() - s;
            if(l < RETRY_INTERVAL_MS){
                try {
                    Thread.sleep(RETRY_INTERVAL_MS - l);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                DebugLog.logDebug("补足休眠时间: "+(RETRY_INTERVAL_MS - l));
            }

            ++i;
            DebugLog.logDebug("这是第"+i+"次重试连接设备");
        }
        // Also posted when the loop stops because connectCancelled was set, not only after the
        // last retry.
        org.greenrobot.eventbus.EventBus.getDefault().post(new ConnectFailedEvent());
    }

    /**
     * Cancels any running retry loop as well as the search.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent marker){
        connectCancelled = true;
        stopSearch(false);//logout, stop search and update UI
    }

    /**
     * Appends one line per call to the file at label. For type "lock" it writes the four 17-byte
     * hex blocks of the 68-byte lock record, so data must hold 68 bytes. Other types
     * write data whole. Errors while writing are printed, and only close() can throw.
     */
    static void writeLog(String label, String type, byte[] data) throws IOException {
        BufferedWriter writer = null;
        try {
            // true opens the file in append mode, so each call adds a line; if the XMLOG directory
            // is missing the open fails and is only printed.
            FileWriter fileWriter = new FileWriter(new File(label), true);
            writer = new BufferedWriter(fileWriter);
            writer.append("数据:\n[ ");
            if ("lock".equals(type)) {
                for (int i = 0; i < 4; i++) {
                    byte[] bytes = new byte[17];//这个长度是17！！！
                    System.arraycopy(data, i * 17, bytes, 0, 17);
                    if (i != 3) {
                        writer.append(CommonUtils.bytesToHex(bytes)).append(", ");
                    } else {
                        writer.append(CommonUtils.bytesToHex(bytes)).append(" ");
                    }
                }
            } else {
                writer.append(CommonUtils.bytesToHex(data));
            }
            writer.append("], 时间: ").append((new Date()).toString()).append("\n");
            writer.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                writer.close();
            }
        }
    }
}
