/*
 * Sends command 8 with owner.pendingHeader as its body and reports the device's acknowledgement as
 * an ACTION_RTS broadcast with function code 8. The request is a WifiSockClient frame with byte 5
 * set to 8 and pendingHeader copied in from offset 6. Success needs a reply that prefixMatches
 * accepts against the request's first three bytes. On every path one result broadcast is sent and
 * owner.busy is cleared.
 */
package com.draratix;

import android.content.Intent;

import com.draratix.draratix.socket.WifiSockClient;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class PayloadSendTask implements Runnable {
    final BluSockManager owner;

    PayloadSendTask(BluSockManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        byte[] request = WifiSockClient.frame(WifiSockClient.CMD_8, 14);
        request[5] = 8;
        // pendingHeader must fit in the frame from offset 6 onward.
        System.arraycopy(this.owner.pendingHeader, 0, request, 6, this.owner.pendingHeader.length);
        byte[] reply = new byte[12];
        Intent intent = new Intent(BluSockManager.ACTION_RTS);
        intent.putExtra(BluSockManager.ACTION_FUNNAME, (byte)8);
        intent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_FAIL);
        acknowledged:
        {
            try {
                OutputStream output = this.owner.socket.getOutputStream();
                InputStream input = this.owner.socket.getInputStream();
                this.owner.drainStream(input);
                output.write(request);
                int attempt = 0;

                // Eleven polls 200 ms apart, about 2.2 seconds, before the FAIL result stands.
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
                // On an I/O failure the owner's close broadcast goes out before the FAIL result.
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
