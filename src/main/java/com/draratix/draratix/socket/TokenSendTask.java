/*
 * Sends command 8 with all of owner.buffer copied into its frame. It then reports the result as an
 * ACTION_RTS broadcast with FUNNAME 8 and OK or FAIL. It polls for a 3-byte reply that matchPrefix
 * accepts against the frame, then broadcasts and clears owner.running.
 */
package com.draratix.draratix.socket;

import android.content.Intent;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class TokenSendTask implements Runnable {
    final WifiSockClient owner;

    TokenSendTask(WifiSockClient client) {
        this.owner = client;
    }

    @Override
    public void run() {
        // 构建包含令牌的命令帧
        byte[] frame = WifiSockClient.frame(WifiSockClient.CMD_8, 14);
        byte cmd = (byte) 8;
        // Index 5 holds the command byte 8.
        frame[5] = cmd;

        // The whole buffer is copied from offset 6, so the frame needs room for buffer.length
        // bytes after that offset. If it lacks room, arraycopy throws IndexOutOfBoundsException
        // before the try and nothing is broadcast.
        System.arraycopy(this.owner.buffer, 0, frame, 6, this.owner.buffer.length);

        byte[] readBuffer = new byte[12];
        Intent broadcastIntent = new Intent(WifiSockClient.ACTION_RTS);
        broadcastIntent.putExtra("com.draratix.WifiSock.ACTION_FUNNAME",cmd);
        String message = "com.draratix.WifiSock.ACTION_FAIL";
        broadcastIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1",message);

        try {

            OutputStream output = this.owner.socket.getOutputStream();
            InputStream input = this.owner.socket.getInputStream();
                owner.drainStream(input);

                output.write(frame);

                // The loop makes 11 polls 200 ms apart, about 2.2 s.
                int retryCount = 0;
                boolean responseValid = false;

                do {
                    Thread.sleep(200);
                    if(input.available() >= 3){

                        input.read(readBuffer,0,3);

                        if(this.owner.matchPrefix(readBuffer,frame,3)){
                            responseValid = true;
                            break;
                        }
                    }

                }while (++retryCount <= 10);

                if(responseValid){
                    message = "com.draratix.WifiSock.ACTION_OK";
                    broadcastIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1",message);
                }

        }catch (IOException e){
            // After an I/O error the socket is closed and FAIL is still broadcast.
            this.owner.closeSocket();
        } catch (InterruptedException e) {
            // 中断后仍发送广播
        }
        this.owner.context.sendBroadcast(broadcastIntent);
        this.owner.running = false;
    }
}
