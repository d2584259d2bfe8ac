/*
 * Runs on its own thread to send the handshake request with command 9 and poll for a 15-byte reply
 * whose first 3 bytes match the request. On a match it puts the 12-byte device id into the result
 * broadcast and starts an InstallStateReader on the same input stream. It broadcasts the outcome
 * and then clears the owner's running flag, which startHandshake set.
 */
package com.draratix.draratix.socket;

import android.content.Intent;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 检验跟主机连接是否正常
 */
class HandshakeTask implements Runnable {
    final WifiSockClient owner;

    HandshakeTask(WifiSockClient client) {
        owner = client;
    }

    @Override
    public void run() {
        // Defaults to FAIL; only a matching reply upgrades ARG1 to OK.
        Intent intent = new Intent(WifiSockClient.ACTION_RTS);
        intent.putExtra(WifiSockClient.ACTION_FUNNAME, WifiSockClient.CMD_9);
        intent.putExtra(WifiSockClient.ACTION_ARG1, WifiSockClient.ACTION_FAIL);
        try {

            byte[] requestHeader = {0X41, 0X43, 0X4B, (byte) 0XAA, 0X55, 0X7F};
            requestHeader[5] = 0X09;

            byte[] deviceIdHeader = new byte[15]; //3字节头 + 12字节设备号

            OutputStream outStream = owner.socket.getOutputStream();
            InputStream inputStream = owner.socket.getInputStream();

            // Stale bytes are discarded first so an earlier reply is not taken for this one.
            owner.drainStream(inputStream);
            outStream.write(requestHeader);

            int i = 0;
            while (true) {
                if (inputStream.available() >= 15) {
                    inputStream.read(deviceIdHeader);
                    if (owner.matchPrefix(deviceIdHeader, requestHeader, 3)) {
                        Thread.sleep(2000);
                        intent.putExtra(WifiSockClient.ACTION_ARG1, WifiSockClient.ACTION_OK);
                        byte[] deviceID = new byte[12]; //12位设备号
                        System.arraycopy(deviceIdHeader, 3, deviceID, 0, 12);  //复制设备号
                        intent.putExtra(WifiSockClient.ACTION_ARG2, deviceID);

                        //继续接收主机发送过来的数据
                        InstallStateReader stateReader = new InstallStateReader(this, inputStream);
                        Thread thread = new Thread(stateReader);
                        thread.start();
                        break;
                    }
                }
                i++;
                // Eleven polls with ten 200 ms sleeps between them, about 2 s, before giving up
                // with FAIL.
                if (i > 10) {
                    break;
                }
                Thread.sleep(200);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        owner.context.sendBroadcast(intent);
        // Cleared even though the reader thread keeps using the input stream.
        owner.running = false;
    }


}
