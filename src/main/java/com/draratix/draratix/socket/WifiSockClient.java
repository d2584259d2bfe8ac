/*
 * Talks to a host over one shared TCP socket with a request-reply byte protocol and reports
 * results to the app as broadcast intents. Requests open with a six-byte header whose index 5
 * holds the command, often followed by a 16-byte name, and replies are accepted when their first 3
 * bytes match the header's. Most start methods share one pattern: they return RESULT_BUSY while
 * running is set and RESULT_NOT_CONNECTED without a connected socket. Otherwise they stash the
 * payload in shared fields, set running and start a worker task. transferStream instead streams a
 * two-part package inline in 2048-byte chunks, waiting for an ack every 8 chunks.
 */
package com.draratix.draratix.socket;

import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.draratix.draratix.Page.XMApplication;
import com.draratix.draratix.utils.DebugLog;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Date;

/**
 * WIFI客户端，通过socket与主机进行通信
 */
public class WifiSockClient {

    /**
     * Broadcast actions and extra keys: ACTION_RTS carries a request's result, ACTION_PRC the
     * progress of a transfer, ACTION_CLOSE a lost connection; FUNNAME holds the command, ARG1
     * holds OK, FAIL or PRC, and ARG2 a result value.
     */
    public static final String ACTION_CLOSE = "com.draratix.WifiSock.ACTION_CLOSE";
    public static final String ACTION_RTS = "com.draratix.WifiSock.ACTION_RTS";
    public static final String ACTION_PRC = "com.draratix.WifiSock.ACTION_PRC";
    public static final String ACTION_FUNNAME = "com.draratix.WifiSock.ACTION_FUNNAME";
    public static final String ACTION_ARG1 = "com.draratix.WifiSock.ACTION_ARG1";
    public static final String ACTION_ARG2 = "com.draratix.WifiSock.ACTION_ARG2";
    public static final String ACTION_OK = "com.draratix.WifiSock.ACTION_OK";
    public static final String ACTION_FAIL = "com.draratix.WifiSock.ACTION_FAIL";
    public static final String ACTION_DATA = "com.draratix.WifiSock.ACTION_DATA";

    /**
     * Frames of the protocol: the request header ("ACK", 0xAA, 0x55, then the command at index 5),
     * "DATA" before the chunks of a transfer, and the device's final "ROK".
     */
    public static final byte[] HEADER = {0X41, 0X43, 0X4B, (byte) 0XAA, 0X55, 0X7F};
    public static final byte[] DATA = {0X44, 0X41, 0X54, 0X41};
    public static final byte[] ROK = {'R', 'O', 'K'};

    /**
     * A request of length bytes: the header with command at index 5, then zeros for the payload.
     */
    public static byte[] frame(byte command, int length) {
        // copyOf zero-fills past the six header bytes; length must be at least 6 or writing index
        // 5 throws.
        byte[] frame = java.util.Arrays.copyOf(HEADER, length);
        frame[5] = command;
        return frame;
    }

    /**
     * 单次传输允许写入的最大字节数
     */
    private static final int MAX_WRITE_SIZE = 8257536;

    public static final byte CMD_0 = 0;
    public static final byte CMD_1 = 1;
    public static final byte CMD_2 = 2;
    public static final byte CMD_3 = 3;

    public static final byte CMD_4 = 4;
    public static final byte CMD_5 = 5;
    public static final byte CMD_6 = 6;
    public static final byte CMD_7 = 7;
    public static final byte CMD_8 = 8;

    public static final byte CMD_9 = 9;
    public static final byte CMD_10 = 10;
    public static final byte CMD_11 = 11;
    public static final byte CMD_12 = 12;
    public static final byte CMD_13 = 13;

    public static final byte CMD_14 = 14;
    public static final byte CMD_15 = 15;
    public static final byte CMD_16 = 16;
    public static final byte CMD_17 = 17;
    public static final byte CMD_18 = 18;

    public static final byte CMD_19 = 19;
    public static final byte CMD_20 = 20;
    public static final byte CMD_21 = 21;
    public static final byte CMD_22 = 22;

    /**
     * Return codes of the start methods; RESULT_NOT_CONNECTED also stands for a bad argument, such
     * as an empty name or a missing file.
     */
    public static final int RESULT_OK = 0;
    public static final int RESULT_BUSY = 1;
    public static final int RESULT_NOT_CONNECTED = 2;

    /**
     * 连接主机所用的socket
     */
    Socket socket = null;
    /**
     * running is the single-worker guard: each start method refuses with RESULT_BUSY while it is
     * true and sets it true just before starting its thread.
     */
    private Thread workerThread;
    String name;
    /**
     * dataStream, name and buffer hand the payload of a request to the worker task that the next
     * start method creates.
     */
    InputStream dataStream;
    byte[] buffer;
    public boolean running = false;
    /**
     * Shared instance; the public constructor still allows separate clients with their own socket
     * and state.
     */
    private static WifiSockClient INSTANCE = new WifiSockClient();
    /**
     * Assigned in startHandshake; broadcasts from transferStream and sendCloseBroadcast go through
     * it, so it must be set before those run.
     */
    Context context;
    /**
     * requestCloseCount counts closeSocket calls and actualCloseCount the ones that found an open
     * socket, both for debug logging.
     */
    private int requestCloseCount = 0;
    private int actualCloseCount = 0; //实际关闭的次数

    private static final String LOG_TAG = "Demo WIFISock";

    public WifiSockClient() {
        super();
    }

    public static WifiSockClient getInstance() {
        return INSTANCE;
    }

    public void closeSocket() {
        requestCloseCount++;
        DebugLog.logDebug("原则上调用了" + requestCloseCount + "次");
        try {
            // A socket that is null or already closed is skipped, and the 200 ms pause follows an
            // actual close only.
            if ((null != socket) && (!socket.isClosed())) {
                socket.close();
                actualCloseCount++;
                DebugLog.logDebug("实际上调用了" + actualCloseCount + "次");
                Thread.sleep(200);
            }
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void setSocket(Socket sock) {
        socket = sock;
    }

    public Socket getSocket() {
        return this.socket;
    }

    /**
     * 握手验证
     */
    public int startHandshake() {

        // Set before the busy check, so even a refused call leaves the context available to the
        // other methods.
        context = XMApplication.getInstance();

        if (running) {
            return RESULT_BUSY;
        }

        if ((null == socket) || (!socket.isConnected())) {
            return RESULT_NOT_CONNECTED;
        }

        // Set on the caller's thread before the task starts, so a second call right after sees
        // busy; HandshakeTask clears it when done.
        running = true;

        new Thread(new HandshakeTask(this)).start();

        return RESULT_OK;
    }

    /**
     * 发布命令到工作线程
     */
    public int connect() {
        return this.startThreadCommand(CMD_0);
    }

    /**
     * 验证socket，确保连接正常
     */
    public int verifySocket(Socket socketWifi) {

        // Works on the given socket, not the stored one, and leaves running untouched, so it can
        // test a new socket before setSocket.
        int result = RESULT_OK;

        byte[] requestHeader = {0X41, 0X43, 0X4B, (byte) 0XAA, 0X55, 0X7F};
        requestHeader[5] = CMD_0;
        byte[] respondHeader = new byte[12];
        try {
            if (!handshakeOnSocket(requestHeader, respondHeader, socketWifi)) {
                result = RESULT_NOT_CONNECTED;
            }
        } catch (IOException | InterruptedException e) {

            DebugLog.logDebug("新建的socket不可以通信, " + e.getMessage());

            //new 的socket 不具备通信功能
            result = RESULT_NOT_CONNECTED;
        }

        return result;
    }

    /**
     * Returns true once a reply's first 3 bytes equal the request's, reading up to 12 bytes per
     * try. Polls 11 times with a 200 ms sleep after each, about 2.2 s.
     */
    private boolean handshakeOnSocket(byte[] requestHeader, byte[] respondHeader, Socket socket) throws IOException, InterruptedException {
        boolean result = false;
        OutputStream outStream = socket.getOutputStream();
        InputStream inStream = socket.getInputStream();

        drainStream(inStream);
        outStream.write(requestHeader);

        int i = 0;
        while (true) {
            if (inStream.available() >= 3) {
                // A non-matching read is dropped and polling goes on; the next read overwrites
                // respondHeader.
                inStream.read(respondHeader);
                if (matchPrefix(respondHeader, requestHeader, 3)) {
                    result = true;
                    break;
                }
            }
            i++;
            Thread.sleep(200);
            if (i > 10) {
                break;
            }
        }
        return result;
    }

    public int runCommand1() {
        return startThreadCommand(CMD_1);
    }

    public int runCommand17() {
        return startThreadCommand(CMD_17);
    }

    public int runCommand11() {
        return startThreadCommand(CMD_11);
    }

    public int runCommand12() {
        return startThreadCommand(CMD_12);
    }

    public int startDataWorker() {
        if (running) {
            return RESULT_BUSY;
        }
        if ((null == socket) || (!socket.isConnected())) {
            return RESULT_NOT_CONNECTED;
        }
        workerThread = new Thread(new TimeSyncTask(this));
        running = true;
        workerThread.start();
        return RESULT_OK;
    }

    /**
     * Packs both ints big-endian: a length of 0x00012345 gives buffer[4..7] = 00 01 23 45.
     */
    public int startWithHeader(int resumeToken, int length) {
        buffer = new byte[8];
        buffer[0] = (byte) ((resumeToken >> 24) & 0xFF);
        buffer[1] = (byte) ((resumeToken >> 16) & 0xFF);
        buffer[2] = (byte) ((resumeToken >> 8) & 0xFF);
        buffer[3] = (byte) (resumeToken & 0xFF);
        buffer[4] = (byte) ((length >> 24) & 0xFF);
        buffer[5] = (byte) ((length >> 16) & 0xFF);
        buffer[6] = (byte) ((length >> 8) & 0xFF);
        buffer[7] = (byte) (length & 0xFF);
        if (running) {
            return RESULT_BUSY;
        }

        if ((null == socket) || (!socket.isConnected())) {
            return RESULT_NOT_CONNECTED;
        }
        workerThread = new Thread(new TokenSendTask(this));
        running = true;
        workerThread.start();
        return RESULT_OK;
    }

    public int startNamed(String name, byte command) {
        if (TextUtils.isEmpty(name)) {
            return RESULT_NOT_CONNECTED;
        }
        // 17 bytes: the name padded or cut to 16, then the command at index 16.
        buffer = new byte[17];
        byte[] btName = toNameBytes(name);
        System.arraycopy(btName, 0, buffer, 0, btName.length);
        buffer[16] = command;
        if (running) {
            return RESULT_BUSY;
        }

        if ((null == socket) || (!socket.isConnected())) {
            return RESULT_NOT_CONNECTED;
        }
        workerThread = new Thread(new TokenFrameTask(this));
        running = true;
        workerThread.start();
        return RESULT_OK;
    }

    /**
     * Same 17-byte buffer as startNamed; the position goes to the task instead.
     */
    public int startNamedAt(String name, int position, byte command) {
        if (TextUtils.isEmpty(name)) {
            return RESULT_NOT_CONNECTED;
        }
        buffer = new byte[17];
        byte[] btName = toNameBytes(name);
        assert btName != null;
        System.arraycopy(btName, 0, buffer, 0, btName.length);
        buffer[16] = command;
        if (running) {
            return RESULT_BUSY;
        }

        if ((null == socket) || (!socket.isConnected())) {
            return RESULT_NOT_CONNECTED;
        }
        workerThread = new Thread(new IndexedCommandTask(this, position));
        running = true;
        workerThread.start();
        return RESULT_OK;
    }

    /**
     * The data array goes to PayloadTask along with its length; a null zData throws before the
     * busy and socket checks.
     */
    public int startWithData(byte command, byte[] zData) {
        int l = zData.length;
        if (running) {
            return RESULT_BUSY;
        }

        if ((null == socket) || (!socket.isConnected())) {
            return RESULT_NOT_CONNECTED;
        }
        workerThread = new Thread(new PayloadTask(this, command, l, zData));
        running = true;
        workerThread.start();
        return RESULT_OK;
    }

    public int startCommand6() {
        return startCommand(CMD_6);
    }

    public int startCommand18() {
        return startCommand(CMD_18);
    }

    /**
     * Shared by startCommand6 and startCommand18; the command is handed to ReadDataTask.
     */
    private int startCommand(byte command) {
        if (running) {
            return RESULT_BUSY;
        }

        if ((null == socket) || (!socket.isConnected())) {
            return RESULT_NOT_CONNECTED;
        }

        workerThread = new Thread(new ReadDataTask(this, command));
        running = true;
        workerThread.start();
        return RESULT_OK;
    }

    public boolean isConnected() {
        return (null != socket) && socket.isConnected();
    }

    public int sendStream(String name, InputStream in) {
        return transferStream(CMD_3, name, in);
    }

    public int sendStreamAt(String name, int position, InputStream in, String flag) {
        return startTransfer(CMD_3, name, position, in, flag);
    }

    /**
     * 参数command不参与发送，固定使用命令16
     */
    public int sendStreamCode9(byte command, String name, InputStream in) {
        return transferStream(CMD_16, name, in);
    }

    /**
     * Runs the whole transfer on the caller's thread rather than a worker, blocking it for
     * seconds; the priority raised here stays on that caller's thread.
     */
    public int transferStream(byte command, String name, InputStream in) {
        this.dataStream = in;
        this.name = name;
        if (running) {
            return RESULT_BUSY;
        }

        if ((null == socket) || (!socket.isConnected())) {
            return RESULT_NOT_CONNECTED;
        }

        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);

        //发送请求
        byte[] zHeader = buildHeader(command, this.name);
        int l1 = zHeader.length;
        byte[] data = new byte[l1 + 8];
        System.arraycopy(zHeader, 0, data, 0, zHeader.length);

        Intent intent = new Intent(ACTION_RTS);
        intent.putExtra(ACTION_FUNNAME, command);
        intent.putExtra(ACTION_ARG1, ACTION_FAIL);
        byte[] BYTES = new byte[12];
        running = true;
        try {
            //读取数据头信息
            dataStream.skip(8);
            dataStream.read(BYTES, 0, 12);

            int offset = ((BYTES[3] & 0xff) << 24)
                    + ((BYTES[2] & 0xff) << 16)
                    + ((BYTES[1] & 0xff) << 8)
                    + (BYTES[0] & 0xff);

            int sigHdrSize = ((BYTES[7] & 0xff) << 24)
                    + ((BYTES[6] & 0xff) << 16)
                    + ((BYTES[5] & 0xff) << 8)
                    + (BYTES[4] & 0xff);
            int packageSize = ((BYTES[11] & 0xff) << 24)
                    + ((BYTES[10] & 0xff) << 16)
                    + ((BYTES[9] & 0xff) << 8)
                    + (BYTES[8] & 0xff);
            int nbChunkI = sigHdrSize - offset;
            int nbChunkII = packageSize - sigHdrSize;

            // Ceiling division into 2048-byte chunks: nbChunkI = 5000 gives (5000 + 2047) / 2048 =
            // 3 chunks, of 2048, 2048 and 904 bytes.
            int nbToSendI = (nbChunkI + 2047) / (2048);
            int nbToSendII = (nbChunkII + 2047) / (2048);

            // Counts go out big-endian, part II's count first, then part I's.
            data[l1 + 0] = (byte) ((nbToSendII >> 24) & 0xFF);
            data[l1 + 1] = (byte) ((nbToSendII >> 16) & 0xFF);
            data[l1 + 2] = (byte) ((nbToSendII >> 8) & 0xFF);
            data[l1 + 3] = (byte) (nbToSendII & 0xFF);

            data[l1 + 4] = (byte) ((nbToSendI >> 24) & 0xFF);
            data[l1 + 5] = (byte) ((nbToSendI >> 16) & 0xFF);
            data[l1 + 6] = (byte) ((nbToSendI >> 8) & 0xFF);
            data[l1 + 7] = (byte) (nbToSendI & 0xFF);

            OutputStream outStream = socket.getOutputStream();
            InputStream inStream = socket.getInputStream();
            drainStream(inStream);

            //打算传输数据
            outStream.write(data);
            // A fixed 2 s wait, then a single check; a reply that has not yet arrived counts as
            // failure.
            Thread.sleep(2000);

            if (inStream.available() >= 3) {
                inStream.read(BYTES, 0, 3);
                //标记请求成功
                if (matchPrefix(BYTES, data, 3)) {
                    intent.putExtra(ACTION_ARG1, ACTION_OK);
                    intent.putExtra(ACTION_ARG2, nbToSendI + nbToSendII);
                    context.sendBroadcast(intent);
                } else {
                    //标记请求失败
                    running = false;
                    context.sendBroadcast(intent);
                    // A refused request still returns RESULT_OK; the failure is reported only
                    // through the broadcast.
                    return RESULT_OK;
                }
            } else {
                running = false;
                context.sendBroadcast(intent);
                return RESULT_OK;
            }

            //标识传输数据
            intent = new Intent(ACTION_PRC);
            intent.putExtra(ACTION_FUNNAME, command);

            // Same bytes as DATA; marks the start of the chunk stream.
            byte[] prefix = {0X44, 0X41, 0X54, 0X41};
            outStream.write(prefix);
            int index = 0;
            int ackIndex = 0;
            byte[] buf = new byte[2048];
            int nbSent = 0;
            byte[] ack = new byte[4];
            int nbRead;

            //发送1
            dataStream.skip(offset - 20);
            while (nbChunkI > 0) {
                // ARG1 is reset to FAIL for each chunk so a timeout broadcast carries FAIL, and
                // set to PRC after the chunk is sent.
                intent.putExtra(ACTION_ARG1, ACTION_FAIL);

                nbRead = Math.min(2048, nbChunkI);
                new DataInputStream(dataStream).readFully(buf, 0, nbRead);
                // 每8个数据包等待一次主机确认
                if ((index & 0x07) == 0) {
                    int k = 0;
                    while (true) {
                        if (inStream.available() >= 4) {
                            inStream.read(ack, 0, 4);
                            int tmp = ((ack[0] & 0xff) << 24)
                                    + ((ack[1] & 0xff) << 16)
                                    + ((ack[2] & 0xff) << 8)
                                    + (ack[3] & 0xff);
                            if (tmp == ackIndex) {
                                ackIndex++;
                                break;
                            }
                        }
                        Thread.sleep(200);
                        k++;
                        if (k >= 100) {
                            context.sendBroadcast(intent);
                            running = false;
                            return RESULT_NOT_CONNECTED;
                        }
                    }
                }
                // The whole 2048-byte buffer is written, so a final short chunk goes out at full
                // size with leftover bytes after nbRead.
                outStream.write(buf);
                nbChunkI -= nbRead;

                nbSent += nbRead;

                //安全保护，读入数据大小小于某个阈值。否则主动断开连接。
                if (nbSent > MAX_WRITE_SIZE) {
                    Log.d(LOG_TAG, "\n\n\n\n***********超过安全写入文件上限：" + MAX_WRITE_SIZE + "B *******\n\n\n\n");
                    socket.close();
                    intent.putExtra(ACTION_ARG1, ACTION_FAIL);
                    context.sendBroadcast(intent);
                    running = false;
                    return RESULT_NOT_CONNECTED;
                }

                index++;

                intent.putExtra(ACTION_ARG1, ACTION_PRC);
                context.sendBroadcast(intent);
            }

            //发送2
            while (nbChunkII > 0) {
                intent.putExtra(ACTION_ARG1, ACTION_FAIL);

                nbRead = Math.min(2048, nbChunkII);
                new DataInputStream(dataStream).readFully(buf, 0, nbRead);
                if ((index & 0x07) == 0) {
                    int k = 0;
                    while (true) {
                        if (inStream.available() >= 4) {
                            inStream.read(ack, 0, 4);
                            int tmp = ((ack[0] & 0xff) << 24)
                                    + ((ack[1] & 0xff) << 16)
                                    + ((ack[2] & 0xff) << 8)
                                    + (ack[3] & 0xff);
                            if (tmp == ackIndex) {
                                ackIndex++;
                                break;
                            }
                        }
                        Thread.sleep(200);
                        k++;
                        if (k >= 100) {
                            context.sendBroadcast(intent);
                            running = false;
                            return RESULT_NOT_CONNECTED;
                        }
                    }
                }
                outStream.write(buf);
                nbChunkII -= nbRead;

                nbSent += nbRead;
                //安全保护，读入数据大小小于某个阈值。否则主动断开连接。
                if (nbSent > MAX_WRITE_SIZE) {
                    Log.d(LOG_TAG, "\n\n\n\n***********超过安全写入文件上限：" + MAX_WRITE_SIZE + "B *******\n\n\n\n");
                    socket.close();
                    intent.putExtra(ACTION_ARG1, ACTION_FAIL);
                    context.sendBroadcast(intent);
                    running = false;
                    return RESULT_NOT_CONNECTED;
                }

                index++;
                intent.putExtra(ACTION_ARG1, ACTION_PRC);
                context.sendBroadcast(intent);
            }
            dataStream.close();


            //返回结果
            intent.putExtra(ACTION_ARG1, ACTION_FAIL);

            // Waits up to 8 s in 1 s steps. The first 3 available bytes are read and count as
            // success only when they match ROK.
            for (int s = 0; s < 8; s++) {
                Thread.sleep(1000);
                if (inStream.available() >= 3) {
                    inStream.read(BYTES, 0, 3);
                    if (matchPrefix(BYTES, ROK, 3)) {
                        intent.putExtra(ACTION_ARG1, ACTION_OK);
                    }
                    break;
                }
            }
            context.sendBroadcast(intent);
            running = false;
            return RESULT_OK;

        } catch (IOException e) {
            // A socket or stream error tells the app the connection is gone, then the pending
            // intent is still broadcast with whatever ARG1 it holds.
            sendCloseBroadcast();
        } catch (InterruptedException ignored) {

        }

        running = false;
        context.sendBroadcast(intent);
        return RESULT_OK;

    }

    /**
     * The position is logged and passed with the flag to FileDownloadTask, which runs on a worker.
     */
    public int startTransfer(byte command, String name, int position, InputStream in, String flag) {
        this.dataStream = in;
        this.name = name;
        if (running) {
            return RESULT_BUSY;
        }

        if ((null == socket) || (!socket.isConnected())) {
            return RESULT_NOT_CONNECTED;
        }

        DebugLog.logDebug("游戏包的实际安装坑位：" + position);

        workerThread = new Thread(new FileDownloadTask(this, command, position, flag));
        running = true;
        workerThread.start();

        return RESULT_OK;
    }

    /**
     * 加载文件到网络上
     */
    public int sendFile(String path) {
        // The name is the part after the last backslash, or after the last slash if there is none;
        // with neither, the whole path is the name.
        int i = path.lastIndexOf('\\');
        if (-1 == i) {
            i = path.lastIndexOf('/');
        }
        String zName = path.substring(i + 1);
        try {
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(path));
            // Goes out with CMD_10.
            return sendStreamCode10(zName, bis);
        } catch (FileNotFoundException e) {
            return RESULT_NOT_CONNECTED;
        }
    }

    /**
     * 加载文件到网络上 code = 10
     */
    public int sendStreamCode10(String name, InputStream in) {
        return startStreamThread(CMD_10, name, in);
    }

    /**
     * 加载文件到网络上
     */
    public int sendFileCode10(String path) {
        int i = path.lastIndexOf('\\');
        if (-1 == i) {
            i = path.lastIndexOf('/');
        }
        String zName = path.substring(i + 1);
        try {
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(path));
            // Goes out with CMD_13.
            return sendStreamCode13(zName, bis);
        } catch (FileNotFoundException e) {
            return RESULT_NOT_CONNECTED;
        }
    }

    /**
     * 加载文件到网络上 code = 13
     */
    public int sendStreamCode13(String name, InputStream in) {
        return startStreamThread(CMD_13, name, in);
    }

    /**
     * 加载文件到网络上
     */
    public int sendFileCode13(String path) {
        int i = path.lastIndexOf('\\');
        if (-1 == i) {
            i = path.lastIndexOf('/');
        }
        String zName = path.substring(i + 1);
        try {
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(path));
            // Goes out with CMD_15 through FileSendAckTask rather than FileSendTask.
            return sendStreamCode15(zName, bis);
        } catch (FileNotFoundException e) {
            return RESULT_NOT_CONNECTED;
        }
    }

    /**
     * 加载文件到网络上 code = 15
     */
    public int sendStreamCode15(String name, InputStream in) {
        return startFileThread(CMD_15, name, in);
    }

    public int startSession(int ver, int sz1, boolean e, InputStream in) {
        this.dataStream = in;
        if (running) {
            return RESULT_BUSY;
        }

        if ((null == socket) || (!socket.isConnected())) {
            return RESULT_NOT_CONNECTED;
        }
        // Nine bytes: ver and sz1 big-endian, then a flag byte of 1, or 0 when e is true.
        byte[] data = {
                (byte) ((ver >> 24) & 0xFF),
                (byte) ((ver >> 16) & 0xFF),
                (byte) ((ver >> 8) & 0xFF),
                (byte) (ver & 0xFF),
                (byte) ((sz1 >> 24) & 0xFF),
                (byte) ((sz1 >> 16) & 0xFF),
                (byte) ((sz1 >> 8) & 0xFF),
                (byte) (sz1 & 0xFF),
                0X01,
        };
        if (e) {
            data[8] = 0X00;
        }
        try {
            // ISO-8859-1 maps each byte to one char, so the nine bytes survive in the name field
            // as a string.
            name = new String(data, "ISO-8859-1");
        } catch (UnsupportedEncodingException e1) {
            return RESULT_NOT_CONNECTED;
        }
        workerThread = new Thread(new FileUploadTask(this));
        running = true;
        workerThread.start();

        return RESULT_OK;
    }

    private int startStreamThread(byte command, String name, InputStream in) {
        this.dataStream = in;
        this.name = name;
        if (running) {
            return RESULT_BUSY;
        }

        if ((null == socket) || (!socket.isConnected())) {
            return RESULT_NOT_CONNECTED;
        }
        workerThread = new Thread(new FileSendTask(this, command));
        running = true;
        workerThread.start();
        return RESULT_OK;
    }

    private int startFileThread(byte command, String name, InputStream in) {
        this.dataStream = in;
        this.name = name;
        if (running) {
            return RESULT_BUSY;
        }

        if ((null == socket) || (!socket.isConnected())) {
            return RESULT_NOT_CONNECTED;
        }

        workerThread = new Thread(new FileSendAckTask(this, command));
        running = true;
        workerThread.start();

        return RESULT_OK;
    }

    /**
     * Discards whatever has already arrived so a stale reply is not read as the answer to the next
     * request; read may take fewer than nAv bytes, and errors are ignored.
     */
    void drainStream(InputStream inStream) {
        try {
            int nAv = inStream.available();
            if (nAv > 0) {
                byte[] buf = new byte[nAv];
                inStream.read(buf);
            }
        } catch (IOException e) {
            // ignore
        }
    }

    /**
     * Pads the name's default-charset bytes to 16 with zeros; a name longer than 16 bytes is cut
     * to its first 16. Returns null for a null or empty name.
     */
    private byte[] toNameBytes(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        // Uses the platform default charset, so a non-ASCII name may take more bytes than
        // characters and be cut inside a character.
        byte[] bytes = name.getBytes();
        byte[] back = new byte[16];
        System.arraycopy(bytes, 0, back, 0, Math.min(bytes.length, back.length));
        return back;
    }

    /**
     * 创建命令head
     * 没特殊标识的命令，可以用此方法创建
     * 具有特殊标识的，可以使用其它方法
     */
    byte[] buildHeader(byte command, String name) {
        byte[] head = {0X41, 0X43, 0X4B, (byte) 0XAA, 0X55, 0X7F};
        head[5] = command;
        byte[] zName = toNameBytes(name);
        // 6 header bytes plus 16 name bytes, 22 in all; toNameBytes returns null for an empty
        // name, so the name must be non-empty.
        byte[] data = new byte[head.length + zName.length];
        System.arraycopy(head, 0, data, 0, head.length);
        System.arraycopy(zName, 0, data, head.length, zName.length);
        return data;
    }

    /**
     * Backs connect and the runCommand methods, with CMD_0, 1, 11, 12 and 17.
     */
    private int startThreadCommand(byte nCommand) {
        if (running) {
            return RESULT_BUSY;
        }
        if ((null == socket) || (!socket.isConnected())) {
            return RESULT_NOT_CONNECTED;
        }
        workerThread = new Thread(new CommandFrameTask(this, nCommand));
        running = true;
        workerThread.start();
        return RESULT_OK;
    }

    /**
     * Compares the first len bytes; false when either array is shorter than len, true for len 0.
     */
    boolean matchPrefix(byte[] byte_A, byte[] byte_B, int len) {
        if (len > byte_A.length || len > byte_B.length) {
            return false;
        }
        for (int i = 0; i < len; i++) {
            if (byte_A[i] != byte_B[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * 通知app 连接断开了
     */
    final void sendCloseBroadcast() {
        Intent intent = new Intent(ACTION_CLOSE);
        context.sendBroadcast(intent);
    }

    /**
     * 23 bytes: header, one position byte, then the 16-byte name; only the low 8 bits of position
     * are kept, so 300 becomes 44.
     */
    byte[] buildIndexedHeader(byte command, int position, String name) {
        byte[] head = {0X41, 0X43, 0X4B, (byte) 0XAA, 0X55, 0X7F};
        head[5] = command;
        byte[] zName = toNameBytes(name);
        byte[] data = new byte[head.length + zName.length + 1];
        System.arraycopy(head, 0, data, 0, head.length);
        byte[] zPos = new byte[1];
        zPos[0] = (byte) (position & 0xFF);
        System.arraycopy(zPos, 0, data, head.length, 1);
        System.arraycopy(zName, 0, data, head.length + 1, zName.length);
        return data;
    }

    /**
     * Appends the text, the current date and nTri as one line and flushes it at once.
     */
    private static void writeLogLine(BufferedWriter writer, String text, int nIndex, int nTri) throws IOException {
        writer.append(toUtf8(text))
                .append(new Date().toString())
                .append(toUtf8(", 等待的请求数据包序号是："))
                .append(String.valueOf(nTri))
                .append("\n");
        writer.flush();
    }

    /**
     * Encodes the text to UTF-8 bytes and decodes them back.
     */
    static String toUtf8(String text) throws UnsupportedEncodingException {
        return new String(text.getBytes(StandardCharsets.UTF_8.name()), StandardCharsets.UTF_8.name());
    }

    /**
     * 空内部类，没有实现
     */
    public class SequenceErrorEvent {
    }

}
