/*
 * Listens for connection broadcasts while ConnectDialog is open. XM_CONNECT_OK reports result 2 to
 * the dialog's listener. XM_CONNECT_FAIL only rewrites the dialog title with an error message and
 * does not close the dialog; any other action is ignored.
 */
package com.draratix.draratix.Page;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.draratix.draratix.R;
import com.draratix.draratix.jimuUnit.JimuUnitManager;

class ConnectDialogReceiver extends BroadcastReceiver {
    private final ConnectDialog dialog;

    ConnectDialogReceiver(ConnectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        assert action != null;
        if (action.equals("XM_CONNECT_OK")) {
            if (dialog.listener != null) {
                dialog.listener.onResult(2, null);
            }
        } else if (action.equals("XM_CONNECT_FAIL")) {
            TextView tvTitle = (TextView) dialog.dialogView.findViewById(R.id.blu_title);
            // If the user name equals the guest string, the title shows the connect-error text;
            // any other user gets the bind-error text.
            if (JimuUnitManager.getInstance().getUserName().equals("\tguest\n")) {
                tvTitle.setText("连接异常 请重试");
            } else {
                tvTitle.setText("绑定异常 请重试");
            }
        }
    }
}
