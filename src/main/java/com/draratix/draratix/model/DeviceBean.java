/*
 * Plain mutable holder for a network device's description: name, IP address, port, MAC, model,
 * protocol, manufacturer and a seed string. Each field starts unset and changes only through its
 * setter, with no validation.
 */
package com.draratix.draratix.model;

public class DeviceBean {

    private String Name;
    private String IP;
    /**
     * Port is an int, so an unset bean reports port 0 rather than null.
     */
    private int Port;
    private String MAC;
    private String Model;
    private String Protocol;
    private String Manufacturer;
    private String Seed;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getIP() {
        return IP;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    public int getPort() {
        return Port;
    }

    public void setPort(int port) {
        Port = port;
    }

    public String getMAC() {
        return MAC;
    }

    public void setMAC(String MAC) {
        this.MAC = MAC;
    }

    public String getModel() {
        return Model;
    }

    public void setModel(String model) {
        Model = model;
    }

    public String getProtocol() {
        return Protocol;
    }

    public void setProtocol(String protocol) {
        Protocol = protocol;
    }

    public String getManufacturer() {
        return Manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        Manufacturer = manufacturer;
    }

    public String getSeed() {
        return Seed;
    }

    public void setSeed(String seed) {
        Seed = seed;
    }
}
