/*
 * Same dispatch as SockEventReceiver, and every broadcast is also passed to InstallState.
 * ACTION_RTS results and ACTION_PRC data or status are handled by the function byte. Follow-ups
 * are posted on the service handler or run on writeExecutor using the Alt task classes. fun 6 data
 * goes to a DataSaveTask, the fun 18 OK sends stored personal bytes through a SendCommandTask, and
 * the fun 6 OK posts a RetryTask after 2000 ms together with postRecordEvent. Nested if/else
 * replaces the other receiver's early returns, with the same branches taken.
 */
package com.draratix.draratix.bluetooth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.draratix.draratix.R;
import com.draratix.draratix.event.FlagEvent;
import com.draratix.draratix.event.TitleEvent;
import com.draratix.draratix.jimuUnit.UnitManager;
import com.draratix.draratix.model.WifiDevice;
import com.draratix.draratix.model.DraratixInfo;
import com.draratix.draratix.utils.DebugLog;
import com.draratix.draratix.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;

// Handles result (RTS) and data (PRC) broadcasts of the WifiSock client, keyed by function code.
class SockEventReceiverAlt extends BroadcastReceiver {

    /**
     * Supplies the handler, the device mac, ip and port, the connected flag and sendBroadcast.
     */
    final XMBlueToothService service;

    /**
     * Passed to writeLog by LockUploadTaskAlt.
     */
    final String tag;

    /**
     * Stored for the tasks built with this receiver.
     */
    final String label;

    SockEventReceiverAlt(XMBlueToothService bService, String tag, String label) {
        this.service = bService;
        this.tag = tag;
        this.label = label;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Remains -1 without extras, so no function branch matches.
        byte fun = -1;
        String action = intent.getAction();
        Bundle bundle = intent.getExtras();
        // Runs for every broadcast before the action is checked.
        InstallState.getInstance().handleBroadcast(action, bundle);

        if ("com.draratix.WifiSock.ACTION_RTS".equals(action)) {
            if ( bundle != null ){
                fun = bundle.getByte("com.draratix.WifiSock.ACTION_FUNNAME");
            }
            assert bundle != null;
            String arg1 = bundle.getString("com.draratix.WifiSock.ACTION_ARG1");
            assert arg1 != null;
            // ARG1 values other than ACTION_OK and ACTION_FAIL are ignored.
            if ( arg1.equals("com.draratix.WifiSock.ACTION_OK")){
                // Unit data from ARG2 is saved before getDraratixId() is copied into the new
                // WifiDevice.
                if ( fun == 9){
                    byte[] arg2 = bundle.getByteArray("com.draratix.WifiSock.ACTION_ARG2");
                    assert arg2 != null;
                    com.mic.etoast2.EToastUtils.show("已经连接好小木");
                    // Starts the data worker no sooner than 200 ms from now, on the service
                    // handler.
                    service.handler.postDelayed(new PostBindRefreshTaskAlt(this), 200L);
                    UnitManager.getInstance().saveUnitData(arg2);
                    WifiDevice device2 = new WifiDevice(service.deviceMac, service.deviceIp, service.devicePort);
                    device2.setDraratixId(UnitManager.getInstance().getDraratixId());
                    // The asynchronous commit means the connected flag and XM_CONNECT_OK do not
                    // wait for the device row.
                    CommonUtils.getRealm().executeTransactionAsync(new BindDeviceTransactionAlt(this, device2));
                    service.connected = true;
                    service.sendBroadcast(new Intent("XM_CONNECT_OK"));
                }else if ( fun == 19){
                    EventBus.getDefault().post(service.new SuccessEvent());
                }else if ( fun == 7){
                    DebugLog.logDebug("设置时间指令发送成功");
                    // A successful fun 7 calls startCommand6 200 ms later.
                    service.handler.postDelayed(new PostBindResetTaskAlt(this), 200L);
                }else if ( fun == 20 ){
                    DebugLog.logDebug("个人信息指令成功, 发送连接成功事件");
                    // A successful fun 20 finishes with FlagEvent(true) through
                    // ConnectSuccessEventTaskE.
                    service.handler.postDelayed(new ConnectSuccessEventTaskE(this), 200L);
                }
            }else if ( arg1.equals("com.draratix.WifiSock.ACTION_FAIL")){
                // A bind failure shows the error toast and broadcasts XM_CONNECT_FAIL; connected
                // is left unchanged.
                if ( fun == 9){
                    com.mic.etoast2.EToastUtils.show(R.string.str_bind_error);
                    Intent intent2 = new Intent("XM_CONNECT_FAIL");
                    service.sendBroadcast(intent2);
                } else if ( fun == 19){
                    EventBus.getDefault().post(new XMBlueToothService.FailEvent());
                } else if ( fun == 7 || fun == 6 || fun == 18 || fun == 20){
                    service.handler.postDelayed(new ConnectSuccessEventTaskF(this), 200L);
                }
            }

        }else if ( "com.draratix.WifiSock.ACTION_PRC".equals(action)){
            // ACTION_PRC carries a data block (ACTION_DATA) or the final OK or FAIL status of a
            // request.
            if ( bundle != null ){
                fun = bundle.getByte("com.draratix.WifiSock.ACTION_FUNNAME");
            }
            assert bundle != null;
            String action2 = bundle.getString("com.draratix.WifiSock.ACTION_ARG1");
            if ( "com.draratix.WifiSock.ACTION_DATA".equals(action2)){
                byte[] arg2 = bundle.getByteArray("com.draratix.WifiSock.ACTION_ARG2");
                assert arg2 != null;
                if ( fun == 18){
                    // Only a 68-byte block with a current user that has a non-empty uuid is saved;
                    // other lengths are dropped silently.
                    if (arg2.length == 68 && CommonUtils.getCurrentUser() != null && !TextUtils.isEmpty(CommonUtils.getCurrentUser().getUuid())){
                        XMBlueToothService.writeExecutor.execute(new LockUploadTaskAlt(this, arg2));
                        DebugLog.logDebug("从小木取得的原始锁信息为: " + CommonUtils.bytesToHex(arg2));
                    }
                }else if ( fun == 6){
                    DebugLog.logDebug("从小木取得的原始游戏记录为: " + CommonUtils.bytesToHex(arg2));
                    // Saving needs both a user uuid and a draratix id.
                    if ( CommonUtils.getCurrentUser() != null && !TextUtils.isEmpty(CommonUtils.getCurrentUser().getUuid()) && !TextUtils.isEmpty(UnitManager.getInstance().getDraratixId())){
                        XMBlueToothService.writeExecutor.execute(new DataSaveTask(this, arg2));
                    }
                }
            }else if ( "com.draratix.WifiSock.ACTION_OK".equals(action2)){
                if ( fun == 18){
                    DebugLog.logDebug("获取游戏锁信息指令发送成功, 接着发送个人信息指令");
                    EventBus.getDefault().post(new TitleEvent());
                    // The first stored DraratixInfo supplies the personal-info bytes. A missing row
                    // or empty bytes post FlagEvent(true) directly.
                    DraratixInfo draratixInfo = CommonUtils.getRealm().where(DraratixInfo.class).findFirst();
                    if ( draratixInfo != null){
                        byte[] arg3 = draratixInfo.getDataBytes();
                        if (arg3 != null && arg3.length > 0){
                            // The DraratixInfo bytes go to SendCommandTask after 200 ms.
                            service.handler.postDelayed(new SendCommandTask(this, arg3), 200L);
                        } else {
                            DebugLog.logDebug("个人信息为空，直接发送连接成功事件");
                            EventBus.getDefault().post(new FlagEvent(true));
                        }
                    } else {
                        DebugLog.logDebug("个人信息为空，直接发送连接成功事件");
                        EventBus.getDefault().post(new FlagEvent(true));
                    }
                }else {
                    // OK for any function other than 18 logs completion; only fun 6 schedules more
                    // work.
                    DebugLog.logDebug("从小木获取数据完毕，fun：" + fun);
                    if ( fun == 6){
                        // RetryTask is delayed by 2000 ms, while postRecordEvent is called
                        // immediately.
                        service.handler.postDelayed(new RetryTask(this), 2000L);
                        service.postRecordEvent();
                    }
                }
            }else if ( "com.draratix.WifiSock.ACTION_FAIL".equals(action2)){
                // A fail for fun 6 or 18 posts FlagEvent(true) after 200 ms, fun 3 posts
                // ProcessFailEvent, and other codes do nothing.
                if ( fun == 6 || fun== 18){
                    service.handler.postDelayed(new ConnectSuccessEventTaskD(this), 200L);
                }else if ( fun == 3){
                    EventBus.getDefault().post(new XMBlueToothService.ProcessFailEvent());
                }
            }

        }
    }
}
