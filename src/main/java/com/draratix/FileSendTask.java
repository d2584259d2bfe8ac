/*
 * Uploads owner.pendingStream to the device in 2048-byte blocks and reports progress and outcome
 * through broadcasts. First comes a header built by owner.buildPacket from owner.pendingName plus
 * a block count; it must be acknowledged after a fixed two-second wait, and an ACTION_RTS
 * broadcast reports that step. Blocks follow under flow control: before every eighth block the
 * device must send the next acknowledgement index, and each written block triggers an ACTION_PRC
 * progress broadcast. The final ACTION_PRC result depends on a three-byte confirmation after the
 * stream is closed. owner.busy is cleared on every exit.
 */
package com.draratix;

import android.content.Intent;
import android.os.Process;

import com.draratix.draratix.socket.WifiSockClient;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class FileSendTask implements Runnable {
    final BluSockManager owner;
    final byte command;

    FileSendTask(BluSockManager owner, byte command) {
        this.owner = owner;
        this.command = command;
    }

    @Override
    public void run() {
        // Raises this thread to a high scheduling priority, since on Android lower values mean
        // higher priority.
        Process.setThreadPriority(-19);
        byte[] packet = this.owner.buildPacket(this.command, this.owner.pendingName);
        int packetLength = packet.length;
        byte[] header = new byte[packetLength + 8];
        System.arraycopy(packet, 0, header, 0, packet.length);
        byte[] reply = new byte[12];
        Intent intent = new Intent(BluSockManager.ACTION_RTS);
        intent.putExtra(BluSockManager.ACTION_FUNNAME, this.command);
        intent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_FAIL);

        try {
            // The total size comes from available(), so the stream must report all its remaining
            // bytes at once; readFully below throws if it delivers fewer.
            int remaining = this.owner.pendingStream.available();
            // number of 2048-byte blocks to send
            int blockCount = (remaining + 2047) / 2048;
            // The trailer after the packet is four zero bytes and then the big-endian block count;
            // for example, 5000 bytes give (5000 + 2047) / 2048 = 3 blocks.
            header[packetLength + 0] = 0;
            header[packetLength + 1] = 0;
            header[packetLength + 2] = 0;
            header[packetLength + 3] = 0;
            header[packetLength + 4] = (byte)(blockCount >> 24 & 255);
            header[packetLength + 5] = (byte)(blockCount >> 16 & 255);
            header[packetLength + 6] = (byte)(blockCount >> 8 & 255);
            header[packetLength + 7] = (byte)(blockCount & 255);
            OutputStream output = this.owner.socket.getOutputStream();
            InputStream input = this.owner.socket.getInputStream();
            this.owner.drainStream(input);
            output.write(header);
            // The acknowledgement is checked once, after a fixed two-second pause and with no
            // retry; a missing or mismatched reply leaves the RTS result at FAIL.
            Thread.sleep(2000L);
            if (input.available() >= 3) {
                input.read(reply);
                input.available();
                if (this.owner.prefixMatches(reply, header, 3)) {
                    intent.removeExtra(BluSockManager.ACTION_ARG1);
                    intent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_OK);
                    this.owner.context.sendBroadcast(intent);
                    intent = new Intent(BluSockManager.ACTION_PRC);
                    intent.putExtra(BluSockManager.ACTION_FUNNAME, this.command);
                    // WifiSockClient.DATA is written after the OK broadcast and before the first
                    // block.
                    output.write(WifiSockClient.DATA);

                    byte[] block = new byte[2048];
                    // expectedAck counts acknowledgements, not blocks: with 20 blocks the device
                    // must send 0 before block 0, 1 before block 8 and 2 before block 16.
                    int expectedAck = 0;
                    int blockIndex = 0;
                    while (remaining > 0) {
                        // ARG1 is reset to FAIL for each block so that, if the acknowledgement
                        // wait gives up, the broadcast it sends reports failure.
                        intent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_FAIL);
                        int chunkSize = Math.min(2048, remaining);
                        new DataInputStream(this.owner.pendingStream).readFully(block, 0, chunkSize);
                        // every 8 blocks, wait for the device to acknowledge the next index
                        if ((blockIndex & 7) == 0) {
                            boolean acknowledged = false;
                            int attempt = 0;

                            // Up to 25 polls with a 200 ms sleep after each, about 5 seconds;
                            // four-byte replies carrying the wrong index are consumed and ignored.
                            do {
                                if (input.available() >= 4) {
                                    input.read(reply, 0, 4);
                                    int ackIndex = ((reply[0] & 255) << 24)
                                            + ((reply[1] & 255) << 16)
                                            + ((reply[2] & 255) << 8)
                                            + (reply[3] & 255);
                                    if (expectedAck == ackIndex) {
                                        expectedAck++;
                                        acknowledged = true;
                                        break;
                                    }
                                }

                                Thread.sleep(200L);
                            } while (++attempt < 25);

                            if (!acknowledged) {
                                this.owner.context.sendBroadcast(intent);
                                this.owner.busy = false;
                                return;
                            }
                        }

                        output.write(block);
                        remaining -= chunkSize;
                        // Each written block is announced with ARG1 set to ACTION_PRC, which gives
                        // one progress broadcast per block.
                        intent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_PRC);
                        this.owner.context.sendBroadcast(intent);
                        blockIndex++;
                    }

                    this.owner.pendingStream.close();
                    intent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_FAIL);

                    // Polls once a second for up to 8 seconds; the first reply of three or more
                    // bytes ends the wait, and only a match with the fixed three-byte value turns
                    // the result OK.
                    for (int wait = 0; wait < 8; wait++) {
                        Thread.sleep(1000L);
                        if (input.available() >= 3) {
                            byte[] expected = new byte[3];
                            expected[0] = 82;
                            expected[1] = 79;
                            expected[2] = 75;
                            input.read(reply);
                            if (this.owner.prefixMatches(reply, expected, 3)) {
                                intent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_OK);
                            }
                            break;
                        }
                    }
                }
            }
        } catch (IOException e) {
            // An I/O error, including readFully running out of data, sends the close broadcast
            // before the current intent.
            this.owner.sendCloseBroadcast();
        } catch (InterruptedException e) {
        }

        this.owner.context.sendBroadcast(intent);
        this.owner.busy = false;
    }
}
