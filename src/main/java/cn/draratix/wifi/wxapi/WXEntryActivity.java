package cn.draratix.wifi.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

/**
 * WeChat callback Activity
 */
public class WXEntryActivity extends WXCallbackActivity {

}
