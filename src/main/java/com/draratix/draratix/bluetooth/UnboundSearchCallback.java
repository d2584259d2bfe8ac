/*
 * Handles search results when no device is saved. Every non-empty result array stops the search
 * silently. While the task is pending, it posts an unbound DeviceEvent for the first parsed
 * device, which the service then tries to connect to up to 30 times.
 */
package com.draratix.draratix.bluetooth;

import com.draratix.draratix.model.DeviceBean;
import com.draratix.draratix.utils.DebugLog;

import java.util.List;

import org.json.JSONArray;

class UnboundSearchCallback extends io.synevia.sdk.mdns.util.MdnsCallback {

    final ConnectTask task;

    UnboundSearchCallback(ConnectTask task){
        super();
        this.task = task;
    }

    private int searchCount = 0;

    @Override
    public void onArrayResult(int code, JSONArray jsONArray) {
        super.onArrayResult(code, jsONArray);
        String mResult = jsONArray.toString();

        ++searchCount;

        DebugLog.logDebug("没有绑定信息，第"+searchCount+"次搜索设备, 返回结果： code: " + code + ", device: " + mResult);

        // Any non-empty array stops the search, even if parsing yields no device and nothing gets
        // posted.
        if(!mResult.equals("") && !mResult.equals("[]")) {
            task.service.stopSearch(true);
            List<DeviceBean> devices = XMBlueToothService.parseDevices(mResult);
            if(devices != null && devices.size() > 0 && task.pending){
                XMBlueToothService.DeviceEvent deviceEvent = task.service.new DeviceEvent();
                deviceEvent.setBound(false);
                deviceEvent.setDevice(devices.get(0));
                org.greenrobot.eventbus.EventBus.getDefault().post(deviceEvent);
                task.pending = false;
            }
        }
    }
}
