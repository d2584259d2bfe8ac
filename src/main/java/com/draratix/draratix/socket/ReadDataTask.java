/*
 * Sends a 6-byte request for funName and passes the peer's reply data to broadcast receivers in
 * small chunks. Phase one polls for a 7-byte reply that echoes the request's first 3 bytes and
 * takes bytes 3..6 as the big-endian total length. Phase two reads that many bytes in chunks of 68
 * (funName 18) or 32 and broadcasts each one as ACTION_DATA. Phase three waits briefly for a
 * trailing reply. Each phase gives up after 11 unsuccessful 200 ms polls.
 */
package com.draratix.draratix.socket;

import android.content.Intent;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class ReadDataTask implements Runnable {
    final WifiSockClient owner;
    final byte funName;

    ReadDataTask(WifiSockClient owner, byte funName) {
        this.owner = owner;
        this.funName = funName;
    }

    @Override
    public void run() {
        byte[] buff = WifiSockClient.frame(funName, 6);
        // Byte 5 of the request repeats funName.
        buff[5] = funName;
        final byte[] recvBuff = new byte[12];
        int i = 0;
        Intent localIntent = new Intent(WifiSockClient.ACTION_RTS);
        localIntent.putExtra("com.draratix.WifiSock.ACTION_FUNNAME", this.funName);
        localIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", "com.draratix.WifiSock.ACTION_FAIL");
        try {
            OutputStream os = this.owner.socket.getOutputStream();
            InputStream is = this.owner.socket.getInputStream();
            this.owner.drainStream(is);
            os.write(buff);

            byte emptyCnt = 0;
            while (true) {
                // 延时0.2秒，再读回执
                Thread.sleep(200);
                // recvBuff.length - 5 gives 7 bytes: a 3-byte echo (compared using recvBuff.length
                // - 9 = 3), followed by the 4-byte length.
                if (is.available() >= recvBuff.length - 5) {
                    is.read(recvBuff, 0, recvBuff.length - 5);
                    // 判断InputStream中读到的是否是本条命令的回执码
                    if (this.owner.matchPrefix(recvBuff, buff, recvBuff.length - 9)) {
                        // 从回执码中读出本次总数据长度
                        i = ((recvBuff[3] & 255) << 24) + ((recvBuff[4] & 255) << 16) + ((recvBuff[5] & 255) << 8) + (recvBuff[6] & 255);
                        localIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", "com.draratix.WifiSock.ACTION_OK");
                        localIntent.putExtra("com.draratix.WifiSock.ACTION_ARG2", i);
                        this.owner.context.sendBroadcast(localIntent);
                        break;
                    }
                }
                // Counts every pass without a matching echo, including passes that read
                // non-matching bytes; the 11th such pass, about 2.2 seconds in, reports FAIL.
                ++emptyCnt;
                if (emptyCnt > 10) {
                    // 回执码失败
                    this.owner.context.sendBroadcast(localIntent);
                    this.owner.running = false;
                    return;
                }
            }

            localIntent = new Intent(WifiSockClient.ACTION_PRC);
            localIntent.putExtra("com.draratix.WifiSock.ACTION_FUNNAME", this.funName);
            emptyCnt = 0;

            // For example, i=100 with a funName other than 18 yields chunks of 32, 32, 32 and 4
            // bytes; an i of zero skips straight to the final wait.
            while (i > 0) {
                byte[] chunk;

                if (this.funName == 18) {
                    chunk = new byte[Math.min(68, i)];
                } else {
                    chunk = new byte[Math.min(32, i)];
                }

                // A chunk is read only once its full size is available, and the stall counter
                // resets after each chunk, so the 11-poll limit applies only to consecutive empty
                // waits.
                if (is.available() >= chunk.length) {
                    is.read(chunk);
                    localIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", "com.draratix.WifiSock.ACTION_DATA");
                    localIntent.putExtra("com.draratix.WifiSock.ACTION_ARG2", chunk);
                    this.owner.context.sendBroadcast(localIntent);
                    i -= chunk.length;
                    emptyCnt = 0;
                } else {
                    Thread.sleep(200L);
                    ++emptyCnt;
                    if (emptyCnt > 10) {
                        localIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", "com.draratix.WifiSock.ACTION_FAIL");
                        this.owner.context.sendBroadcast(localIntent);
                        this.owner.running = false;
                        return;
                    }
                }
            }
            // Defaults to FAIL and becomes OK if at least 3 bytes arrive within 11 polls; those
            // bytes are left unread.
            localIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", "com.draratix.WifiSock.ACTION_FAIL");
            emptyCnt = 0;

            while (true) {
                Thread.sleep(200L);
                if (is.available() >= recvBuff.length - 9) {
                    localIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", "com.draratix.WifiSock.ACTION_OK");
                    break;
                }

                ++emptyCnt;
                if (emptyCnt > 10) {
                    break;
                }
            }

            this.owner.context.sendBroadcast(localIntent);
            this.owner.running = false;
            return;
        } catch (IOException ex) {
            // On an I/O failure the owner sends its close broadcast, and the current intent is
            // then broadcast with whatever ARG1 it last held.
            this.owner.sendCloseBroadcast();
        } catch (InterruptedException ignored) {
        }
        this.owner.context.sendBroadcast(localIntent);
        this.owner.running = false;
    }
}
