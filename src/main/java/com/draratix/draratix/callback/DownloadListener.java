package com.draratix.draratix.callback;

/**
 * Listener that is handed byte data and can report progress.
 */
public interface DownloadListener {
    int getProgress();

    void onData(byte[] bArr, int i);
}
