/*
 * Sends a 23-byte frame of command 19 followed by 17 bytes of owner.buffer. It then reports the
 * result as an ACTION_RTS broadcast with FUNNAME 19 and OK or FAIL. It polls for a 3-byte reply
 * that matchPrefix accepts against the frame, and each exit broadcasts and clears owner.running.
 */
package com.draratix.draratix.socket;

import android.content.Intent;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class TokenFrameTask implements Runnable {
    final WifiSockClient owner;

    TokenFrameTask(WifiSockClient client) {
        this.owner = client;
    }

    @Override
    public void run() {
        // 构建扩展的令牌帧
        byte[] tokenFrame = new byte[23];

        // The frame is 6 bytes from frame(CMD_19, 6) plus 17 bytes from owner.buffer, which makes
        // 23.
        byte[] baseFrame = WifiSockClient.frame(WifiSockClient.CMD_19, 6);
        System.arraycopy(baseFrame, 0, tokenFrame, 0, 6);
        // owner.buffer must hold at least 17 bytes. Otherwise arraycopy throws
        // IndexOutOfBoundsException outside the try.
        System.arraycopy(this.owner.buffer, 0, tokenFrame, 6, 17);

        byte[] readBuffer = new byte[12];
        Intent broadcastIntent = new Intent(WifiSockClient.ACTION_RTS);
        broadcastIntent.putExtra("com.draratix.WifiSock.ACTION_FUNNAME", (byte) 19);
        String message = "com.draratix.WifiSock.ACTION_FAIL";
        broadcastIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", message);

        try {

            OutputStream output = this.owner.socket.getOutputStream();
            InputStream input = this.owner.socket.getInputStream();
                owner.drainStream(input);

            // 发送令牌帧
            output.write(tokenFrame);

            // The loop makes 11 polls 200 ms apart, about 2.2 s.
            int retryCount = 0;
            boolean responseValid = false;

            // 等待并验证响应
            do {
                Thread.sleep(200);
                if (input.available() >= 3) {
                    input.read(readBuffer, 0, 3);

                    if (this.owner.matchPrefix(readBuffer, tokenFrame, 3)) {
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

        }catch (IOException e) {
            // After an I/O error the socket is closed and FAIL is still broadcast.
            this.owner.closeSocket();
        } catch (InterruptedException e) {
            // 中断后仍发送广播
        }
        this.owner.context.sendBroadcast(broadcastIntent);
        this.owner.running = false;
    }
}
