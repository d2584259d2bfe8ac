/*
 * Pairs a buffer-size query with a callback that receives a byte array and an int.
 */
package com.draratix.draratix.callback;

public interface DownloadListener {
    int getBufferSize();

    void onReceive(byte[] bArr, int i);
}
