/*
 * Keeps one Bluetooth RFCOMM socket and runs at most one background job on it at a time. `connect`
 * opens the socket and starts the handshake. Each send method first checks the `busy` flag and
 * that the socket is connected. It then starts a task thread and returns `RESULT_SUCCESS`,
 * `RESULT_BUSY` or `RESULT_ERROR` at once, without waiting for the job to finish. Input reaches
 * the task through the shared fields `pendingHeader`, `pendingName` and `pendingStream`, and each
 * task reaches the socket through its owner reference. `HandshakeRunnable` reports its outcome by
 * broadcast through the context that `connect` stores, and it clears `busy` when it ends.
 */
package com.draratix;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.UUID;

public class BluSockManager {

    private static final String LOG_TAG = "Acme BluSock";

    /**
     * Return codes of every int method: 0 means the job was started, not that it finished; 1 means
     * another job holds the flag; 2 means no connected socket or bad input.
     */
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_BUSY = 1;
    public static final int RESULT_ERROR = 2;

    public static final byte COMMAND_0 = 0;
    public static final byte COMMAND_1 = 1;
    public static final byte COMMAND_2 = 2;
    public static final byte COMMAND_3 = 3;
    public static final byte COMMAND_4 = 4;
    public static final byte COMMAND_5 = 5;
    public static final byte COMMAND_6 = 6;

    public static final byte COMMAND_7 = 7;
    public static final byte COMMAND_8 = 8;
    public static final byte COMMAND_9 = 9;

    public static final byte COMMAND_10 = 10;
    public static final byte COMMAND_11 = 11;
    public static final byte COMMAND_12 = 12;
    public static final byte COMMAND_13 = 13;
    public static final byte COMMAND_14 = 14;
    public static final byte COMMAND_15 = 15;
    public static final byte COMMAND_16 = 16;
    public static final byte COMMAND_17 = 17;

    public static final byte COMMAND_18 = 18;
    public static final byte COMMAND_19 = 19;
    public static final byte COMMAND_20 = 20;
    public static final byte COMMAND_21 = 21;

    private static final int MAGIC_NUMBER = 0x7E0000;

    public static final String ACTION_RTS = "com.draratix.BluSock.ACTION_RTS";
    public static final String ACTION_PRC = "com.draratix.BluSock.ACTION_PRC";
    public static final String ACTION_DATA = "com.draratix.BluSock.ACTION_DATA";
    public static final String ACTION_CLOSE = "com.draratix.BluSock.ACTION_CLOSE";

    /**
     * These three are used as intent extra keys, not as actions: `HandshakeRunnable` puts the
     * command byte under `ACTION_FUNNAME`, `ACTION_OK` or `ACTION_FAIL` under `ACTION_ARG1`, and
     * the reply bytes under `ACTION_ARG2`.
     */
    public static final String ACTION_FUNNAME = "com.draratix.BluSock.ACTION_FUNNAME";
    public static final String ACTION_ARG1 = "com.draratix.BluSock.ACTION_ARG1";
    public static final String ACTION_ARG2 = "com.draratix.BluSock.ACTION_ARG2";

    /**
     * String values placed under `ACTION_ARG1` to mark the result of a job.
     */
    public static final String ACTION_FAIL = "com.draratix.BluSock.ACTION_FAIL";
    public static final String ACTION_OK = "com.draratix.BluSock.ACTION_OK";

    /* instance of this singleton */
    private static BluSockManager instance = null;

    /* android context for broadcasting intents */
    Context context;

    /* bluetooth socket used to talk to the device */
    BluetoothSocket socket = null;
    /**
     * Thread of the most recently started task; a new one is created only while `busy` is false.
     */
    private Thread worker;
    /**
     * Set to true by every start method just before `worker.start()`, and read by all of them and
     * by `connect`; `HandshakeRunnable` resets it to false when it finishes.
     */
    boolean busy = false;

    /**
     * Hand-off fields read by the task threads; each call overwrites them, and `sendHeader` and
     * the `startStream` methods set them before the busy check, so even a call that returns
     * `RESULT_BUSY` replaces them.
     */
    InputStream pendingStream;
    String pendingName;
    byte[] pendingHeader;

    private BluSockManager() {
    }

    /**
     * Creates the single instance on first use; every caller shares its socket, context and busy
     * flag.
     */
    public static BluSockManager getInstance() {
        if (instance == null) {
            instance = new BluSockManager();
        }

        return instance;
    }

    /**
     * Errors on close are swallowed and `socket` keeps its old reference, so `isConnected`
     * afterwards reflects the closed socket's own state.
     */
    public void close() {
        try {
            if(null != socket) {
                socket.close();
            }
        } catch (IOException e) {
            // ignore closing errors
        }
    }

    /**
     * Uses `DataReceiveTask` through `sendCommandByte`, while the other single-command wrappers
     * use `SimpleCommandTask` through `startCommand`.
     */
    public int sendCommand6() {
        return sendCommandByte(COMMAND_6);
    }

    public int sendCommand12() {
        return startCommand(COMMAND_12);
    }

    public int sendCommand11() {
        return startCommand(COMMAND_11);
    }

    public int sendCommand17() {
        return startCommand(COMMAND_17);
    }

    public int sendCommand18() {
        return sendCommandByte(COMMAND_18);
    }

    public int sendCommand1() {
        return startCommand(COMMAND_1);
    }

    public int sendCommand0() {
        return startCommand(COMMAND_0);
    }

    /**
     * Builds a 17-byte header: bytes 0–15 hold the name from `encodeName`, and byte 16 holds the
     * command. For example, "log.txt" fills bytes 0–6, bytes 7–15 stay 0, and the command goes at
     * index 16. The header is written before the busy check.
     */
    public int sendNamed(String fileName, byte command) {
        int status;

        if(TextUtils.isEmpty(fileName)) {
            return RESULT_ERROR;
        }

        pendingHeader = new byte[17];

        byte[] fileNameBytes = this.encodeName(fileName);
        System.arraycopy(fileNameBytes, 0, pendingHeader, 0, fileNameBytes.length);
        pendingHeader[16] = command;

        if (!busy) {
            if ((this.socket != null) && this.socket.isConnected()) {
                worker = new Thread(new ConfigSendTask(this));
                busy = true;

                worker.start();

                status = RESULT_SUCCESS;
            } else {
                status = RESULT_ERROR;
            }
        } else {
            status = RESULT_BUSY;
        }

        return status;
    }

    /**
     * Packs both ints big-endian into 8 bytes. For example, major 0x01020304 becomes bytes 01 02
     * 03 04, followed by minor's four bytes in the same order.
     */
    public int sendIntPair(int major, int minor) {
        int status = RESULT_ERROR;

        pendingHeader = new byte[8];
        pendingHeader[0] = (byte) ((major >> 24) & 0xFF);
        pendingHeader[1] = (byte) ((major >> 16) & 0xFF);
        pendingHeader[2] = (byte) ((major >> 8) & 0xFF);
        pendingHeader[3] = (byte) (major & 0xFF);
        pendingHeader[4] = (byte) ((minor >> 24) & 0xFF);
        pendingHeader[5] = (byte) ((minor >> 16) & 0xFF);
        pendingHeader[6] = (byte) ((minor >> 8) & 0xFF);
        pendingHeader[7] = (byte) (minor & 0xFF);

        if (!busy) {
            if ((this.socket != null) && this.socket.isConnected()) {
                worker = new Thread(new PayloadSendTask(this));
                busy = true;

                worker.start();

                status = RESULT_SUCCESS;
            } else {
                status = RESULT_ERROR;
            }
        } else {
            status = RESULT_BUSY;
        }

        return status;
    }

    /**
     * Returns null for an empty name. Otherwise it returns exactly 16 bytes in the platform
     * default charset, zero-padded. A name longer than 16 bytes is cut to its first 16.
     */
    private byte[] encodeName(String fileName) {
        byte[] fileNameBytes;

        if(TextUtils.isEmpty(fileName)) {
            fileNameBytes = null;
        } else {
            // encode the filename as a byte array
            byte[] stringBytes = fileName.getBytes();

            // create an array of exactly 16 byte
            fileNameBytes = new byte[16];

            // copy the filename in the 16 byte array
            System.arraycopy(stringBytes, 0, fileNameBytes, 0, Math.min(stringBytes.length, fileNameBytes.length));
        }
        return fileNameBytes;
    }

    /**
     * Takes the part after the last backslash, or after the last slash if the path has no
     * backslash. "dir/sub/a.bin" gives "a.bin", and a path with neither separator is used whole.
     * Only a missing file maps to `RESULT_ERROR`; a null path throws.
     */
    public int sendFile(String pathName) {
        int status;
        // extract the filename part from the pathname
        int start = pathName.lastIndexOf('\\');
        if (-1 == start) {
            start = pathName.lastIndexOf('/');
        }
        String fileName = pathName.substring(start + 1);

        try {
            // setup a stream to read from the file
            FileInputStream inputStream;
            inputStream = new FileInputStream(pathName);

            // delegate to another protocol method dedicated to start uploads
            status = sendStream10(fileName, new BufferedInputStream(inputStream));
        } catch (FileNotFoundException e) {
            status = RESULT_ERROR;
        }

        return status;
    }

    /**
     * Starts `DataReceiveTask` for a single command byte; `status` starts as `RESULT_BUSY`, so the
     * busy case needs no else branch.
     */
    private int sendCommandByte(byte command) {
        int status = RESULT_BUSY;

        if (!busy) {
            if ((this.socket != null) && this.socket.isConnected()) {
                worker = new Thread(new DataReceiveTask(this, command));
                busy = true;

                worker.start();
                status = RESULT_SUCCESS;
            } else {
                status = RESULT_ERROR;
            }
        }

        return status;
    }

    public int sendStream15(String streamName, InputStream stream) {
        return startStreamD(COMMAND_15, streamName, stream);
    }

    /**
     * `payload` must be non-null, since its length is read before any check; the task gets the
     * array reference together with that length.
     */
    public int sendPayload(byte command, byte[] payload) {
        int status;
        int length = payload.length;

        if (!busy) {
            if ((this.socket != null) && this.socket.isConnected()) {
                worker = new Thread(new RawDataSendTask(this, command, length, payload));
                busy = true;

                worker.start();
                status = RESULT_SUCCESS;
            } else {
                status = RESULT_ERROR;
            }
        } else {
            status = RESULT_BUSY;
        }

        return status;
    }

    public int sendStream3(String streamName, InputStream stream) {
        return startStreamCommand(COMMAND_3, streamName, stream);
    }

    public int sendTypedStream(byte command, String streamName, InputStream stream) {
        return startStreamCommand(COMMAND_16, streamName, stream);
    }

    /**
     * Same name extraction and file opening as `sendFile`, but the stream goes to `sendStream15`,
     * which hands it to `FileSendTask`.
     */
    public int sendFileAlt2(String pathName) {
        int status;
        // extract the filename part from the pathname
        int start = pathName.lastIndexOf('\\');
        if (-1 == start) {
            start = pathName.lastIndexOf('/');
        }
        String fileName = pathName.substring(start + 1);

        try {
            // setup a stream to read from the file
            FileInputStream inputStream;
            inputStream = new FileInputStream(pathName);

            // delegate to another protocol method dedicated to start uploads
            status = sendStream15(fileName, new BufferedInputStream(inputStream));
        } catch (FileNotFoundException e) {
            status = RESULT_ERROR;
        }

        return status;
    }

    /**
     * Starts `TimeSyncTask` under the usual busy and connection checks; it takes no pending data.
     */
    public int startSession() {
        int status;

        if (!busy) {
            if ((this.socket != null) && this.socket.isConnected()) {
                worker = new Thread(new TimeSyncTask(this));
                busy = true;

                worker.start();
                status = RESULT_SUCCESS;
            } else {
                status = RESULT_ERROR;
            }

        } else {
            status = RESULT_BUSY;
        }

        return status;
    }

    /**
     * Same as `sendFile` except that the upload goes through `sendStream13` with `COMMAND_13`.
     */
    public int sendFileAlt(String pathName) {
        int status;
        // extract the filename part from the pathname
        int start = pathName.lastIndexOf('\\');
        if (-1 == start) {
            start = pathName.lastIndexOf('/');
        }
        String fileName = pathName.substring(start + 1);

        try {
            // setup a stream to read from the file
            FileInputStream inputStream;
            inputStream = new FileInputStream(pathName);

            // delegate to another protocol method dedicated to start uploads
            status = sendStream13(fileName, new BufferedInputStream(inputStream));
        } catch (FileNotFoundException e) {
            status = RESULT_ERROR;
        }

        return status;
    }

    public int sendStream13(String streamName, InputStream stream) {
        return startStream(COMMAND_13, streamName, stream);
    }

    public int sendStream10(String streamName, InputStream stream) {
        return startStream(COMMAND_10, streamName, stream);
    }

    /**
     * Builds a 9-byte header: two big-endian ints, then a flag byte that is `COMMAND_0` when
     * `expectAck` is true and `COMMAND_1` otherwise. For example, (1, 2, true) gives 00 00 00 01
     * 00 00 00 02 00.
     */
    public int sendHeader(final int major1, final int major0, final boolean expectAck, final InputStream stream) {
        int status;


        pendingStream = stream;

        if (!busy) {
            if ((this.socket != null) && this.socket.isConnected()) {
                final byte[] header = new byte[9];

                header[0] = (byte) ((major1 >> 24) & 0xFF);
                header[1] = (byte) ((major1 >> 16) & 0xFF);
                header[2] = (byte) ((major1 >> 8) & 0xFF);
                header[3] = (byte) (major1 & 0xFF);
                header[4] = (byte) ((major0 >> 24) & 0xFF);
                header[5] = (byte) ((major0 >> 16) & 0xFF);
                header[6] = (byte) ((major0 >> 8) & 0xFF);
                header[7] = (byte) (major0 & 0xFF);

                header[8] = (byte) (COMMAND_1);

                if (expectAck) {
                    header[8] = (byte) (COMMAND_0);
                }

                try {
                    // The header travels as pendingName. ISO-8859-1 maps each byte to one char,
                    // and ZeroHeaderUploadTask writes the chars back as the same bytes.
                    pendingName = new String(header, "ISO-8859-1");
                } catch (UnsupportedEncodingException e) {
                    return RESULT_ERROR;
                }

                worker = new Thread(new ZeroHeaderUploadTask(this));
                busy = true;

                worker.start();
                status = RESULT_SUCCESS;
            } else {
                status = RESULT_ERROR;
            }
        } else {
            status = RESULT_BUSY;
        }

        return status;
    }

    /**
     * Reads once whatever `available()` reports, so stale bytes already waiting on the socket are
     * not taken as part of the next reply. A single read may consume fewer bytes than were
     * reported.
     */
    void drainStream(final InputStream stream) {
        try {
            int available = stream.available();
                if (available > 0) {
                final byte[] leastData = new byte[available];

                stream.read(leastData);
            }
        } catch (IOException e) {
            // ignore read errors
        }
    }

    /**
     * Returns the 6-byte prefix 'A' 'C' 'K' AA 55, with the command replacing 7F at index 5,
     * followed by the 16-byte name, for 22 bytes in total. `param` must be non-empty, because
     * `encodeName` returns null for an empty name and its length is read at once.
     */
    byte[] buildPacket(byte command, String param) {
        byte[] body = {
                'A', 'C', 'K',
                (byte) 0xAA,
                0x55,
                0x7F
        };

        body[5] = command;
        byte[] paramBytes = encodeName(param);
        byte[] data = new byte[body.length + paramBytes.length];
        System.arraycopy(body, 0, data, 0, body.length);
        System.arraycopy(paramBytes, 0, data, body.length, paramBytes.length);
        return data;
    }

    /**
     * Refused while busy. Otherwise it stores the context used for broadcasts, closes any old
     * socket and opens a new one; `socket.connect()` blocks the calling thread. A null device
     * surfaces as the caught `NullPointerException`.
     */
    public int connect(Context ctx, BluetoothDevice device) {
        int status;

        if (!busy) {
            this.context = ctx;

            try {
                close();

                // insecure RFCOMM connection using the serial port profile UUID
                socket = device.createInsecureRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
                socket.connect();
            } catch (IOException ioException) {
                return RESULT_ERROR;
            } catch (NullPointerException npe) {
                return RESULT_ERROR;
            }

            // On success the handshake is only started; its real outcome arrives later as an
            // `ACTION_RTS` broadcast.
            if (!busy) {
                if ((this.socket != null) && this.socket.isConnected()) {
                    worker = new Thread(new HandshakeRunnable(this));
                    busy = true;

                    worker.start();
                    status = RESULT_SUCCESS;
                } else {
                    status = RESULT_ERROR;
                }
            } else {
                status = RESULT_BUSY;
            }
        } else {
            status = RESULT_BUSY;
        }

        return status;
    }

    public boolean isConnected() {
        return (socket != null) && socket.isConnected();
    }

    /**
     * Starts `SimpleCommandTask` with a single command byte and no pending data.
     */
    private int startCommand(byte command) {
        int status;

        if (!busy) {
            if ((socket != null) && socket.isConnected()) {
                worker = new Thread(new SimpleCommandTask(this, command));
                busy = true;

                worker.start();
                status = RESULT_SUCCESS;
            } else {
                status = RESULT_ERROR;
            }
        } else {
            status = RESULT_BUSY;
        }

        return status;
    }

    /**
     * Stores the name and stream for `SimpleUploadTask`, which is used by `sendStream10` and
     * `sendStream13`.
     */
    private int startStream(final byte command, final String streamName, final InputStream stream) {
        int status;
        pendingStream = stream;
        pendingName = streamName;

        if (!busy) {
            if ((this.socket != null) && this.socket.isConnected()) {
                worker = new Thread(new SimpleUploadTask(this, command));
                busy = true;

                worker.start();
                status = RESULT_SUCCESS;
            } else {
                status = RESULT_ERROR;
            }
        } else {
            status = RESULT_BUSY;
        }

        return status;
    }

    /**
     * Same hand-off as `startStream`, but the task is `FileSendTask`.
     */
    private int startStreamD(final byte command, final String streamName, final InputStream stream) {
        int status;
        pendingStream = stream;
        pendingName = streamName;

        if (!busy) {
            if ((this.socket != null) && this.socket.isConnected()) {
                worker = new Thread(new FileSendTask(this, command));
                busy = true;

                worker.start();
                status = RESULT_SUCCESS;
            } else {
                status = RESULT_ERROR;
            }
        } else {
            status = RESULT_BUSY;
        }

        return status;
    }

    /**
     * Same hand-off again, but the task is `PacketUploadTask`; this one is public, so callers can
     * pass any command byte.
     */
    public int startStreamCommand(final byte command, final String streamName, final InputStream stream) {
        int status;
        pendingStream = stream;
        pendingName = streamName;

        if (!busy) {
            if ((this.socket != null) && this.socket.isConnected()) {
                worker = new Thread(new PacketUploadTask(this, command));

                System.out.println("start");

                busy = true;

                worker.start();
                status = RESULT_SUCCESS;
            } else {
                status = RESULT_ERROR;
            }
        } else {
            status = RESULT_BUSY;
        }

        return status;
    }


    /**
     * True when the first `length` bytes of both arrays are equal; false when either array is
     * shorter than `length`. A `length` of 0 returns true.
     */
    boolean prefixMatches(byte[] input, byte[] compare, int length) {
        boolean prefixMatches;

        if (length > Math.min(input.length, compare.length)) {
            prefixMatches = false;
        } else {
            prefixMatches = true;

            for (int i = 0; i < length; i += 1) {
                if (input[i] != compare[i]) {
                    prefixMatches = false;
                    break;
                }
            }
        }

        return prefixMatches;
    }

    /**
     * Needs the context stored by `connect`; before any `connect`, `context` is null.
     */
    final void sendCloseBroadcast() {
        Intent closeIntent = new Intent();
        closeIntent.setAction(ACTION_CLOSE);

        context.sendBroadcast(closeIntent);
    }
}
