/*
 * Sends a command frame followed by a caller-supplied payload. It then reports the result as an
 * ACTION_RTS broadcast with the command as FUNNAME and OK or FAIL as ARG1. The packet is logged,
 * and the task polls for a 3-byte reply that matchPrefix accepts against the packet. It broadcasts
 * and then clears owner.running on each exit.
 */
package com.draratix.draratix.socket;

import android.content.Intent;

import com.draratix.draratix.utils.DebugLog;
import com.draratix.draratix.utils.CommonUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class PayloadTask implements Runnable {
    final WifiSockClient owner;
    final byte command;
    final int length;
    final byte[] payload;

    PayloadTask(WifiSockClient client, byte cmd, int len, byte[] data) {
        this.owner = client;
        this.command = cmd;
        this.length = len;
        this.payload = data;
    }

    @Override
    public void run() {

        byte[] frameData = WifiSockClient.frame(this.command, 6);
        // The packet is the frame bytes followed by the first length bytes of payload. Length must
        // lie between 0 and payload.length, or array creation or arraycopy throws, and that
        // exception is not caught.
        byte[] dataPacket = new byte[frameData.length + this.length];

        System.arraycopy(frameData, 0, dataPacket, 0, frameData.length);
        System.arraycopy(this.payload, 0, dataPacket, frameData.length, this.length);

        byte[] readBuffer = new byte[12];
        Intent broadcastIntent = new Intent(WifiSockClient.ACTION_RTS);
        broadcastIntent.putExtra("com.draratix.WifiSock.ACTION_FUNNAME", this.command);
        String message = "com.draratix.WifiSock.ACTION_FAIL";
        broadcastIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", message);

        try {

            OutputStream output = owner.socket.getOutputStream();
            InputStream input = owner.socket.getInputStream();
            owner.drainStream(input);
            output.write(dataPacket);
            // The debug line prints the command value followed by the hex of the whole packet.
            DebugLog.logDebug("" + this.command+ "" + CommonUtils.bytesToHexList(dataPacket));
            // The loop makes 11 polls 200 ms apart, about 2.2 s.
            int retryCount = 0;
            boolean responseValid = false;

            do {
                Thread.sleep(200);
                if (input.available() >= 3) {
                    input.read(readBuffer,0,3);
                    // The reply is checked against the packet's first bytes, which come from the
                    // frame and not from the payload.
                    if(this.owner.matchPrefix(readBuffer,dataPacket,3)){
                        responseValid = true;
                        break;
                    }

                }
            } while (++retryCount <= 10);

            if(responseValid){
                message = "com.draratix.WifiSock.ACTION_OK";
                broadcastIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1",message);
            }

        }catch (IOException e){
            // After an I/O error the socket is closed and FAIL is still broadcast.
            owner.closeSocket();
        }catch (InterruptedException e){
            // 中断后仍发送广播
        }

        owner.context.sendBroadcast(broadcastIntent);
        owner.running = false;

    }
}
