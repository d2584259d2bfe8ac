/*
 * Sends command 7 with a 4-byte seconds timestamp and reports the result as an ACTION_RTS
 * broadcast with FUNNAME 7 and OK or FAIL. The timestamp is taken after the input is drained and
 * right before the write. The task polls for a 3-byte reply that matchPrefix accepts against the
 * frame, then broadcasts and clears owner.running.
 */
package com.draratix.draratix.socket;

import android.content.Intent;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class TimeSyncTask implements Runnable {
    final WifiSockClient owner;

    TimeSyncTask(WifiSockClient client) {
        this.owner = client;
    }

    @Override
    public void run() {
        // 构建命令帧
        byte[] frame = WifiSockClient.frame(WifiSockClient.CMD_7, 10);
        // Index 5 holds the command. Index 9 is written later, so frame(CMD_7, 10) must return at
        // least 10 bytes.
        byte cmd = (byte) 7;
        frame[5] = cmd;

        byte[] readBuffer = new byte[12];
        Intent broadcastIntent = new Intent(WifiSockClient.ACTION_RTS);
        broadcastIntent.putExtra("com.draratix.WifiSock.ACTION_FUNNAME", cmd);
        String message = "com.draratix.WifiSock.ACTION_FAIL";
        broadcastIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", message);

        try {

            OutputStream output = this.owner.socket.getOutputStream();
            InputStream input = this.owner.socket.getInputStream();
            owner.drainStream(input);

            // 获取当前时间戳（秒）
            int currentTimeSeconds = (int) (System.currentTimeMillis() / 1000L);
            // 添加时区偏移（8小时）
            int timeWithZone = currentTimeSeconds + 28800;

            // 将时间戳按大端序写入命令帧
            frame[6] = (byte) (timeWithZone >> 24 & 0xFF);
            // The 28800 s is added as a fixed value and is not read from the phone's time zone.
            // Example: a timeWithZone of 0x12345678 fills frame[6..9] with 12 34 56 78.
            frame[7] = (byte) (timeWithZone >> 16 & 0xFF);
            frame[8] = (byte) (timeWithZone >> 8 & 0xFF);
            frame[9] = (byte) (timeWithZone & 0xFF);

            // 发送命令帧
            output.write(frame);

            // The loop makes 11 polls 200 ms apart, about 2.2 s.
            int retryCount = 0;
            boolean responseValid = false;

            do {
                Thread.sleep(200);
                if (input.available() >= 3) {
                    // 读取响应
                    input.read(readBuffer, 0, 3);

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

        }catch (IOException e) {
            // After an I/O error the socket is closed and FAIL is still broadcast.
            this.owner.closeSocket();
        }catch (InterruptedException e) {
            // 中断后仍发送广播
        }
        this.owner.context.sendBroadcast(broadcastIntent);
        this.owner.running = false;
    }

}
