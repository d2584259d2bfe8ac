/*
 * Reads one 64-byte reply from stream and splits it into four 16-byte slots of text. When all four
 * are present, it saves them through GameManager.saveInstallStates as GameInstallState entries at
 * positions 0 to 3. The run makes a single pass with no wait or retry. If fewer than 64 bytes are
 * available at that moment, or reading fails, nothing is saved.
 */
package com.draratix.draratix.socket;

import android.util.SparseArray;

import com.draratix.draratix.jimuUnit.ByteArrayUtils;
import com.draratix.draratix.model.GameInstallState;
import com.draratix.draratix.utils.DebugLog;
import com.draratix.draratix.utils.GameManager;
import com.draratix.draratix.utils.CommonUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 连接Socket以后，读取设备返回的已安装游戏列表，
 * 信息完整时交给GameManager保存
 */
class InstallStateReader implements Runnable {
    final HandshakeTask session;
    final InputStream stream;

    InstallStateReader(HandshakeTask handshake, InputStream paramInputStream) {
        this.session = handshake;
        this.stream = paramInputStream;
    }

    @Override
    public void run() {
        byte[] bytes = new byte[64];
        SparseArray<String> isStateSparseArray = new SparseArray<>();
        //从stream中读取64字节，按16字节拆成4个槽位，以sparseArray存储
        try {
            DebugLog.logDebug("init返回的数据长度是：" + this.stream.available());
            // available() is checked once, with no sleep. A reply that arrives later than this
            // check is not read by this task.
            if (this.stream.available() >= 64) {
                this.stream.read(bytes);
                DebugLog.logDebug("init返回的数据是：" + CommonUtils.bytesToHexList(bytes));
                for (int i = 0; i < 4; i++) {
                    // Slot i starts at i*16, that is at 0, 16, 32 and 48. The end index passed is
                    // start+15.
                    int index = i * 16;
                    String str = ByteArrayUtils.extractString(bytes, index, index + 15);
                    isStateSparseArray.put(i, str);
                    DebugLog.logDebug("" + str);
                }
            }
        } catch (IOException e) {
            // After an exception the array holds fewer than 4 entries, so the save below is
            // skipped.
            e.printStackTrace();
        }
        //将已安装游戏列表交给GameManager保存
        List<GameInstallState> gameInstallStateList = new ArrayList<>();
        // The size is 4 only when the read branch ran, and 0 otherwise.
        if (isStateSparseArray.size() == 4) {
            DebugLog.logDebug("init返回的已安装包信息完整");
            for (int i = 0; i < isStateSparseArray.size(); i++) {
                GameInstallState tempGameState = new GameInstallState();
                tempGameState.setGameName(isStateSparseArray.get(i));
                // Each entry's position is its slot index, 0 to 3, in the order of the reply.
                tempGameState.setPosition(i);
                gameInstallStateList.add(tempGameState);
            }
            GameManager.getInstance().saveInstallStates(gameInstallStateList);
        }
    }
}
