/*
 * Sends a single command byte on the owner's socket and reports the result as an ACTION_RTS
 * broadcast, with the command as FUNNAME and OK or FAIL as ARG1. After writing the frame it polls
 * the input until matchPrefix, given a length of 3, accepts a reply against the sent frame. On
 * each exit it broadcasts and then clears the owner's running flag.
 */
package com.draratix.draratix.socket;

import android.content.Intent;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class CommandFrameTask implements Runnable {
    final WifiSockClient owner;
    final byte command;

    CommandFrameTask(WifiSockClient client, byte cmd) {
        this.owner = client;
        this.command = cmd;
    }

    @Override
    public void run() {
        // 构建命令帧
        byte[] frame = WifiSockClient.frame(this.command, 6);
        // The command is written at index 5, so the array returned by frame(command, 6) must hold
        // at least 6 bytes.
        frame[5] = this.command;

        byte[] readBuffer = new byte[12];
        Intent broadcastIntent = new Intent(WifiSockClient.ACTION_RTS);
        broadcastIntent.putExtra("com.draratix.WifiSock.ACTION_FUNNAME", this.command);
        // ARG1 starts as FAIL, so a timeout, an IOException or an interrupt all broadcast failure.
        // Only a matched reply replaces it.
        String message = "com.draratix.WifiSock.ACTION_FAIL";
        broadcastIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", message);

        try {

            OutputStream output = this.owner.socket.getOutputStream();
            InputStream input = this.owner.socket.getInputStream();
            owner.drainStream(input);

            // 发送命令帧
            output.write(frame);

            // The loop runs with retryCount from 0 through 10. That is 11 polls 200 ms apart,
            // about 2.2 s, before it gives up.
            int retryCount = 0;
            boolean responseValid = false;

            do {
                Thread.sleep(200);
                if (input.available() >= 3) {
                    // 读取响应
                    input.read(readBuffer);

                    // 验证响应有效性
                    if (this.owner.matchPrefix(readBuffer, frame, 3)) {
                        responseValid = true;
                        break;
                    }
                }
            } while (++retryCount <= 10);

            // 广播执行结果
            if (responseValid) {
                message = "com.draratix.WifiSock.ACTION_OK";
                broadcastIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", message);
            }

        } catch (IOException e) {
            // On an I/O error the socket is closed, but the FAIL broadcast below is still sent.
            this.owner.closeSocket();
        } catch (InterruptedException e) {
            // 中断后仍发送广播
        }
        this.owner.context.sendBroadcast(broadcastIntent);
        this.owner.running = false;
    }

}
