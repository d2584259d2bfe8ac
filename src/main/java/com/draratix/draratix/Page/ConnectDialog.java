/*
 * Shows a bottom-anchored, full-width dialog that searches for Bluetooth devices and lets the user
 * pick one to connect. Creating the fragment starts and binds XMBlueToothService, and the binding
 * callback starts the search. EventBus events from the service then drive the spinning search
 * icon, the title text and the device list. Tapping a device stops the search and posts the
 * connect step to the main looper, while a broadcast receiver registered in onCreateDialog and
 * removed in onDestroy listens for connect results. The event handlers use views that exist only
 * once onCreateDialog has run.
 */
package com.draratix.draratix.Page;

import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.draratix.draratix.R;
import com.draratix.draratix.adapter.BluetoothDeviceAdapter;
import com.draratix.draratix.bluetooth.XMBlueToothService;
import com.draratix.draratix.event.RequestEnableBluetoothEvent;
import com.draratix.draratix.jimuUnit.JimuDevice;
import com.draratix.draratix.jimuUnit.JimuUnitManager;
import com.draratix.draratix.utils.AppLog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConnectDialog extends DialogFragment {

    /**
     * Request code compared in onActivityResult; it has the same value as REQUEST_CODE_ENABLE,
     * which is the code actually used to start the enable request, so the two must stay equal.
     */
    public static final int REQUEST_ENABLE_BLUETOOTH = 1;

    public static final int STATE_BINDING = 2;
    public static final int STATE_CONNECTED = 3;

    View dialogView;         //对话框布局
    private TextView titleText;   //对话框标题
    private ImageView searchIcon; //不断旋转的搜索icon

    private BluetoothDeviceAdapter deviceAdapter;  //适配器： 蓝牙设备

    /**
     * Set by the binding callback and cleared on disconnect or in onDestroy; connectDevice checks
     * it before using the service, and onDestroy unbinds only while it is true.
     */
    boolean bound;          //标记是否已绑定服务
    XMBlueToothService bluetoothService;  //蓝牙服务

    private ServiceConnection serviceConnection;

    private static final int REQUEST_CODE_ENABLE = 1;
    /**
     * Same value as Activity.RESULT_OK, which the system enable-Bluetooth screen returns when the
     * user agrees.
     */
    private static final int RESULT_SUCCESS = -1;

    /**
     * Receives STATE_CONNECTED with a null result when the user declines to turn Bluetooth on; it
     * may stay null, so every call site checks it first.
     */
    OnConnectListener listener = null;

    public interface OnConnectListener {
        void onResult(int step, Object result);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppLog.logInfo("onCreate");

        Intent intent = new Intent(getContext(), XMBlueToothService.class);
        // Starting the service as well as binding it keeps it alive beyond this dialog's binding,
        // since a started service is not destroyed when its last client unbinds.
        getActivity().startService(intent); //启动蓝牙服务

        //serviceConnection, 这是一个回调
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {

                XMBlueToothService.ServiceBinder localBinder = (XMBlueToothService.ServiceBinder) service;
                bound = true;
                bluetoothService = localBinder.getService();
                // The search starts only once the binder arrives, because bluetoothService is null
                // until then.
                bluetoothService.startSearch(); //开始搜索
            }

            @Override
            public void onServiceDisconnected(ComponentName arg0) {
                bound = false;
            }
        };
        getContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

        // Registration here pairs with the unregister in onDestroy; from this point the @Subscribe
        // methods below can receive events.
        EventBus.getDefault().register(this);

    }

    public void setOnConnectListener(OnConnectListener listener) {
        this.listener = listener;
    }


    //主线程接收
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAsyncEvent(XMBlueToothService.DeviceFoundEvent event) {

        // The animation is reloaded and restarted on each found event; it relies on searchIcon and
        // titleText already set by onCreateDialog.
        Animation rotate = AnimationUtils.loadAnimation(getActivity(), R.anim.searchpro);
        rotate.setInterpolator(new LinearInterpolator());
        searchIcon.startAnimation(rotate);//开始搜索时的动画效果

        titleText.setText(R.string.blue_search);//更改标题文字
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(XMBlueToothService.ScanFailedEvent event) {
        searchIcon.clearAnimation();
        //判断是否有可用的设备、根据情况显示相应的信息
        if (deviceAdapter.getCount() >= 1) {
            titleText.setText(R.string.blue_find);
        } else {
            titleText.setText(R.string.blue_notFind);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackgroundEvent(XMBlueToothService.DeviceEvent event) {
        // Each event replaces the adapter's whole list with a one-element list, so only the most
        // recently reported device is shown.
        deviceAdapter.setDevices(java.util.Collections.singletonList(event.getDevice()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the enable-Bluetooth request is handled; on RESULT_SUCCESS the search restarts on
        // the bound service, otherwise the listener is told through STATE_CONNECTED with no
        // result.
        if (requestCode == REQUEST_ENABLE_BLUETOOTH) {
            if (resultCode == RESULT_SUCCESS) {
                bluetoothService.startSearch();
            } else if (listener != null) {
                listener.onResult(STATE_CONNECTED, null);
            }
        }
    }

    /**
     * No thread mode is given, so EventBus runs this on the posting thread; it opens the system
     * prompt asking the user to turn Bluetooth on.
     */
    @Subscribe
    public void onEvent(RequestEnableBluetoothEvent event) {

        Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        this.startActivityForResult(enableIntent, REQUEST_CODE_ENABLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering assumes onCreateDialog registered the receiver; Android throws
        // IllegalArgumentException for a receiver that is not registered.
        getContext().unregisterReceiver(receiver);
        EventBus.getDefault().unregister(this);
        if (bound) {
            getContext().unbindService(serviceConnection);
            bound = false;
        }
    }

    //连接设备
    public void connectDevice(View view) {

        // The clicked row's tag must hold the JimuDevice to connect.
        final JimuDevice device = (JimuDevice) view.getTag();
        if (bound && bluetoothService != null) {
            // Searching is stopped before connecting, and the connect runnable runs 20 ms later on
            // the main thread rather than inline.
            bluetoothService.stopSearch(false);//在连接前停止搜索
            new Handler(Looper.getMainLooper()).postDelayed(new ConnectDialogResultRunnable(this, device), 20);
        }

        searchIcon.clearAnimation();
        // This is the same title view held in titleText; its text depends on whether the device
        // reports connected.
        TextView title = (TextView) dialogView.findViewById(R.id.blu_title);

        if (!device.connected) {
            //如果设备未绑定过
            String blue_binding = getResources().getString(R.string.blue_binding);
            title.setText(blue_binding);
        } else {
            //如果设备已绑定过
            title.setText(getResources().getString(R.string.blue_connecting));
        }

    }

    //广播接收者
    private final BroadcastReceiver receiver = new ConnectDialogReceiver(this);


    //定义一个广播过滤器
    private IntentFilter buildFilter() {
        // Only these two custom actions reach the receiver, which onCreateDialog registers with
        // this filter.
        IntentFilter filter = new IntentFilter();
        filter.addAction("XM_CONNECT_OK");
        filter.addAction("XM_CONNECT_FAIL");
        return filter;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Builds the dialog with the full-screen style from a custom layout; the view references
        // taken here are the ones the event handlers and connectDevice use later.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.FullScreenDialog);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_bluetooth, null);
        dialogView = view;

        //用户自定义对话框
        searchIcon = (ImageView) view.findViewById(R.id.blu_search);//显示正在搜索的View
        TextView cancel = (TextView) view.findViewById(R.id.blu_skip);

        String userName_Guest = JimuUnitManager.getInstance().getUserName();

        // The user name is compared against an exact string with a leading tab and trailing
        // newline; only that exact value gets the not-connect label, and any other name gets the
        // not-bind label.
        if (userName_Guest.equals("\tguest\n")){

            cancel.setText(R.string.str_not_connect);
        }else {
            cancel.setText(R.string.str_not_bind);
        }
        cancel.setOnClickListener(new ConnectDialogCancelClickListener(this));


        deviceAdapter = new BluetoothDeviceAdapter(inflater);//蓝牙适配器
        // Taps on a device row reach ConnectDialogItemClickListener, which is given this fragment.
        deviceAdapter.setOnConnectListener(new ConnectDialogItemClickListener(this));

        ListView listView = (ListView) view.findViewById(R.id.blu_list);
        listView.setAdapter(deviceAdapter);


        final AlertDialog dialog = builder.create();

        //设置dialog位置和显示动画
        Window window = dialog.getWindow();
        assert window != null;
        // The window gets the dialog animation style and is anchored to the bottom of the screen.
        window.setWindowAnimations(R.style.dialog_style);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        // The dialog is shown here, inside onCreateDialog, before its width and content view are
        // set below.
        dialog.show();

        titleText = (TextView) dialogView.findViewById(R.id.blu_title);

        //获得手机的宽度和高度
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        // Width becomes the full screen width in pixels, while the height keeps the window's
        // current value.
        window.setLayout(outMetrics.widthPixels, dialog.getWindow().getAttributes().height);

        // Key presses on the dialog are routed to ConnectDialogKeyListener.
        dialog.setOnKeyListener(new ConnectDialogKeyListener(this));

        //注册广播
        Context context = getContext();
        // Registered with the fragment's context; onDestroy unregisters it from the same context.
        context.registerReceiver(receiver, buildFilter());
        // The inflated layout is set as the window's content directly rather than through the
        // builder.
        window.setContentView(view);

        return dialog;
    }
}
