/*
 * Shows a connect dialog under a translucent status bar and closes once the dialog reports a
 * result. onCreate posts BluetoothConnectDialogRunnable to the main looper. onResult then
 * dismisses connectDialog and finishes for result codes 2 and 3.
 */
package com.draratix.draratix.Page;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import com.draratix.draratix.BaseFragmentActivity;
import com.draratix.draratix.R;

public class BluetoothActivity extends BaseFragmentActivity implements ConnectDialog.OnConnectListener {
    private static final long INITIAL_DELAY = 0L;
    ConnectDialog connectDialog;

    private void handleBleFailed() {
        connectDialog.dismiss();
        finish();
    }

    private void handleConnected() {
        connectDialog.dismiss();
        finish();
    }

    @Override
    public void onResult(int resultCode, Object result) {
        switch (resultCode) {
            case 2:
                handleBleFailed();
                break;
            case 3:
                handleConnected();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth);
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Even with a zero delay, posting defers the runnable until after onCreate has returned.
        new Handler(Looper.getMainLooper()).postDelayed(new BluetoothConnectDialogRunnable(this), INITIAL_DELAY);

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

}
