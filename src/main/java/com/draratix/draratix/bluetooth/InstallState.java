/*
 * Tracks an install through named states and turns socket broadcasts into EventBus events.
 * handleBroadcast reads the function byte and ACTION_ARG1 from the extras. With function 3, RTS OK
 * moves PREPARE_INSTALL to INSTALLING and PRC OK then moves INSTALLING to INSTALL_OK. A FAIL in
 * either action from those two states moves to INSTALL_FAIL. Each move posts a
 * BTOpMachineStateEvent with the new state. RTS OK acts only on PREPARE_INSTALL_STATE, so callers
 * must set it through setState first.
 */
package com.draratix.draratix.bluetooth;

import android.os.Bundle;

import com.draratix.draratix.event.BTOpMachineStateEvent;
import com.draratix.draratix.event.MessageEvent;
import com.draratix.draratix.utils.AppLog;

public class InstallState {

    private static InstallState instance;

    public static final String NULL_STATE = "STATE_NULL";
    public static final String PREPARE_INSTALL_STATE = "STATE_PREPARE_INSTALL";
    public static final String INSTALLING_STATE = "STATE_INSTALLING";
    public static final String INSTALL_OK_STATE = "STATE_INSTALL_OK";
    public static final String INSTALL_FAIL_STATE = "STATE_INSTALL_FAIL";



    /**
     * Starts at NULL_STATE, where no OK or FAIL message changes anything; only a PRC message whose
     * arg is ACTION_PRC with function 3 forces INSTALLING from here.
     */
    private String state = NULL_STATE;
    /**
     * Kept from the last two-argument setState and attached to every posted BTOpMachineStateEvent;
     * the one-argument setState leaves it unchanged.
     */
    private Bundle extras;

    public static InstallState getInstance(){
        if(instance == null){
            instance = new InstallState();
        }
        return instance;
    }

    public void setState(String state){
        this.state = state;
    }

    public void setState(String state, Bundle extras){
        this.state = state;
        this.extras = extras;
    }

    public void handleBroadcast(String action, Bundle extras){
        if("com.draratix.WifiSock.ACTION_RTS".equals(action)){
            if(extras != null){
                byte function = extras.getByte("com.draratix.WifiSock.ACTION_FUNNAME");
                String arg1 = extras.getString("com.draratix.WifiSock.ACTION_ARG1");
                if("com.draratix.WifiSock.ACTION_OK".equals(arg1)){
                    // Function 0 results are forwarded as a MessageEvent carrying the OK or FAIL
                    // string, whatever the current state.
                    if(function == 0){
                        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(arg1));
                    } else if (function == 3 && state.equals(PREPARE_INSTALL_STATE)){
                        setState(INSTALLING_STATE);
                        org.greenrobot.eventbus.EventBus.getDefault().post(new BTOpMachineStateEvent(state, this.extras));
                    }
                } else if("com.draratix.WifiSock.ACTION_FAIL".equals(arg1)){
                    AppLog.logInfo(action+", arg1="+arg1+", function = "+function);
                    if(function == 0){
                        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(arg1));
                    } else if (function == 3 && (state.equals(PREPARE_INSTALL_STATE) || state.equals(INSTALLING_STATE))){
                        setState(INSTALL_FAIL_STATE);
                        org.greenrobot.eventbus.EventBus.getDefault().post(new BTOpMachineStateEvent(state, this.extras));
                    }
                }
            }
        } else if(action.equals("com.draratix.WifiSock.ACTION_PRC")){
            String arg1 = extras.getString("com.draratix.WifiSock.ACTION_ARG1");
            byte function = extras.getByte("com.draratix.WifiSock.ACTION_FUNNAME");
            // PRC OK does not check the function byte: any completion that arrives while
            // INSTALLING ends in INSTALL_OK.
            if(arg1.equals("com.draratix.WifiSock.ACTION_OK")){//完成整个指令的执行
                if (state.equals(INSTALLING_STATE)){ //递交安装成功事件
                    setState(INSTALL_OK_STATE);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new BTOpMachineStateEvent(state, this.extras));
                }
            } else if(arg1.equals("com.draratix.WifiSock.ACTION_FAIL")) {
                if (function == 3 && (state.equals(INSTALLING_STATE) || state.equals(PREPARE_INSTALL_STATE))){
                    setState(INSTALL_FAIL_STATE);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new BTOpMachineStateEvent(state, this.extras));
                }
            } else if (arg1.equals("com.draratix.WifiSock.ACTION_PRC")){
                // Marks the coming packets as the install command's reply; the state is set to
                // INSTALLING and the event is posted even when it was already installing.
                if(function == 3){//这里指示接下来接收到的包是安装指令的响应结果包
                    if(state != INSTALLING_STATE){
                        AppLog.logWithLogger("DraraTix", "Errro, now is installing");
                        setState(INSTALLING_STATE);
                    }
                    org.greenrobot.eventbus.EventBus.getDefault().post(new BTOpMachineStateEvent(state, this.extras));
                }
            }
        }
    }
}
