/*
 * Uploads all of owner.dataStream to the socket peer as 2048-byte packets after a request
 * handshake, reporting through broadcasts. The request header gets 9 bytes of owner.name at offset
 * 6, plus 8 trailing bytes holding zero and the packet count. The peer's reply must echo the
 * header's first 3 bytes before anything else happens. Packets are then streamed, dataStream is
 * closed, and a final reply compared against ROK decides between OK and FAIL. Each return path
 * clears running.
 */
package com.draratix.draratix.socket;

import android.content.Intent;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class FileUploadTask implements Runnable {
    final WifiSockClient owner;

    FileUploadTask(WifiSockClient owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(-19);
        byte[] realBuff;
        // 构造请求命令头，末尾8字节存放分包数
        byte[] buff = WifiSockClient.frame((byte) 14, 22);
        // Requires owner.name to encode to at least 9 ISO-8859-1 bytes; with fewer, arraycopy
        // throws an unchecked exception.
        System.arraycopy(this.owner.name.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1), 0, buff, 6, 9);
        realBuff = new byte[buff.length + 8];
        System.arraycopy(buff, 0, realBuff, 0, buff.length);
        byte[] recvBuff;
        Intent localIntent = new Intent(WifiSockClient.ACTION_RTS);
        localIntent.putExtra("com.draratix.WifiSock.ACTION_FUNNAME", (byte) 14);
        localIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", "com.draratix.WifiSock.ACTION_FAIL");
        try {//OutputStream和InputStream 获得输入输出流
            OutputStream os = this.owner.socket.getOutputStream();
            InputStream is = this.owner.socket.getInputStream();
            // The whole upload size comes from available(), so it depends on that call reporting
            // every remaining byte of the stream.
            int fileSize =this.owner.dataStream.available();
            //将传入的总数据包大小放到指令中
            int part = (fileSize + 2047) / 2048;
            // The first 4 trailing bytes are always zero; the last 4 carry the packet count
            // big-endian.
            realBuff[buff.length] = (byte) (0 >> 24 & 255);
            realBuff[buff.length + 1] = (byte) (0 >> 16 & 255);
            realBuff[buff.length + 2] = (byte) (0 >> 8 & 255);
            realBuff[buff.length + 3] = (byte) (0 & 255);
            realBuff[buff.length + 4] = (byte) (part >> 24 & 255);
            realBuff[buff.length + 5] = (byte) (part >> 16 & 255);
            realBuff[buff.length + 6] = (byte) (part >> 8 & 255);
            realBuff[buff.length + 7] = (byte) (part & 255);
            this.owner.drainStream(is);

            os.write(realBuff);
            recvBuff = new byte[12];
            // 延时2秒，再读回执
            Thread.sleep(2000);
            // This is a single check after 2 seconds. Fewer than 4 bytes, or a prefix mismatch,
            // falls through to the FAIL broadcast at the end.
            if (is.available() >= 4) {
                is.read(recvBuff);
                if (this.owner.matchPrefix(recvBuff, realBuff, 3)) {
                    //发送成功回执到前端
                    localIntent.removeExtra("com.draratix.WifiSock.ACTION_ARG1");
                    localIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", "com.draratix.WifiSock.ACTION_OK");
                    this.owner.context.sendBroadcast(localIntent);
                    //回执第4字节为'1'时退出，不再发送文件数据
                    if (recvBuff[3] == 49) {
                        this.owner.running = false;
                        return;
                    }

                    localIntent = new Intent(WifiSockClient.ACTION_PRC);
                    localIntent.putExtra("com.draratix.WifiSock.ACTION_FUNNAME", (byte) 14);

                    os.write(WifiSockClient.DATA);
                    byte[] chunk = new byte[2048];
                    while (fileSize > 0) {
                        //将之后将每一包数据进行传输
                        localIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", "com.draratix.WifiSock.ACTION_FAIL");
                        int contentLen = Math.min(2048, fileSize);

                        new DataInputStream(this.owner.dataStream).readFully(chunk, 0, contentLen);
                        os.write(chunk);
                        // A fresh array per packet means the 904-byte tail in the example is sent
                        // zero-padded to 2048 bytes.
                        chunk = new byte[2048];
                        fileSize -= contentLen;
                        localIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", WifiSockClient.ACTION_PRC);
                        this.owner.context.sendBroadcast(localIntent);
                    }
                    this.owner.dataStream.close();
                    localIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", "com.draratix.WifiSock.ACTION_FAIL");

                    // Up to 8 one-second polls. The first time 3 bytes are available, the reply is
                    // read once and the loop ends, with OK only if its first 3 bytes match ROK.
                    for (int j = 0; j < 8; ++j) {
                        Thread.sleep(1000);
                        //等待客户端回码
                        if (is.available() < 3) continue;
                        is.read(recvBuff);
                        if (this.owner.matchPrefix(recvBuff, WifiSockClient.ROK, 3)) {
                            localIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", "com.draratix.WifiSock.ACTION_OK");
                        }
                        break;
                    }

                    this.owner.context.sendBroadcast(localIntent);
                    this.owner.running = false;
                    return;
                }
            }

        } catch (IOException ex) {
            // An I/O failure has the owner send its close broadcast, and the FAIL intent below is
            // still sent.
            this.owner.sendCloseBroadcast();
        } catch (InterruptedException ignored) {
        }
        this.owner.context.sendBroadcast(localIntent);
        this.owner.running = false;
    }
}
