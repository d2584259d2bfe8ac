/*
 * Two daemon threads started by start() drive the server: one accepts TCP connections and gives
 * each its own daemon thread that runs serve, and the other reads EasyLink datagrams, stores the
 * credentials and calls advertise. Because advertise returns while jmdns is set, the mDNS service
 * is registered at most once. The instance monitor guards all state shared by these threads and by
 * the public getters and setters. serve reads its stream outside that monitor, so a slow
 * connection does not hold up the others. getPort, getEasyLinkPort and advertise read the sockets
 * and need start to have run first. stop closes both sockets, which ends the two loops, and then
 * closes jmdns.
 */
package com.draratix.console;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceInfo;

/**
 * Stand-in for the game console (the device cannot be had). It serves the app's command protocol
 * on a TCP port of 127.0.0.1 and, through serve(in, out), on any stream pair. Each request is the header "ACK" 0xAA 0x55 + command, then the command's payload; the
 * console answers "ACK" (the request's first 3 bytes) and, per command:
 * 9 the 12-byte id, then the 64-byte list of the 4 installed games (16-byte names);
 * 6 / 18 BE32 length + the records it holds (32 bytes each) / the 68-byte lock info + "ROK";
 * 3 (with slot) takes "DATA" and the 2048-byte chunks, asking for each group of 10 with a BE32
 * sequence number, stores the package in the slot and answers "ROK";
 * 7 time, 8 play and rest minutes (two BE32), 19 lock write, 20 personal info, 21 volume are stored.
 * It takes Wi-Fi credentials from the EasyLink datagram (SSID, 0, password) on a UDP port of
 * 127.0.0.1 and then advertises itself over mDNS (_easylink._tcp.local., TXT MAC) with jmdns;
 * started as provisioned it advertises at once.
 */
public class ConsoleServer {

    public static final String SERVICE_TYPE = "_easylink._tcp.local.";
    private static final byte[] ROK = {'R', 'O', 'K'};

    private final byte[] id;
    private final String mac;
    private final String[] slotNames = {"", "", "", ""};
    private final Map<Integer, byte[]> slotPackages = new HashMap<>();
    private final Map<Integer, Integer> slotLocks = new HashMap<>();
    private final List<byte[]> records = new ArrayList<>();
    private byte[] lockInfo = new byte[68];
    private byte[] personalInfo;
    private int volume = -1;
    private int[] antiAddict;
    private long time;
    private String ssid;
    private String password;

    private ServerSocket server;
    private DatagramSocket easyLink;
    private JmDNS jmdns;

    public ConsoleServer(String id, String mac) {
        this.id = Arrays.copyOf(id.getBytes(StandardCharsets.US_ASCII), 12);
        this.mac = mac;
    }

    /**
     * Opens the TCP port and the EasyLink UDP port (0 for free ones) on 127.0.0.1; advertises at
     * once when provisioned.
     */
    public synchronized void start(int port, int easyLinkPort, boolean provisioned) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        easyLink = new DatagramSocket(easyLinkPort, InetAddress.getLoopbackAddress());
        daemon(new Runnable() {
            @Override
            public void run() {
                acceptLoop();
            }
        });
        daemon(new Runnable() {
            @Override
            public void run() {
                easyLinkLoop();
            }
        });
        if (provisioned) {
            advertise();
        }
    }

    public synchronized void stop() {
        if (server == null) {
            return;
        }
        try {
            server.close();
            easyLink.close();
            if (jmdns != null) {
                jmdns.close();
            }
        } catch (IOException ignored) {
        }
    }

    public int getPort() {
        return server.getLocalPort();
    }

    public int getEasyLinkPort() {
        return easyLink.getLocalPort();
    }

    public synchronized String getSsid() {
        return ssid;
    }

    public synchronized String getPassword() {
        return password;
    }

    public synchronized void addRecord(byte[] record) {
        records.add(Arrays.copyOf(record, 32));
    }

    public synchronized void setLockInfo(byte[] lock) {
        lockInfo = Arrays.copyOf(lock, 68);
    }

    public synchronized void setSlotName(int slot, String name) {
        slotNames[slot] = name;
    }

    public synchronized String getSlotName(int slot) {
        return slotNames[slot];
    }

    public synchronized byte[] getSlotPackage(int slot) {
        return slotPackages.get(slot);
    }

    public synchronized Integer getSlotLock(int slot) {
        return slotLocks.get(slot);
    }

    public synchronized byte[] getPersonalInfo() {
        return personalInfo;
    }

    public synchronized int getVolume() {
        return volume;
    }

    /** Play and rest minutes of the last cmd 8, null before one. */
    public synchronized int[] getAntiAddict() {
        return antiAddict;
    }

    /** The time the app set, in its own seconds (UTC + 8 h). */
    public synchronized long getTime() {
        return time;
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                final Socket socket = server.accept();
                daemon(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            serve(socket.getInputStream(), socket.getOutputStream());
                        } catch (IOException ignored) {
                        }
                        try {
                            socket.close();
                        } catch (IOException ignored) {
                        }
                    }
                });
            } catch (IOException ignored) {
            }
        }
    }

    private void easyLinkLoop() {
        byte[] buf = new byte[512];
        while (!easyLink.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buf, buf.length);
                easyLink.receive(packet);
                String text = new String(buf, 0, packet.getLength(), StandardCharsets.UTF_8);
                int zero = text.indexOf('\0');
                if (zero < 0) {
                    continue;
                }
                synchronized (this) {
                    ssid = text.substring(0, zero);
                    password = text.substring(zero + 1);
                }
                advertise();
            } catch (IOException ignored) {
            }
        }
    }

    private synchronized void advertise() throws IOException {
        if (jmdns != null) {
            return;
        }
        jmdns = JmDNS.create(InetAddress.getLoopbackAddress(), "console");
        Map<String, String> txt = new HashMap<>();
        txt.put("MAC", mac);
        jmdns.registerService(ServiceInfo.create(SERVICE_TYPE, "Console " + mac, getPort(), 0, 0, txt));
    }

    /**
     * Serves requests from in until it ends or fails.
     */
    public void serve(InputStream input, OutputStream out) {
        DataInputStream in = new DataInputStream(input);
        byte[] head = new byte[6];
        try {
            while (true) {
                in.readFully(head);
                byte[] ack = Arrays.copyOf(head, 3);
                switch (head[5]) {
                    case 9:
                        out.write(concat(ack, id, installedList()));
                        break;
                    case 6:
                        out.write(concat(ack, lengthAndData(recordBytes()), ROK));
                        break;
                    case 18:
                        out.write(concat(ack, lengthAndData(lockBytes()), ROK));
                        break;
                    case 7:
                        synchronized (this) {
                            time = in.readInt() & 0xFFFFFFFFL;
                        }
                        out.write(ack);
                        break;
                    case 8:
                        int play = in.readInt();
                        int rest = in.readInt();
                        synchronized (this) {
                            antiAddict = new int[]{play, rest};
                        }
                        out.write(ack);
                        break;
                    case 19:
                        // pos + name16 + lock (startNamedAt) or name16 + lock (startNamed)
                        byte[] lock = new byte[in.available() >= 18 ? 18 : 17];
                        in.readFully(lock);
                        synchronized (this) {
                            slotLocks.put(lock.length == 18 ? lock[0] & 0xFF : -1, lock[lock.length - 1] & 0xFF);
                        }
                        out.write(ack);
                        break;
                    case 20:
                        byte[] info = new byte[32];
                        in.readFully(info);
                        synchronized (this) {
                            personalInfo = info;
                        }
                        out.write(ack);
                        break;
                    case 21:
                        int vol = in.readUnsignedShort();
                        synchronized (this) {
                            volume = vol;
                        }
                        out.write(ack);
                        break;
                    case 3:
                        install(in, out, ack);
                        break;
                    default:
                        out.write(ack);
                }
                out.flush();
            }
        } catch (IOException ignored) {
            // the app closed the connection, or left it
        }
    }

    private void install(DataInputStream in, OutputStream out, byte[] ack) throws IOException {
        int slot = in.readUnsignedByte();
        byte[] name = new byte[16];
        in.readFully(name);
        int chunks = in.readInt() + in.readInt();
        out.write(ack);
        byte[] data = new byte[4];
        in.readFully(data);
        if (!Arrays.equals(data, "DATA".getBytes(StandardCharsets.US_ASCII))) {
            return;
        }
        ByteArrayOutputStream pkg = new ByteArrayOutputStream();
        byte[] chunk = new byte[2048];
        for (int k = 0; k < chunks; k++) {
            if (k % 10 == 0) {
                out.write(new byte[]{0, 0, (byte) (k / 10 >> 8), (byte) (k / 10)});
                out.flush();
            }
            in.readFully(chunk);
            pkg.write(chunk);
        }
        synchronized (this) {
            slotPackages.put(slot, pkg.toByteArray());
            slotNames[slot] = new String(name, StandardCharsets.UTF_8).replace("\0", "");
        }
        out.write(ROK);
    }

    private synchronized byte[] installedList() {
        byte[] list = new byte[64];
        for (int i = 0; i < 4; i++) {
            byte[] name = slotNames[i].getBytes(StandardCharsets.UTF_8);
            System.arraycopy(name, 0, list, i * 16, Math.min(16, name.length));
        }
        return list;
    }

    private synchronized byte[] recordBytes() {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (byte[] record : records) {
            all.write(record, 0, 32);
        }
        return all.toByteArray();
    }

    private synchronized byte[] lockBytes() {
        return lockInfo.clone();
    }

    private static byte[] lengthAndData(byte[] data) {
        int n = data.length;
        return concat(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n}, data);
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            all.write(part, 0, part.length);
        }
        return all.toByteArray();
    }

    private static void daemon(Runnable task) {
        Thread thread = new Thread(task, "console");
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Usage: ConsoleServer [port [easyLinkPort [id [mac [provisioned]]]]]; prints the ports.
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        int easyLinkPort = args.length > 1 ? Integer.parseInt(args[1]) : 18266;
        ConsoleServer console = new ConsoleServer(args.length > 2 ? args[2] : "DRX000000001",
                args.length > 3 ? args[3] : "C8:93:46:00:00:01");
        console.start(port, easyLinkPort, args.length > 4 && Boolean.parseBoolean(args[4]));
        System.out.println("console on 127.0.0.1:" + console.getPort() + ", EasyLink on udp " + console.getEasyLinkPort());
        Thread.currentThread().join();
    }
}
