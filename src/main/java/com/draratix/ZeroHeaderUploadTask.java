/*
 * Uploads connection.pendingStream under the fixed command 14. The request is framed with
 * WifiSockClient.frame and the first nine bytes of pendingName, not buildPacket. As in the
 * single-region upload, eight bytes follow: four zeros and the big-endian block count. The reply
 * needs four bytes: the first three must echo the request, and a fourth byte of '1' ends the task
 * after the OK broadcast without sending data. Otherwise the DATA marker and the 2048-byte blocks
 * follow with no acknowledgements, and a ROK reply within about 8 seconds makes the last broadcast
 * OK.
 */
package com.draratix;

import android.content.Intent;

import com.draratix.draratix.socket.WifiSockClient;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class ZeroHeaderUploadTask implements Runnable {

    /**
     * Supplies the socket, the source stream and name, the broadcast context and the busy flag
     * cleared on every return path.
     */
    final BluSockManager connection;

    ZeroHeaderUploadTask(BluSockManager connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        byte[] header, appended;
        int headerLen, dataLen, blockCount;

        android.os.Process.setThreadPriority(-19);

        header = WifiSockClient.frame((byte) 14, 22);
        // pendingName must encode in ISO-8859-1 to at least 9 bytes, and the frame must hold bytes
        // 6 to 14, or arraycopy throws IndexOutOfBoundsException; only the first 9 name bytes are
        // used.
        System.arraycopy(connection.pendingName.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1), 0, header, 6, 9);
        headerLen = header.length;
        appended = new byte[headerLen + 8];
        System.arraycopy(header, 0, appended, 0, header.length);

        byte[] buf = new byte[12];
        Intent progressIntent = new Intent(BluSockManager.ACTION_RTS);
        progressIntent.putExtra(BluSockManager.ACTION_FUNNAME, (byte)14);
        progressIntent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_FAIL);

        try {
            // available() stands for the whole length; for example, 4096 bytes gives 2 blocks.
            dataLen = connection.pendingStream.available();
            blockCount = (dataLen + 2047) / 2048;

            appended[headerLen] = 0;
            appended[headerLen + 1] = 0;
            appended[headerLen + 2] = 0;
            appended[headerLen + 3] = 0;
            appended[headerLen + 4] = (byte)((blockCount >> 24) & 0xFF);
            appended[headerLen + 5] = (byte)((blockCount >> 16) & 0xFF);
            appended[headerLen + 6] = (byte)((blockCount >> 8) & 0xFF);
            appended[headerLen + 7] = (byte)(blockCount & 0xFF);

            OutputStream out = connection.socket.getOutputStream();
            InputStream in = connection.socket.getInputStream();

            connection.drainStream(in);
            out.write(appended);

            Thread.sleep(2000);

            // Unlike the other uploads, this needs four reply bytes, because buf[3] is inspected
            // below.
            if (in.available() >= 4) {
                in.read(buf);
                if (connection.prefixMatches(buf, appended, 3)) {
                    progressIntent.removeExtra(BluSockManager.ACTION_ARG1);
                    progressIntent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_OK);
                    connection.context.sendBroadcast(progressIntent);

                    // a fourth reply byte of '1' ends the exchange without sending data
                    if (buf[3] == 49) {
                        // This early return sends no broadcast beyond the OK just sent.
                        connection.busy = false;
                        return;
                    } else {
                        progressIntent = new Intent(BluSockManager.ACTION_PRC);
                        progressIntent.putExtra(BluSockManager.ACTION_FUNNAME, (byte)14);

                        header = WifiSockClient.DATA;
                        out.write(header);

                        byte[] data = new byte[2048];

                        // No acknowledgement wait between blocks, and each write sends the full
                        // 2048-byte buffer.
                        while (dataLen > 0) {
                            progressIntent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_FAIL);
                            int thisBlock = Math.min(2048, dataLen);
                            new DataInputStream(connection.pendingStream).readFully(data, 0, thisBlock);
                            out.write(data);
                            dataLen -= thisBlock;
                            progressIntent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_PRC);
                            connection.context.sendBroadcast(progressIntent);
                        }

                        connection.pendingStream.close();
                        progressIntent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_FAIL);

                        // The first three-byte reply within 8 one-second polls is read and ends
                        // the wait, matching or not; only a ROK prefix turns ARG1 to OK.
                        int tries = 0;
                        while (tries < 8) {
                            Thread.sleep(1000);
                            if (in.available() >= 3) {
                                in.read(buf);
                                if (connection.prefixMatches(buf, WifiSockClient.ROK, 3)) {
                                    progressIntent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_OK);
                                }
                                break;
                            }
                            tries++;
                        }
                        connection.context.sendBroadcast(progressIntent);
                        connection.busy = false;
                        return;
                    }
                }
            }
        } catch (IOException e) {
            // After reporting the close, control falls through to the final broadcast.
            connection.sendCloseBroadcast();
        } catch (InterruptedException e) {
            // ignored
        }

        // Also reached when fewer than four reply bytes arrive or the echo does not match, leaving
        // the RTS intent at FAIL.
        connection.context.sendBroadcast(progressIntent);
        connection.busy = false;
    }
}
