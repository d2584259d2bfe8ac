/*
 * Runs the connection handshake on the worker thread. It writes a 6-byte probe ending in
 * `COMMAND_9`, then polls the socket for a 15-byte reply that starts with "ACK". The outcome goes
 * out as an `ACTION_RTS` broadcast, with the reply bytes attached on success, and `busy` is then
 * cleared.
 */
package com.draratix;

import android.content.Intent;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class HandshakeRunnable implements Runnable {

    final BluSockManager owner;

    HandshakeRunnable(BluSockManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Same layout as `buildPacket` without a name: the 7F at index 5 is overwritten by
        // `COMMAND_9`.
        final byte[] carryBytes = new byte[6];

        carryBytes[0] = 'A';
        carryBytes[1] = 'C';
        carryBytes[2] = 'K';
        carryBytes[3] = (byte) 0xAA;
        carryBytes[4] = 0x55;
        carryBytes[5] = 0x7F;
        carryBytes[5] = BluSockManager.COMMAND_9;

        byte[] leastData;

        InputStream inStream = null;
        OutputStream outStream = null;

        leastData = new byte[15];

        // The intent starts out marked `FAIL`, so a timeout or an exception broadcasts failure
        // without extra code.
        Intent outIntent = new Intent();
        outIntent.setAction(BluSockManager.ACTION_RTS);
        outIntent.putExtra(BluSockManager.ACTION_FUNNAME, BluSockManager.COMMAND_9);
        outIntent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_FAIL);

        try {
            outStream = owner.socket.getOutputStream();
            inStream = owner.socket.getInputStream();

            owner.drainStream(inStream);

            outStream.write(carryBytes);
            int timeOut = 0;

            // Polls every 200 ms; the counter breaks the loop after the 11th check, which is about
            // 2.2 s. A 15-byte block that fails the check is consumed, and polling goes on.
            while (true) {
                Thread.sleep(200);

                int available = inStream.available();

                if (available >= 15) {
                    inStream.read(leastData);

                    // Only the "ACK" bytes are compared, not the command byte.
                    if (owner.prefixMatches(leastData, carryBytes, 3)) {
                        Thread.sleep(2000);

                        outIntent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_OK);
                        // Reply bytes 3–14 (12 bytes) are sent as `ACTION_ARG2`.
                        byte[] handshakeData = new byte[12];
                        System.arraycopy(leastData, 3, handshakeData, 0, handshakeData.length);
                        outIntent.putExtra(BluSockManager.ACTION_ARG2, handshakeData);
                        break;
                    }
                }

                timeOut += 1;
                if (timeOut > 10) {
                    break;
                }
            }
        } catch (IOException e) {
            // the failure result is broadcast below
        } catch (InterruptedException e) {
            // the failure result is broadcast below
        }

        // Sent on every path, including after exceptions, so listeners always get one result per
        // handshake.
        owner.context.sendBroadcast(outIntent);

        // the connection is free for the next command
        owner.busy = false;
    }
}
