/*
 * Uploads the whole of connection.pendingStream as one region in 2048-byte blocks, with no
 * acknowledgements between blocks. The request is buildPacket's output plus eight bytes: four
 * zeros and the big-endian block count. After a 2-second pause the reply must echo the request's
 * first three bytes. The DATA marker and the blocks then follow, each block with a PRC broadcast.
 * A final reply starting with ROK's first three bytes turns the last broadcast to OK, and every
 * return path clears connection.busy.
 */
package com.draratix;

import android.content.Intent;

import com.draratix.draratix.socket.WifiSockClient;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class SimpleUploadTask implements Runnable {

    final byte command;
    final BluSockManager connection;

    SimpleUploadTask(BluSockManager connection, byte command) {
        this.connection = connection;
        this.command = command;
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(-19);
        byte[] header = connection.buildPacket(command, connection.pendingName);
        int headerLen = header.length;
        byte[] appended = new byte[headerLen + 8];
        System.arraycopy(header, 0, appended, 0, header.length);

        byte[] buf = new byte[12];
        Intent progressIntent = new Intent(BluSockManager.ACTION_RTS);
        progressIntent.putExtra(BluSockManager.ACTION_FUNNAME, command);
        progressIntent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_FAIL);

        try {
            // available() is taken as the full data length; for example, 5000 bytes gives 3
            // blocks, read as 2048, 2048 and 904 bytes.
            int dataLen = connection.pendingStream.available();
            int blockSize = (dataLen + 2047) / 2048;

            // The first count is zero and the second holds the block count, the same layout as the
            // two-region upload with an empty first slot.
            appended[headerLen] = 0;
            appended[headerLen + 1] = 0;
            appended[headerLen + 2] = 0;
            appended[headerLen + 3] = 0;
            appended[headerLen + 4] = (byte)((blockSize >> 24) & 0xFF);
            appended[headerLen + 5] = (byte)((blockSize >> 16) & 0xFF);
            appended[headerLen + 6] = (byte)((blockSize >> 8) & 0xFF);
            appended[headerLen + 7] = (byte)(blockSize & 0xFF);

            OutputStream out = connection.socket.getOutputStream();
            InputStream in = connection.socket.getInputStream();

            connection.drainStream(in);
            out.write(appended);

            Thread.sleep(2000);

            if (in.available() >= 3) {
                // Reads up to 12 bytes into buf, but only the first three are compared with the
                // request.
                in.read(buf);
                in.available();
                if (connection.prefixMatches(buf, appended, 3)) {
                    progressIntent.removeExtra(BluSockManager.ACTION_ARG1);
                    progressIntent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_OK);
                    connection.context.sendBroadcast(progressIntent);

                    progressIntent = new Intent(BluSockManager.ACTION_PRC);
                    progressIntent.putExtra(BluSockManager.ACTION_FUNNAME, command);
                    header = WifiSockClient.DATA;
                    out.write(header);

                    byte[] chunk = new byte[2048];
                    // Blocks are sent back to back with no acknowledgement wait, and each write
                    // sends the full 2048-byte buffer.
                    while (dataLen > 0) {
                        progressIntent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_FAIL);
                        int thisBlock = Math.min(2048, dataLen);
                        new DataInputStream(connection.pendingStream).readFully(chunk, 0, thisBlock);
                        out.write(chunk);
                        dataLen -= thisBlock;
                        progressIntent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_PRC);
                        connection.context.sendBroadcast(progressIntent);
                    }

                    connection.pendingStream.close();
                    progressIntent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_FAIL);

                    // Up to 8 one-second polls for a three-byte reply; ARG1 becomes OK only if
                    // that reply starts with ROK's first three bytes, and otherwise stays FAIL.
                    boolean done = false;
                    int t = 0;
                    while (t < 8) {
                        Thread.sleep(1000);
                        if (in.available() >= 3) {
                            done = true;
                            break;
                        }
                        t++;
                    }
                    if (done) {
                        byte[] data = WifiSockClient.ROK;
                        in.read(buf);
                        if (connection.prefixMatches(buf, data, 3)) {
                            progressIntent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_OK);
                        }
                    }

                    connection.context.sendBroadcast(progressIntent);
                    connection.busy = false;
                    return;
                }
            }
        } catch (IOException e) {
            // After the close broadcast, control falls through to the final broadcast and the busy
            // reset.
            connection.sendCloseBroadcast();
        } catch (InterruptedException e) {
            // ignored
        }

        // Also reached when the first reply is short or does not match, with the RTS intent still
        // at FAIL.
        connection.context.sendBroadcast(progressIntent);
        connection.busy = false;
    }
}
