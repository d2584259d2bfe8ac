/*
 * Collects a play time and a rest time from two spinners, sends them to the console and reports
 * the console's answer. The activity registers AntiAddictReceiver for WifiSockClient.ACTION_RTS in
 * onCreate and unregisters it in onDestroy. The receiver calls handle here. waitingReply links a
 * send to its answer, so only the first command-8 broadcast after a sent command shows a toast.
 */
package com.draratix.draratix.Page;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.draratix.draratix.BaseActivity;
import com.draratix.draratix.R;
import com.draratix.draratix.socket.WifiSockClient;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Anti-addiction settings: how long the child may play at a time and how long to rest after it.
 * Both values in minutes go to the console in one command (8); its reply arrives as a broadcast.
 */
public class AntiAddictActivity extends BaseActivity implements View.OnClickListener, IntentHandler {
    /**
     * Index 0 is a placeholder that commit rejects. The other items must end in "分钟" after a
     * number, which minutesOf parses.
     */
    static final String[] PLAY_TIMES = {"请选择", "15分钟", "30分钟", "45分钟", "60分钟"};
    static final String[] REST_TIMES = {"请选择", "5分钟", "10分钟", "15分钟", "20分钟"};

    // play time, set by AntiAddictSpinnerListener
    String selectedText;
    int selectedIndex;
    // rest time, set by SpinnerSelectionListener
    String selectedValue;
    int selectedPosition;

    /**
     * True only between a command the socket accepted and its first command-8 reply.
     */
    private boolean waitingReply;
    private final AntiAddictReceiver receiver = new AntiAddictReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anti_addict);
        initView();
        // The receiver lives from onCreate to onDestroy, so replies are also handled while the
        // screen is in the background.
        registerReceiver(receiver, new IntentFilter(WifiSockClient.ACTION_RTS));
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title_name)).setText("防沉迷管理");
        findViewById(R.id.back_btn).setOnClickListener(this);
        findViewById(R.id.commit_btn).setOnClickListener(this);
        MaterialSpinner playSpinner = (MaterialSpinner) findViewById(R.id.spinner_play);
        playSpinner.setItems(PLAY_TIMES);
        playSpinner.setOnItemSelectedListener(new AntiAddictSpinnerListener(this));
        MaterialSpinner restSpinner = (MaterialSpinner) findViewById(R.id.spinner_rest);
        restSpinner.setItems(REST_TIMES);
        restSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.commit_btn:
                commit();
                break;
        }
    }

    private void commit() {
        // Either spinner still on "请选择" (index 0) stops the send. minutesOf would also throw on
        // that item.
        if (selectedIndex == 0 || selectedPosition == 0) {
            new AlertDialog.Builder(this)
                    .setMessage("请选择游戏时长和休息时长")
                    .setPositiveButton("确定", new AntiAddictDismissListener(this))
                    .show();
            return;
        }
        // With "30分钟" and "10分钟" chosen, the console gets 30 and 10. Any result other than the two
        // error codes counts as sent.
        int result = WifiSockClient.getInstance().startWithHeader(minutesOf(selectedText), minutesOf(selectedValue));
        if (result == WifiSockClient.RESULT_NOT_CONNECTED) {
            com.mic.etoast2.EToastUtils.show("请先连接小木");
        } else if (result == WifiSockClient.RESULT_BUSY) {
            com.mic.etoast2.EToastUtils.show("通信忙碌中，请稍后再试");
        } else {
            waitingReply = true;
        }
    }

    // "30分钟" gives 30.
    static int minutesOf(String item) {
        return Integer.parseInt(item.replace("分钟", ""));
    }

    @Override
    public boolean handle(Context context, Intent intent) {
        // A missing function byte reads as -1, so it never matches CMD_8. Returning false leaves
        // the broadcast to be ignored.
        if (!waitingReply || intent.getByteExtra(WifiSockClient.ACTION_FUNNAME, (byte) -1) != WifiSockClient.CMD_8) {
            return false;
        }
        // Cleared before the toast, so a second command-8 reply for the same send is ignored.
        waitingReply = false;
        // Success only when ARG1 equals ACTION_OK. Any other or missing value counts as a failure.
        if (WifiSockClient.ACTION_OK.equals(intent.getStringExtra(WifiSockClient.ACTION_ARG1))) {
            com.mic.etoast2.EToastUtils.show("设置成功");
        } else {
            com.mic.etoast2.EToastUtils.show("设置失败，请重试");
        }
        return true;
    }

    @Override
    public boolean isAvailable() {
        // Reports false once the activity is finishing.
        return !isFinishing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }
}
