/*
 * Handles search results for a device that already has a saved address. Each result array is
 * parsed into DeviceBean entries and compared by MAC with the ConnectTask's device. On a match the
 * search is stopped silently and, only while the task is still pending, a bound DeviceEvent is
 * posted for the service's background connect loop to pick up.
 */
package com.draratix.draratix.bluetooth;

import com.draratix.draratix.model.DeviceBean;
import com.draratix.draratix.utils.DebugLog;

import java.util.List;

import org.json.JSONArray;

class BoundSearchCallback extends io.synevia.sdk.mdns.util.MdnsCallback {

    final ConnectTask task;

    BoundSearchCallback(ConnectTask task){
        super();
        this.task = task;
    }

    /**
     * Counts result arrays for this callback only; the eleventh call stops the search with
     * silent=false, which posts DisconnectEvent instead of parsing.
     */
    private int searchCount = 0;

    @Override
    public void onArrayResult(int code, JSONArray jsONArray) {
        super.onArrayResult(code, jsONArray);

        ++searchCount;

        if(searchCount > 10){
            task.service.stopSearch(false);
        } else {
            String mResult = jsONArray.toString();

            DebugLog.logDebug("返回设备信息: "+mResult);

            if(mResult.equals("") || mResult.equals("[]")){
                DebugLog.logDebug("已有绑定信息，第"+searchCount+"次搜索设备");
            } else {
                List<DeviceBean> deviceBeans = XMBlueToothService.parseDevices(mResult);
                if(deviceBeans != null && deviceBeans.size() > 0){
                    for(DeviceBean d : deviceBeans){
                        if(d.getMAC().equals(task.device.realmGet$address())){
                            task.service.stopSearch(true);
                            // Cleared right after posting, so a later matching result for the same
                            // task posts no second event.
                            if(task.pending){
                                XMBlueToothService.DeviceEvent deviceEvent = task.service.new DeviceEvent();
                                deviceEvent.setDevice(d);
                                deviceEvent.setBound(true);
                                org.greenrobot.eventbus.EventBus.getDefault().post(deviceEvent);
                                task.pending = false;
                            }
                            return;
                        }
                    }
                }

                DebugLog.logDebug("已有绑定信息，第"+searchCount+"次搜索设备");
            }

        }

    }

    @Override
    public void onFailure(int code, String mResult) {
        super.onFailure(code, mResult);
        DebugLog.logDebug("启动搜索失败");
    }
}
