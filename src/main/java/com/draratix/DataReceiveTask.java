/*
 * Requests a block of data from the device with a six-byte command frame and passes the reply on
 * to the app as broadcasts. A seven-byte reply header must first match the request's first three
 * bytes. The task then broadcasts ACTION_RTS OK with the announced byte count and forwards the
 * body in chunks of at most 32 bytes as ACTION_PRC DATA broadcasts. A final ACTION_PRC broadcast
 * gives OK or FAIL for the transfer, while a failure before the header arrives is reported as FAIL
 * on ACTION_RTS. owner.busy is cleared on every exit.
 */
package com.draratix;

import android.content.Intent;

import com.draratix.draratix.socket.WifiSockClient;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class DataReceiveTask implements Runnable {
    final BluSockManager owner;
    final byte command;

    DataReceiveTask(BluSockManager owner, byte command) {
        this.owner = owner;
        this.command = command;
    }

    @Override
    public void run() {
        byte[] request = WifiSockClient.frame(this.command, 6);
        request[5] = this.command;
        byte[] reply = new byte[12];
        Intent intent = new Intent(BluSockManager.ACTION_RTS);
        intent.putExtra(BluSockManager.ACTION_FUNNAME, this.command);
        intent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_FAIL);

        try {
            OutputStream output = this.owner.socket.getOutputStream();
            InputStream input = this.owner.socket.getInputStream();
            this.owner.drainStream(input);
            output.write(request);
            int attempt = 0;

            do {
                Thread.sleep(200L);
                // Waits for seven bytes: three that must echo the start of the request, then a
                // four-byte big-endian length.
                if (input.available() >= 7) {
                    input.read(reply, 0, 7);
                    if (this.owner.prefixMatches(reply, request, 3)) {
                        // the reply carries the number of bytes that follow
                        int remaining = ((reply[3] & 255) << 24)
                                + ((reply[4] & 255) << 16)
                                + ((reply[5] & 255) << 8)
                                + (reply[6] & 255);
                        // For example, length bytes 00 00 00 46 give 70, which is sent as chunks
                        // of 32, 32 and 6; a value with the top bit set comes out negative and
                        // skips the chunk loop.
                        intent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_OK);
                        intent.putExtra(BluSockManager.ACTION_ARG2, remaining);
                        this.owner.context.sendBroadcast(intent);
                        // From here on a single ACTION_PRC intent is reused for every chunk and
                        // for the final result; the broadcast just sent is the last one on
                        // ACTION_RTS.
                        intent = new Intent(BluSockManager.ACTION_PRC);
                        intent.putExtra(BluSockManager.ACTION_FUNNAME, this.command);
                        int retries = 0;

                        while (remaining > 0) {
                            int chunkSize = Math.min(32, remaining);
                            byte[] chunk = new byte[chunkSize];
                            // A chunk is read only after available() reports its full size.
                            if (input.available() >= chunkSize) {
                                input.read(chunk);
                                intent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_DATA);
                                intent.putExtra(BluSockManager.ACTION_ARG2, chunk);
                                this.owner.context.sendBroadcast(intent);
                                remaining -= chunkSize;
                                // retries counts consecutive empty 200 ms waits and is reset after
                                // each chunk, so the eleventh wait in a row, about 2.2 seconds
                                // without enough data, ends the transfer with FAIL.
                                retries = 0;
                                continue;
                            }

                            Thread.sleep(200L);
                            if (++retries > 10) {
                                intent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_FAIL);
                                this.owner.context.sendBroadcast(intent);
                                this.owner.busy = false;
                                return;
                            }
                        }

                        // The tail result defaults to FAIL and becomes OK once three more bytes
                        // are available within eleven polls; those bytes are not read here.
                        intent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_FAIL);
                        int wait = 0;

                        do {
                            Thread.sleep(200L);
                            if (input.available() >= 3) {
                                intent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_OK);
                                break;
                            }
                        } while (++wait <= 10);

                        this.owner.context.sendBroadcast(intent);
                        this.owner.busy = false;
                        return;
                    }
                }
            } while (++attempt <= 10);
        } catch (IOException e) {
            // An I/O error sends the close broadcast, and then whichever intent is current is
            // broadcast with its extras as they stand.
            this.owner.sendCloseBroadcast();
        } catch (InterruptedException e) {
        }

        this.owner.context.sendBroadcast(intent);
        this.owner.busy = false;
    }
}
