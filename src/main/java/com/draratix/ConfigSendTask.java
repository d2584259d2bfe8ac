/*
 * Sends a 23-byte configuration request over the owner's socket and reports the outcome as one
 * ACTION_RTS broadcast with function code 19. The request is a six-byte WifiSockClient frame
 * followed by 17 bytes of owner.pendingHeader. The task then polls for a reply and marks the
 * broadcast OK once prefixMatches accepts it against the request's first three bytes. On every
 * path one result broadcast is sent and owner.busy is cleared.
 */
package com.draratix;

import android.content.Intent;

import com.draratix.draratix.socket.WifiSockClient;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class ConfigSendTask implements Runnable {
    final BluSockManager owner;

    ConfigSendTask(BluSockManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // 6-byte header followed by 17 bytes of the owner's data
        byte[] request = new byte[23];
        System.arraycopy(WifiSockClient.frame(WifiSockClient.CMD_19, 6), 0, request, 0, 6);
        // owner.pendingHeader must hold at least 17 bytes for this copy.
        System.arraycopy(this.owner.pendingHeader, 0, request, 6, 17);
        byte[] reply = new byte[12];
        Intent intent = new Intent(BluSockManager.ACTION_RTS);
        intent.putExtra(BluSockManager.ACTION_FUNNAME, (byte)19);
        // The result starts as FAIL and becomes OK only on a matching reply, so a timeout, an I/O
        // error or an interruption all report failure.
        intent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_FAIL);
        acknowledged:
        {
            try {
                OutputStream output = this.owner.socket.getOutputStream();
                InputStream input = this.owner.socket.getInputStream();
                this.owner.drainStream(input);
                output.write(request);
                int attempt = 0;

                // Polls eleven times at 200 ms, about 2.2 seconds in all, before the FAIL result
                // stands.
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
                // An I/O error also sends the owner's close broadcast ahead of the FAIL result.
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
