/*
 * Streams the owner's dataStream to the peer in 2048-byte chunks, waiting for a numbered
 * acknowledgement before every eighth chunk. It first sends a header built from the command and
 * owner.name, followed by the block count, and waits 2 s for a reply that matchPrefix accepts. It
 * then broadcasts RTS OK, writes DATA and sends the chunks, broadcasting ACTION_PRC after each
 * one. Finally it waits up to 8 s for an R, O, K reply. The last PRC broadcast carries OK or FAIL,
 * while a failed header step ends with RTS FAIL. Each exit clears owner.running.
 */
package com.draratix.draratix.socket;

import android.content.Intent;
import android.os.Process;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class FileSendAckTask implements Runnable {
    final WifiSockClient owner;
    final byte command;

    FileSendAckTask(WifiSockClient client, byte cmd) {
        this.owner = client;
        this.command = cmd;
    }

    @Override
    public void run() {
        // A negative value passed to Process.setThreadPriority raises this worker thread's
        // priority on Android.
        Process.setThreadPriority(-19);
        byte[] header = owner.buildHeader(this.command, owner.name);
        // The frame is the header followed by an 8-byte block count.
        byte[] frameData = new byte[(header.length + 8)];
        System.arraycopy(header, 0, frameData, 0, header.length);
        byte[] readBuffer = new byte[12];
        Intent broadcastIntent = new Intent(WifiSockClient.ACTION_RTS);
        broadcastIntent.putExtra("com.draratix.WifiSock.ACTION_FUNNAME", this.command);
        String message = "com.draratix.WifiSock.ACTION_FAIL";
        broadcastIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", message);

        try {
            int fileSize = this.owner.dataStream.available();
            // Ceiling division: 5000 bytes gives (5000+2047)/2048 = 3 blocks, and 2048 bytes gives
            // 1. A size of 0 gives 0 blocks, so the chunk loop is skipped.
            int blockCount = (fileSize + 2047) / 2048;

            // 写入块数量（大端序）
            frameData[header.length] = (byte) 0;
            frameData[header.length + 1] = (byte) 0;
            frameData[header.length + 2] = (byte) 0;
            frameData[header.length + 3] = (byte) 0;
            // The int count fills the low four bytes, so the upper four are always zero. For
            // example, 3 is sent as 00 00 00 00 00 00 00 03.
            frameData[header.length + 4] = (byte) (blockCount >> 24 & 0xFF);
            frameData[header.length + 5] = (byte) (blockCount >> 16 & 0xFF);
            frameData[header.length + 6] = (byte) (blockCount >> 8 & 0xFF);
            frameData[header.length + 7] = (byte) (blockCount & 0xFF);

            OutputStream output = this.owner.socket.getOutputStream();
            InputStream input = this.owner.socket.getInputStream();
            this.owner.drainStream(input);
            output.write(frameData);
            // This is one fixed wait with no retry. If the reply is late or shorter than 3 bytes,
            // control falls through to the RTS FAIL broadcast at the end.
            Thread.sleep(2000);

            if (input.available() >= 3) {
                input.read(readBuffer);
                input.available();
                if (this.owner.matchPrefix(readBuffer, frameData, 3)) {
                    // The header was accepted, so RTS OK is broadcast first, before the task
                    // switches to the progress intent.
                    broadcastIntent.removeExtra("com.draratix.WifiSock.ACTION_ARG1");
                    message = "com.draratix.WifiSock.ACTION_OK";
                    broadcastIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", message);
                    this.owner.context.sendBroadcast(broadcastIntent);
                    // From here on broadcastIntent is an ACTION_PRC intent, and every later
                    // broadcast uses it, including the final result.
                    broadcastIntent = new Intent(WifiSockClient.ACTION_PRC);
                    broadcastIntent.putExtra("com.draratix.WifiSock.ACTION_FUNNAME", this.command);
                    message = "";
                    frameData = WifiSockClient.DATA;
                    output.write(frameData);
                    byte[] chunkBuffer = new byte[2048];
                    // blockIndex counts acknowledgements received and is the number the next ack
                    // must carry. writeCount counts the chunks written.
                    int blockIndex = 0;
                    int writeCount = 0;

                    // 开始发送文件数据
                    while (fileSize > 0) {
                        // ARG1 is reset to FAIL before each chunk, so that an ack timeout below
                        // broadcasts failure.
                        broadcastIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", "com.draratix.WifiSock.ACTION_FAIL");
                        int bytesToRead = Math.min(2048, fileSize);
                        // readFully blocks until bytesToRead bytes are read. If the stream ends
                        // first it throws EOFException, an IOException, and the catch closes the
                        // socket.
                        new DataInputStream(this.owner.dataStream).readFully(chunkBuffer, 0, bytesToRead);

                        // 每发送8块，等待对端回传期望的序号
                        if ((writeCount & 7) == 0) {
                            // Before chunks 0, 8, 16 and so on, the peer must send blockIndex as a
                            // 4-byte big-endian number: 0 first, then 1, and so on. So ack n
                            // releases chunks 8n to 8n+7.
                            int retryCount = 0;
                            boolean ackReceived = false;

                            // There are up to 25 checks, each followed by a 200 ms sleep unless it
                            // succeeds, so about 5 s per ack. A 4-byte value that does not match
                            // is consumed and ignored.
                            do {
                                if (input.available() >= 4) {
                                    input.read(readBuffer, 0, 4);
                                    int ackIndex = (readBuffer[0] & 255) << 24;
                                    ackIndex += (readBuffer[1] & 255) << 16;
                                    ackIndex += (readBuffer[2] & 255) << 8;
                                    ackIndex = (ackIndex + (readBuffer[3] & 255));

                                    if (blockIndex == ackIndex) {
                                        ackReceived = true;
                                        ++blockIndex;
                                        break;
                                    }
                                }

                                Thread.sleep(200);
                            } while (++retryCount < 25);

                            // On an ack timeout the task broadcasts PRC with FAIL and returns. It
                            // closes neither dataStream nor the socket.
                            if (!ackReceived) {
                                this.owner.context.sendBroadcast(broadcastIntent);
                                this.owner.running = false;
                                return;
                            }
                        }

                        output.write(chunkBuffer);
                        fileSize -= bytesToRead;
                        // After each chunk, ARG1 is set to the ACTION_PRC constant itself to mark
                        // one progress step.
                        broadcastIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", WifiSockClient.ACTION_PRC);
                        this.owner.context.sendBroadcast(broadcastIntent);
                        ++writeCount;
                    }

                    this.owner.dataStream.close();
                    // FAIL stands unless the wait below sees a reply. It polls 8 times, 1 s apart.
                    // The first reply of 3 or more bytes ends the wait, and it counts as OK only
                    // if it begins with R, O, K.
                    broadcastIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", "com.draratix.WifiSock.ACTION_FAIL");

                    // 等待接收确认，收到第一个回应即结束
                    for (int retryCount = 0; retryCount < 8; ++retryCount) {
                        Thread.sleep(1000);
                        if (input.available() >= 3) {
                            byte[] expectedResponse = new byte[]{'R', 'O', 'K'};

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
            // After an I/O error the socket is closed and the RTS or PRC intent current at that
            // point is broadcast with whatever ARG1 it holds.
            this.owner.closeSocket();
        } catch (InterruptedException e) {
            // 中断后仍发送广播
        }
        this.owner.context.sendBroadcast(broadcastIntent);
        this.owner.running = false;
    }

}
