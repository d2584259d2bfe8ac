/*
 * Plain record of one listed device, filled only by Builder.build, which stores the MAC both as
 * address and as deviceId and derives bound from the guest flag.
 */
package com.draratix.draratix.jimuUnit;

/**
 * 设备列表中的一台小木
 * One device of the device list: its MAC (address, deviceId), ip (userId) and port (bindKey),
 * the order in which XMBlueToothService.setDeviceInfo takes them.
 */
public class JimuDevice {

    public String name;
    public String address;
    public boolean bound;
    /**
     * build never sets connected, so every new device starts as not connected.
     */
    public boolean connected;
    public String deviceId;
    public String userId;
    public int bindKey;

    public static class Builder {

        /**
         * A guest has no binding, so its devices are listed as unbound.
         */
        public static JimuDevice build(String tag, String mac, String ip, int port, boolean guest) {
            JimuDevice device = new JimuDevice();
            device.name = tag;
            device.address = mac;
            device.deviceId = mac;
            device.userId = ip;
            device.bindKey = port;
            device.bound = !guest;
            return device;
        }
    }
}
