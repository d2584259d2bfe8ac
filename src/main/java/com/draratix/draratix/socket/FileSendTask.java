/*
 * Streams the owner's dataStream to the peer in 2048-byte chunks with no per-chunk flow control.
 * It sends a header built from the command and owner.name plus the block count, then waits 2 s for
 * a reply that matchPrefix accepts. It then broadcasts RTS OK and writes DATA followed by every
 * chunk, broadcasting ACTION_PRC after each one. Finally it waits up to 8 s for a reply that
 * matches ROK. A failed header step ends with RTS FAIL, and each exit clears owner.running.
 */
package com.draratix.draratix.socket;

import android.content.Intent;
import android.os.Process;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class FileSendTask implements Runnable {
    final WifiSockClient owner;
    final byte command;

    FileSendTask(WifiSockClient client, byte cmd) {
        this.owner = client;
        this.command = cmd;
    }

    @Override
    public void run() {
        // A negative value passed to Process.setThreadPriority raises this worker thread's
        // priority on Android.
        Process.setThreadPriority(-19);
        byte[] header = owner.buildHeader(this.command, owner.name);
        byte[] frameData = new byte[(header.length + 8)];
        System.arraycopy(header, 0, frameData, 0, header.length);
        byte[] readBuffer = new byte[12];
        Intent broadcastIntent = new Intent(WifiSockClient.ACTION_RTS);
        broadcastIntent.putExtra("com.draratix.WifiSock.ACTION_FUNNAME", this.command);
        String message = "com.draratix.WifiSock.ACTION_FAIL";
        broadcastIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", message);

        try {
            int fileSize = this.owner.dataStream.available();
            // Ceiling division: 5000 bytes gives 3 blocks and 2048 bytes gives 1. A size of 0
            // gives 0 blocks and no chunk is written.
            int blockCount = (fileSize + 2047) / 2048;

            // 写入块数量（大端序）
            frameData[header.length] = (byte) 0;
            frameData[header.length + 1] = (byte) 0;
            frameData[header.length + 2] = (byte) 0;
            frameData[header.length + 3] = (byte) 0;
            // The int count fills the low four bytes, and the upper four stay zero. For example, 3
            // is sent as 00 00 00 00 00 00 00 03.
            frameData[header.length + 4] = (byte) (blockCount >> 24 & 0xFF);
            frameData[header.length + 5] = (byte) (blockCount >> 16 & 0xFF);
            frameData[header.length + 6] = (byte) (blockCount >> 8 & 0xFF);
            frameData[header.length + 7] = (byte) (blockCount & 0xFF);

            OutputStream output = this.owner.socket.getOutputStream();
            InputStream input = this.owner.socket.getInputStream();
            owner.drainStream(input);
            output.write(frameData);
            // There is one fixed 2 s wait and no retry. If no reply of at least 3 bytes arrives by
            // then, the result is RTS FAIL.
            Thread.sleep(2000);

            if (input.available() >= 3) {
                input.read(readBuffer);
                input.available();
                if (this.owner.matchPrefix(readBuffer, frameData, 3)) {
                    broadcastIntent.removeExtra("com.draratix.WifiSock.ACTION_ARG1");
                    message = "com.draratix.WifiSock.ACTION_OK";
                    broadcastIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", message);
                    this.owner.context.sendBroadcast(broadcastIntent);
                    // From here on every broadcast, including the final result, is an ACTION_PRC
                    // intent.
                    broadcastIntent = new Intent(WifiSockClient.ACTION_PRC);
                    broadcastIntent.putExtra("com.draratix.WifiSock.ACTION_FUNNAME", this.command);
                    message = "";
                    frameData = WifiSockClient.DATA;
                    output.write(frameData);
                    byte[] chunkBuffer = new byte[2048];

                    // 开始发送文件数据
                    while (fileSize > 0) {
                        // Chunks are written back to back without waiting for the peer, so n
                        // blocks produce n progress broadcasts. ARG1 is FAIL only while a chunk is
                        // being read.
                        broadcastIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", "com.draratix.WifiSock.ACTION_FAIL");
                        int bytesToRead = Math.min(2048, fileSize);
                        // If the stream ends early, readFully throws EOFException, which is an
                        // IOException, and the socket is closed.
                        new DataInputStream(this.owner.dataStream).readFully(chunkBuffer, 0, bytesToRead);
                        output.write(chunkBuffer);
                        fileSize -= bytesToRead;
                        broadcastIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", WifiSockClient.ACTION_PRC);
                        this.owner.context.sendBroadcast(broadcastIntent);
                    }

                    this.owner.dataStream.close();
                    // FAIL stands unless one of 8 polls, 1 s apart, sees a reply of 3 or more
                    // bytes that matchPrefix accepts against ROK. The first reply of that size
                    // ends the wait either way.
                    broadcastIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", "com.draratix.WifiSock.ACTION_FAIL");

                    // 等待接收确认，收到第一个回应即结束
                    for (int retryCount = 0; retryCount < 8; ++retryCount) {
                        Thread.sleep(1000);
                        if (input.available() >= 3) {
                            byte[] expectedResponse = WifiSockClient.ROK;

                            input.read(readBuffer);
                            if (this.owner.matchPrefix(readBuffer, expectedResponse, 3)) {
                                broadcastIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", "com.draratix.WifiSock.ACTION_OK");
                            }
                            break;
                        }
                    }
                    // 遍历结束后也发送广播
                    this.owner.context.sendBroadcast(broadcastIntent);
                    this.owner.running = false;
                    return;
                }
            }
        } catch (IOException e) {
            // After an I/O error the socket is closed, and the current intent is broadcast with
            // the ARG1 it holds at that moment.
            this.owner.closeSocket();
        } catch (InterruptedException e) {
            // 中断后仍发送广播
        }
        this.owner.context.sendBroadcast(broadcastIntent);
        this.owner.running = false;
    }

}
