/*
 * Sends a 24-byte frame that carries an index byte and 17 bytes of owner.buffer. It then reports
 * the result as an ACTION_RTS broadcast with FUNNAME 19 and OK or FAIL. It polls for a 3-byte
 * reply that matchPrefix accepts against the sent frame, and it clears owner.running after
 * broadcasting.
 */
package com.draratix.draratix.socket;

import android.content.Intent;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class IndexedCommandTask implements Runnable {
    final WifiSockClient owner;
    final int index;

    IndexedCommandTask(WifiSockClient client, int idx) {
        this.owner = client;
        this.index = idx;
    }

    @Override
    public void run() {
        // 构建扩展的令牌帧，包含索引
        byte[] indexedFrame = new byte[24];

        // Layout: bytes 0 to 5 come from frame(CMD_19, 6), byte 6 is the index, and bytes 7 to 23
        // are the first 17 bytes of owner.buffer. If the buffer is shorter than 17 bytes,
        // arraycopy throws IndexOutOfBoundsException, which is not caught here.
        byte[] baseFrame = WifiSockClient.frame(WifiSockClient.CMD_19, 6);
        System.arraycopy(baseFrame, 0, indexedFrame, 0, 6);

        // 添加索引值（只取低8位）
        byte[] indexBytes = new byte[]{(byte) (this.index & 255)};
        // Only the low 8 bits are kept, so index 300 is sent as 300 & 255 = 44.
        System.arraycopy(indexBytes, 0, indexedFrame, 6, 1);

        // 添加令牌数据
        System.arraycopy(this.owner.buffer, 0, indexedFrame, 7, 17);

        byte[] readBuffer = new byte[12];
        Intent broadcastIntent = new Intent(WifiSockClient.ACTION_RTS);
        broadcastIntent.putExtra("com.draratix.WifiSock.ACTION_FUNNAME", (byte) 19);
        String message = "com.draratix.WifiSock.ACTION_FAIL";
        broadcastIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", message);

        try {

            OutputStream output = this.owner.socket.getOutputStream();
            InputStream input = this.owner.socket.getInputStream();
                owner.drainStream(input);

            // 发送索引令牌帧
            output.write(indexedFrame);

            // The loop makes 11 polls 200 ms apart, about 2.2 s. Each poll that finds 3 or more
            // bytes available reads exactly 3 of them.
            int retryCount = 0;
            boolean responseValid = false;

            // 等待并验证响应
            do {
                Thread.sleep(200);
                if (input.available() >= 3) {
                    input.read(readBuffer, 0, 3);

                    if (this.owner.matchPrefix(readBuffer, indexedFrame, 3)) {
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
