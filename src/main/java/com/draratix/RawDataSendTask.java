/*
 * Sends any command as a six-byte WifiSockClient frame for that command followed by the first
 * length bytes of payload. It then waits for the device to echo the frame's first three bytes. The
 * result goes out as one ACTION_RTS broadcast tagged with the command: OK on a matching reply,
 * FAIL on a timeout, an interruption or an I/O error. owner.busy is cleared afterwards. Byte 5 of
 * the frame is left as frame produced it.
 */
package com.draratix;

import android.content.Intent;

import com.draratix.draratix.socket.WifiSockClient;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class RawDataSendTask implements Runnable {
    final BluSockManager owner;
    final byte command;
    final int length;
    final byte[] payload;

    RawDataSendTask(BluSockManager owner, byte command, int length, byte[] payload) {
        this.owner = owner;
        this.command = command;
        this.length = length;
        this.payload = payload;
    }

    @Override
    public void run() {
        byte[] header = WifiSockClient.frame(this.command, 6);
        byte[] request = new byte[header.length + this.length];
        System.arraycopy(header, 0, request, 0, header.length);
        // length must lie between 0 and payload.length, or this copy throws before any I/O.
        System.arraycopy(this.payload, 0, request, header.length, this.length);
        byte[] reply = new byte[12];
        Intent intent = new Intent(BluSockManager.ACTION_RTS);
        intent.putExtra(BluSockManager.ACTION_FUNNAME, this.command);
        intent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_FAIL);
        acknowledged:
        {
            try {
                OutputStream output = this.owner.socket.getOutputStream();
                InputStream input = this.owner.socket.getInputStream();
                this.owner.drainStream(input);
                output.write(request);
                int attempt = 0;

                // Up to eleven polls 200 ms apart, about 2.2 seconds; each poll reads only the
                // first three reply bytes.
                do {
                    Thread.sleep(200L);
                    if (input.available() >= 3) {
                        input.read(reply, 0, 3);
                        if (this.owner.prefixMatches(reply, request, 3)) {
                            intent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_OK);
                            break acknowledged;
                        }
                    }
                } while (++attempt <= 10);
            } catch (IOException e) {
                // An I/O error sends the owner's close broadcast and then the FAIL result.
                this.owner.sendCloseBroadcast();
            } catch (InterruptedException e) {
            }

            this.owner.context.sendBroadcast(intent);
            this.owner.busy = false;
            return;
        }

        this.owner.context.sendBroadcast(intent);
        this.owner.busy = false;
    }
}
