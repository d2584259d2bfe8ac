/*
 * Uploads two regions of connection.pendingStream over connection.socket in 2048-byte blocks,
 * locating both regions from three offsets in the stream's own header. The request is
 * buildPacket's output plus two big-endian block counts. After a 2-second pause the reply must
 * echo the request's first three bytes. The DATA marker then precedes the blocks, and every eighth
 * block waits for a rising acknowledgement counter. Progress goes out as an RTS broadcast, then
 * one PRC broadcast per block and a final result, and every return path clears connection.busy.
 */
package com.draratix;

import android.content.Intent;
import android.util.Log;

import com.draratix.draratix.socket.WifiSockClient;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class PacketUploadTask implements Runnable {

    /**
     * Command byte passed to buildPacket and reported as the ACTION_FUNNAME extra of every
     * broadcast.
     */
    final byte command;
    /**
     * Shared connection state: supplies the socket, the source stream and name, the context for
     * broadcasts, and the busy flag.
     */
    final BluSockManager connection;

    PacketUploadTask(BluSockManager connection, byte command) {
        this.connection = connection;
        this.command = command;
    }

    @Override
    public void run() {
        byte[] header, appended;
        int headerLen, firstOffset, secondOffset, threeBytes;
        int firstLen, secondLen, firstBlocks, secondBlocks;
        int blockIndex, ackCounter, tries;
        boolean done;

        // Negative values mean higher priority on Android; -19 sits near the top of the range, for
        // the timed transfer below.
        android.os.Process.setThreadPriority(-19);

        header = connection.buildPacket(command, connection.pendingName);
        headerLen = header.length;
        // The request is the buildPacket output plus eight bytes for the two block counts filled
        // in below.
        appended = new byte[headerLen + 8];
        System.arraycopy(header, 0, appended, 0, header.length);

        byte[] buf = new byte[12];
        Intent progressIntent = new Intent(BluSockManager.ACTION_RTS);
        progressIntent.putExtra(BluSockManager.ACTION_FUNNAME, command);
        // ARG1 starts as FAIL so that any early exit broadcasts a failure.
        progressIntent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_FAIL);

        try {
            // after an 8-byte preamble the stream holds three little-endian 32-bit offsets
            connection.pendingStream.skip(8);
            connection.pendingStream.read(buf, 0, 12);

            // Example: buf[0..3] = 00 01 00 00 gives firstOffset 0x100 = 256.
            firstOffset = ((buf[3] & 0xFF) << 24) + ((buf[2] & 0xFF) << 16) + ((buf[1] & 0xFF) << 8) + (buf[0] & 0xFF);
            secondOffset = ((buf[7] & 0xFF) << 24) + ((buf[6] & 0xFF) << 16) + ((buf[5] & 0xFF) << 8) + (buf[4] & 0xFF);
            // The third value is built in two parts: its upper three bytes here, and its low byte
            // buf[8] added when secondLen is computed.
            threeBytes = ((buf[11] & 0xFF) << 24) + ((buf[10] & 0xFF) << 16) + ((buf[9] & 0xFF) << 8);
            // The first region runs from firstOffset up to secondOffset and the second from
            // secondOffset up to the third value, so the two are contiguous in the stream.
            firstLen = secondOffset - firstOffset;
            secondLen = (buf[8] & 0xFF) + threeBytes - secondOffset;
            // Rounds up to whole blocks: with firstOffset 256, secondOffset 4352 and end 6400,
            // firstLen 4096 gives 2 blocks and secondLen 2048 gives 1.
            firstBlocks = (firstLen + 2047) / 2048;
            secondBlocks = (secondLen + 2047) / 2048;

            // The second region's count is written first, then the first region's, each
            // big-endian, unlike the little-endian offsets read above.
            appended[headerLen] = (byte)((secondBlocks >> 24) & 0xFF);
            appended[headerLen + 1] = (byte)((secondBlocks >> 16) & 0xFF);
            appended[headerLen + 2] = (byte)((secondBlocks >> 8) & 0xFF);
            appended[headerLen + 3] = (byte)(secondBlocks & 0xFF);
            appended[headerLen + 4] = (byte)((firstBlocks >> 24) & 0xFF);
            appended[headerLen + 5] = (byte)((firstBlocks >> 16) & 0xFF);
            appended[headerLen + 6] = (byte)((firstBlocks >> 8) & 0xFF);
            appended[headerLen + 7] = (byte)(firstBlocks & 0xFF);

            OutputStream out = connection.socket.getOutputStream();
            InputStream in = connection.socket.getInputStream();

            // drainStream runs on the input before the request is written, ahead of the reply read
            // after the pause.
            connection.drainStream(in);
            out.write(appended);

            // Fixed 2-second wait followed by a single check: fewer than three bytes, or a
            // mismatch, leaves the RTS intent at FAIL and falls through to the broadcast at the
            // end.
            Thread.sleep(2000);

            if (in.available() >= 3) {
                in.read(buf, 0, 3);
                // The reply must repeat the request's first three bytes; ARG2 carries the total
                // block count, 3 in the example above.
                if (connection.prefixMatches(buf, appended, 3)) {
                    progressIntent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_OK);
                    progressIntent.putExtra(BluSockManager.ACTION_ARG2, firstBlocks + secondBlocks);
                    connection.context.sendBroadcast(progressIntent);

                    // From here on, progress goes out as ACTION_PRC broadcasts, one per block.
                    progressIntent = new Intent(BluSockManager.ACTION_PRC);
                    progressIntent.putExtra(BluSockManager.ACTION_FUNNAME, command);
                    header = WifiSockClient.DATA;
                    out.write(header);

                    blockIndex = 0;
                    ackCounter = 0;
                    byte[] chunk = new byte[2048];

                    InputStream stream = connection.pendingStream;
                    // 20 bytes of the stream have already been consumed
                    int skip = firstOffset - 20;
                    // With firstOffset 256 this skips 236 bytes and lands on the first region, so
                    // the stream must have been at its start when the task began.
                    stream.skip(skip);
                    int bytesUploaded = 0;

                    while (firstLen > 0) {
                        // ARG1 is reset to FAIL on each pass so that an acknowledgement timeout in
                        // this pass broadcasts failure.
                        progressIntent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_FAIL);
                        int toRead = Math.min(2048, firstLen);
                        // readFully waits until toRead bytes are in or throws EOFException, an
                        // IOException, at end of stream.
                        new DataInputStream(connection.pendingStream).readFully(chunk, 0, toRead);

                        // every eighth block waits for the big-endian acknowledgement counter
                        if ((blockIndex & 7) == 0) {
                            tries = 0;
                            done = false;
                            // Blocks 0, 8, 16, ... wait for the counters 0, 1, 2, ...; polling
                            // makes 100 tries 200 ms apart, about 20 seconds, and a four-byte
                            // reply with a different value is consumed while polling continues.
                            do {
                                if (in.available() >= 4) {
                                    in.read(buf, 0, 4);
                                    if (ackCounter == (((buf[0] & 0xFF) << 24) + ((buf[1] & 0xFF) << 16) + ((buf[2] & 0xFF) << 8) + (buf[3] & 0xFF))) {
                                        done = true;
                                        break;
                                    }
                                }
                                Thread.sleep(200);
                            } while (++tries < 100);
                            // A match advances the expected counter; a timeout broadcasts PRC with
                            // FAIL and ends the task.
                            if (done) {
                                ackCounter++;
                            } else {
                                connection.context.sendBroadcast(progressIntent);
                                connection.busy = false;
                                return;
                            }
                        }

                        // The whole 2048-byte buffer is written, so each block on the wire is 2048
                        // bytes even when toRead is smaller.
                        out.write(chunk);
                        firstLen -= toRead;
                        bytesUploaded += toRead;

                        // 0x7E0000 is 8,257,536 bytes, exactly 4032 full blocks, so sending the
                        // 4033rd block trips this limit, closes the socket and reports failure.
                        if (bytesUploaded > 0x7E0000) {
                            Log.d("", "");
                            connection.socket.close();
                            progressIntent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_FAIL);
                            connection.context.sendBroadcast(progressIntent);
                            connection.busy = false;
                            return;
                        }

                        // blockIndex is not reset between regions, so the every-eighth-block
                        // acknowledgement rhythm carries over into the second loop.
                        blockIndex++;
                        progressIntent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_PRC);
                        connection.context.sendBroadcast(progressIntent);
                    }

                    // No skip is needed because the first loop stops exactly at secondOffset,
                    // where the second region begins.
                    while (secondLen > 0) {
                        progressIntent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_FAIL);
                        int toRead = Math.min(2048, secondLen);
                        new DataInputStream(connection.pendingStream).readFully(chunk, 0, toRead);

                        if ((blockIndex & 7) == 0) {
                            tries = 0;
                            done = false;
                            do {
                                if (in.available() >= 4) {
                                    in.read(buf, 0, 4);
                                    if (ackCounter == (((buf[0] & 0xFF) << 24) + ((buf[1] & 0xFF) << 16) + ((buf[2] & 0xFF) << 8) + (buf[3] & 0xFF))) {
                                        done = true;
                                        break;
                                    }
                                }
                                Thread.sleep(200);
                            } while (++tries < 100);
                            if (done) {
                                ackCounter++;
                            } else {
                                connection.context.sendBroadcast(progressIntent);
                                connection.busy = false;
                                return;
                            }
                        }

                        out.write(chunk);
                        secondLen -= toRead;
                        bytesUploaded += toRead;

                        if (bytesUploaded > 0x7E0000) {
                            Log.d("", "");
                            connection.socket.close();
                            progressIntent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_FAIL);
                            connection.context.sendBroadcast(progressIntent);
                            connection.busy = false;
                            return;
                        }

                        blockIndex++;
                        progressIntent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_PRC);
                        connection.context.sendBroadcast(progressIntent);
                    }

                    // Completion check: up to 8 one-second polls, where any three available bytes
                    // count as OK and their content is never read.
                    connection.pendingStream.close();
                    progressIntent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_FAIL);
                    tries = 0;
                    while (tries < 8) {
                        Thread.sleep(1000);
                        if (in.available() >= 3) {
                            progressIntent.putExtra(BluSockManager.ACTION_ARG1, BluSockManager.ACTION_OK);
                            break;
                        }
                        tries++;
                    }

                    connection.context.sendBroadcast(progressIntent);
                    connection.busy = false;
                    return;
                }
            }
        } catch (IOException e) {
            // After the close broadcast, control reaches the final broadcast below.
            connection.sendCloseBroadcast();
        } catch (InterruptedException e) {
            // ignored
        }

        // Reached on a short or mismatched first reply, after an IOException or after an
        // interruption; progressIntent is whichever intent was current, carrying its last ARG1.
        connection.context.sendBroadcast(progressIntent);
        connection.busy = false;
    }
}
