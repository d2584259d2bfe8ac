/*
 * Streams two consecutive sections of owner.dataStream to the socket peer as 2048-byte packets and
 * reports progress through broadcasts. The first 20 bytes of the stream hold three little-endian
 * ints, sf, hf and hs, that bound the two sections. Their packet counts are appended to a request
 * header, and the peer must echo that header before any data is sent. Section one is sent, then
 * section two, with a 4-byte sequence read from the peer every tenth packet, and then the task
 * waits for a final reply. The owner's running flag is cleared on every exit, and finally closes
 * dataStream and the log writer.
 */
package com.draratix.draratix.socket;

import android.content.Intent;
import android.os.Environment;
import android.util.Log;

import com.draratix.draratix.bluetooth.XMBlueToothService;
import com.draratix.draratix.utils.DebugLog;

import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;

class FileDownloadTask implements Runnable {
  final WifiSockClient owner;
  final String fileName;
  /**
   * funName is put into every broadcast intent as ACTION_FUNNAME, and it goes into the request
   * header together with dataSize.
   */
  final byte funName;
  final int dataSize;

  FileDownloadTask(WifiSockClient owner, byte funName, int dataSize, String fileName) {
    this.owner = owner;
    this.funName = funName;
    this.dataSize = dataSize;
    this.fileName = fileName;
  }

  @Override
  public void run() {
    BufferedWriter bw = null;
    int length = 0, part1 = 0, part2 = 0;
    OutputStream os;
    InputStream is;
    byte[] buff, recvBuff;
    // This intent starts out as the request-result intent preset to FAIL, so any exit before the
    // peer's echo is matched reports failure.
    Intent localIntent = new Intent(WifiSockClient.ACTION_RTS);
    localIntent.putExtra("com.draratix.WifiSock.ACTION_FUNNAME", funName);
    localIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", "com.draratix.WifiSock.ACTION_FAIL");

    int emptyCnt = 0;
    // Lower Android priority values mean higher scheduling priority, so this raises the transfer
    // thread well above the default.
    android.os.Process.setThreadPriority(-19);
    long t1 = System.currentTimeMillis();

    // 构造请求命令头，末尾8字节存放两段数据的分包数
    buff = owner.buildIndexedHeader(funName,dataSize,owner.name);
    // Eight extra bytes follow the header: part2 and then part1, each big-endian, filled in once
    // the section sizes are known.
    byte[] realBuff = new byte[buff.length + 8];
    System.arraycopy(buff, 0, realBuff, 0, buff.length);
    recvBuff = new byte[12];

    try {
      // 创建安装文件日志
      File file = new File(Environment.getExternalStorageDirectory() + "/XMLOG/" + this.fileName + ".txt");
      FileWriter fw = new FileWriter(file, true);
      bw = new BufferedWriter(fw);

      // 跳过前8字节，读出三个偏移量
      this.owner.dataStream.skip(8);
      this.owner.dataStream.read(recvBuff, 0, recvBuff.length);
      // These offsets are little-endian, unlike the big-endian counts sent in the request; after
      // this read, 20 bytes of dataStream have been consumed.
      int sf = ((recvBuff[3] & 255) << 24) + ((recvBuff[2] & 255) << 16) + ((recvBuff[1] & 255) << 8) + (recvBuff[0] & 255);
      int hf = ((recvBuff[7] & 255) << 24) + ((recvBuff[6] & 255) << 16) + ((recvBuff[5] & 255) << 8) + (recvBuff[4] & 255);
      int hs = ((recvBuff[11] & 255) << 24) + ((recvBuff[10] & 255) << 16) + ((recvBuff[9] & 255) << 8) + (recvBuff[8] & 255);
      // 计算出两段数据的大小

      int half1 = hf - sf;
      int half2 = hs - hf;
      // 计算出分包的包数
      part1 = (half1 + 2047) / 2048;
      part2 = (half2 + 2047) / 2048;
      realBuff[buff.length] = (byte) (part2 >> 24 & 255);
      realBuff[buff.length + 1] = (byte) (part2 >> 16 & 255);
      realBuff[buff.length + 2] = (byte) (part2 >> 8 & 255);
      realBuff[buff.length + 3] = (byte) (part2 & 255);
      realBuff[buff.length + 4] = (byte) (part1 >> 24 & 255);
      realBuff[buff.length + 5] = (byte) (part1 >> 16 & 255);
      realBuff[buff.length + 6] = (byte) (part1 >> 8 & 255);
      realBuff[buff.length + 7] = (byte) (part1 & 255);
      os = this.owner.socket.getOutputStream();
      is = this.owner.socket.getInputStream();
      this.owner.drainStream(is);

      os.write(realBuff);
      // 等待回执，最多50次，每次0.1秒
      while (is.available() < 3) {
        if (emptyCnt >= 50) {
          this.owner.context.sendBroadcast(localIntent);
          this.owner.running = false;
          XMBlueToothService.ConnectEvent event = new XMBlueToothService.ConnectEvent();
          org.greenrobot.eventbus.EventBus.getDefault().post(event);
          return;
        }
        Thread.sleep(100);
        ++emptyCnt;
      }
      is.read(recvBuff, 0, 3);

      // The echo must match the first 3 bytes of the sent header; on a mismatch, control skips to
      // finally and then to the trailing FAIL broadcast.
      if (this.owner.matchPrefix(recvBuff, realBuff, 3)) {
        // 收到回执，发送回执给界面
        localIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", "com.draratix.WifiSock.ACTION_OK");
        // ARG2 carries part1 + part2, which is 6 in the example above.
        localIntent.putExtra("com.draratix.WifiSock.ACTION_ARG2", part1 + part2);
        this.owner.context.sendBroadcast(localIntent);

        // From here on, this ACTION_PRC intent is reused for every packet broadcast and for the
        // final result.
        localIntent = new Intent(WifiSockClient.ACTION_PRC);
        localIntent.putExtra("com.draratix.WifiSock.ACTION_FUNNAME", funName);

        os.write(WifiSockClient.DATA);
        byte[] chunk = new byte[2048];

        // Twenty bytes were already consumed, so skipping sf - 20 places the stream at offset sf,
        // the start of section one; section two follows contiguously up to hs.
        this.owner.dataStream.skip(sf - 20);
        int part = 0;
        // Each pass sends one packet from section one until half1 reaches zero, then from section
        // two, and the last branch waits for completion. part counts across both sections, so the
        // every-tenth read keeps its rhythm into section two.
        while (true) {
          // 每传送10包读取一次客户端的请求序号
          if (half1 > 0) {
            // ARG1 is preset to FAIL and switched to PRC only after the packet is written, so if a
            // read or write throws, the catch block broadcasts this intent carrying FAIL.
            localIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", "com.draratix.WifiSock.ACTION_FAIL");
            int contentLen = Math.min(2048, half1);

            new DataInputStream(this.owner.dataStream).readFully(chunk, 0, contentLen);

            // Packets 0, 10, 20 and so on first read a 4-byte big-endian sequence from the peer. A
            // value outside 0..500 is only logged and posted as a SequenceErrorEvent, and sending
            // continues.
            if (part % 10 == 0) {
              byte[] requestCode = new byte[4];
              is.read(requestCode, 0, 4);
              int sequence = (requestCode[0] & 255) << 24 | (requestCode[1] & 255) << 16 | (requestCode[2] & 255) << 8 | requestCode[3] & 255;
              if (sequence < 0 || sequence > 500) {
                bw.append(WifiSockClient.toUtf8("收到异常的请求序号：" + sequence + "")).append(new Date().toString()).append("\n");
                bw.flush();
                WifiSockClient.SequenceErrorEvent event = this.owner.new SequenceErrorEvent();
                org.greenrobot.eventbus.EventBus.getDefault().post(event);
              }
            }

            // A full 2048 bytes are always written, and the array is replaced after each write. A
            // short last packet, for example 4900 - 2*2048 = 804 bytes, therefore goes out
            // zero-padded.
            os.write(chunk);
            chunk = new byte[2048];
            half1 -= contentLen;
            length += contentLen;
            // Once the cumulative count passes this cap, the socket is closed, FAIL is broadcast
            // and the loop exits, after which running is cleared and the method returns.
            if (length > 8257536) {

              Log.d("", "");
              this.owner.socket.close();
              localIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", "com.draratix.WifiSock.ACTION_FAIL");
              this.owner.context.sendBroadcast(localIntent);
              break;
            }
            part++;
            localIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", WifiSockClient.ACTION_PRC);
            this.owner.context.sendBroadcast(localIntent);
          } else if (half2 > 0) {
            localIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", "com.draratix.WifiSock.ACTION_FAIL");

            int contentLen = Math.min(2048, half2);
            new DataInputStream(this.owner.dataStream).readFully(chunk, 0, contentLen);

            if (part % 10 == 0) {
              byte[] requestCode = new byte[4];
              is.read(requestCode, 0, 4);
              int sequence = (requestCode[0] & 255) << 24 | (requestCode[1] & 255) << 16 | (requestCode[2] & 255) << 8 | requestCode[3] & 255;
              if (sequence < 0 || sequence > 500) {
                bw.append(WifiSockClient.toUtf8("收到异常的请求序号：" + sequence + "")).append(new Date().toString()).append("\n");
                bw.flush();
                WifiSockClient.SequenceErrorEvent event = this.owner.new SequenceErrorEvent();
                org.greenrobot.eventbus.EventBus.getDefault().post(event);
              }
            }

            os.write(chunk);
            chunk = new byte[2048];
            half2 -= contentLen;
            length += contentLen;
            if (length > 8257536) {

              Log.d("", "");
              this.owner.socket.close();
              localIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", "com.draratix.WifiSock.ACTION_FAIL");
              this.owner.context.sendBroadcast(localIntent);
              break;
            }
            part++;
            localIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", WifiSockClient.ACTION_PRC);
            this.owner.context.sendBroadcast(localIntent);
          } else {
            // Both sections have been sent. The task waits up to 8 one-second polls for at least 3
            // bytes from the peer; those bytes are not read, and their arrival alone sets OK.
            localIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", "com.draratix.WifiSock.ACTION_FAIL");

            int j = 0;
            while (j < 8) {
              Thread.sleep(1000);
              //等待客户端回码
              if (is.available() < 3) {
                ++j;
                continue;
              }
              //收到回码时将发送成功日志写入日志文件
              String traceMessage;
              // Records the total bytes sent and the milliseconds elapsed since t1.
              traceMessage = "安装完成，文件大小：" + length + "" + (System.currentTimeMillis() - t1);
              try {
                DebugLog.logDebug(traceMessage);
                bw.append(WifiSockClient.toUtf8(traceMessage) + " ").append(new Date().toString()).append("\n");
                bw.flush();
              } catch (IOException ex) {
                ex.printStackTrace();
              }
              //发送成功回执给界面
              localIntent.putExtra("com.draratix.WifiSock.ACTION_ARG1", "com.draratix.WifiSock.ACTION_OK");
              break;
            }

            this.owner.context.sendBroadcast(localIntent);
            this.owner.running = false;
            return;
          }
        }

        this.owner.running = false;
        return;
      }

    } catch (Exception w) {
      // Any failure is logged if the writer exists, posts a ConnectEvent, broadcasts the current
      // intent (still carrying FAIL) and has the owner send its close broadcast.
      if (bw != null) {
        try {
          bw.append(WifiSockClient.toUtf8("安装文件发生意外，原因：" + w + "")).append(new Date().toString()).append("\n");
          bw.flush();
        } catch (IOException ex) {
          ex.printStackTrace();
        }
      }
      XMBlueToothService.ConnectEvent event = new XMBlueToothService.ConnectEvent();
      org.greenrobot.eventbus.EventBus.getDefault().post(event);
      this.owner.context.sendBroadcast(localIntent);
      this.owner.running = false;
      this.owner.sendCloseBroadcast();
    } finally {
      // finally runs on every path, including the early returns, so dataStream is closed after
      // each attempt whatever the outcome.
      try {
        owner.dataStream.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
      if (bw != null) {
        try {
          bw.close();
        } catch (IOException e) {
          DebugLog.logDebug(e.getMessage());
          e.printStackTrace();
        }
      }
    }
    // Reached after a prefix mismatch or after the catch block; it broadcasts the intent as it
    // stands and clears running.
    this.owner.context.sendBroadcast(localIntent);
    this.owner.running = false;
  }
}
