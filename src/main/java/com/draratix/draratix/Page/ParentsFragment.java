/*
 * Builds the parents' center screen, which shows the account and baby profile and routes taps on
 * its rows to login, logout, device unbind, device connection, cache clearing, update checks and
 * help pages. Views are bound in onCreateView, which also registers the fragment with EventBus;
 * onDestroyView unregisters it. refreshUserInfo repaints the header whenever login, logout, toggle
 * or baby-info events arrive. Connecting is gated by a 15-second interval kept in
 * AppConfig.lastConnectTime. The bindPending flag ties later Bluetooth failure events back to a
 * connect attempt that started on this screen.
 */
package com.draratix.draratix.Page;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.draratix.draratix.R;
import com.draratix.draratix.bluetooth.XMBlueToothService;
import com.draratix.draratix.event.LogoutEvent;
import com.draratix.draratix.event.ToggleEvent;
import com.draratix.draratix.model.CacheGameInfos;
import com.draratix.draratix.model.PackageGroupRealm;
import com.draratix.draratix.model.Record;
import com.draratix.draratix.model.UserInfo;
import com.draratix.draratix.model.WifiDevice;
import com.draratix.draratix.socket.WifiSockClient;
import com.draratix.draratix.utils.AppConfig;
import com.draratix.draratix.utils.AppLog;
import com.draratix.draratix.utils.DebugLog;
import com.draratix.draratix.utils.HttpHelper;
import com.draratix.draratix.utils.CommonUtils;
import com.draratix.draratix.views.ConnectDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as an IntentHandler, but both of its IntentHandler methods return false.
 */
public class ParentsFragment extends Fragment implements View.OnClickListener, IntentHandler {
    private static final String PREF_NAME = "first_pref";
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Shortest gap between two connect attempts, measured against AppConfig.lastConnectTime in the
     * story_area branch.
     */
    private static final long CLICK_INTERVAL_MS = 15 * 1000L;
    public static final int REQUEST_CODE_LOGIN = 1;

    // widgets
    private CircleImageView avatarImage;
    private ImageView babyAvatarImage;
    private TextView userNameText;
    private TextView babyNameText;
    private TextView unbindButton;

    /**
     * A new dialog is made on every update check, and this class never dismisses it.
     */
    ProgressDialog progressDialog;

    // realm
    io.realm.RealmAsyncTask realm;

    // 检测更新
    private void checkUpdate() {
        // On API 21 and later the dialog uses the Material light dialog theme; older devices get
        // the default theme.
        if (Build.VERSION.SDK_INT >= 21)
            progressDialog = new ProgressDialog(getActivity(), android.R.style.Theme_Material_Light_Dialog);
        else
            progressDialog = new ProgressDialog(getActivity());

        progressDialog.setMessage("检查中");
        progressDialog.show();
        // The installed version code goes in as a query parameter. The reply is handled by
        // VersionCheckCallback2, which is given this fragment.
        HttpHelper.getWithListener("https://update.example/tp/index.php/admin/index/checkVersion?wifi=y&version=" + CommonUtils.getVersionCode(getActivity()),
                new VersionCheckCallback2(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frament_parents, null);
        //        微信
        initWeChat();
        // Loaded once here and loaded again on every connect tap, so the first-tip flag is read
        // fresh each time.
        preferences = Objects.requireNonNull(getActivity()).getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        TextView tv_title = (TextView) view.findViewById(R.id.title_name);
        //用户头像
        avatarImage = (CircleImageView) view.findViewById(R.id.person);
        userNameText = (TextView) view.findViewById(R.id.user_name);
        babyAvatarImage = (ImageView) view.findViewById(R.id.civBaby);
        babyNameText = (TextView) view.findViewById(R.id.tvBaby);
        //本页标题
        tv_title.setText("家长中心");
        //关于我们
        view.findViewById(R.id.about_us).setOnClickListener(this);
        //防沉迷体锻
        view.findViewById(R.id.prevent).setOnClickListener(this);
        unbindButton = (TextView) view.findViewById(R.id.unbind);
        unbindButton.setOnClickListener(this);
        //连接小木
        view.findViewById(R.id.story_area).setOnClickListener(this);
        //检测按钮
        view.findViewById(R.id.check_update).setOnClickListener(this);
        //使用说明
        view.findViewById(R.id.user_manual).setOnClickListener(this);
        //清理缓存
        view.findViewById(R.id.wipecache_ly).setOnClickListener(this);
        //解除绑定
        view.findViewById(R.id.unbind).setOnClickListener(this);
        //开机记录
        view.findViewById(R.id.ll_record).setOnClickListener(this);
        //常见问题
        view.findViewById(R.id.faq).setOnClickListener(this);
        view.findViewById(R.id.feedback).setOnClickListener(this);
        // Paired with the unregister in onDestroyView, so each view lifetime registers once;
        // EventBus throws if the same subscriber registers twice.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        //用户头像
        avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user goes to the login screen. A logged-in user gets the logout
                // confirmation instead.
                if (!CommonUtils.isUserLoggedIn()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    showLogoutDialog();
                }
            }
        });
        babyAvatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.isUserLoggedIn()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), AddInformationActivity.class);
                    // REORDER_TO_FRONT brings an existing AddInformationActivity in the task
                    // forward instead of stacking a second one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }

            }
        });
        //刷新用户信息
        refreshUserInfo();
        return view;
    }

    /**
     * Only the positive button calls logout(); the negative button does nothing beyond dismissing
     * the dialog.
     */
    final void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("退出账号");
        builder.setMessage("确定现在退出账号么？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                logout();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.show();
    }

    /**
     * Runs in order: close the socket, wipe the local user data in one transaction, broadcast
     * LogoutEvent, repaint, then swap the host activity for the login screen.
     */
    final void logout() {

        // 关闭Socket连接
        WifiSockClient.getInstance().closeSocket();

        // All five deletions share one Realm write transaction, because Realm only allows writes
        // inside a transaction. The commit makes them visible together.
        CommonUtils.beginTransaction();

        // 删除相关数据
        CommonUtils.getRealm().delete(UserInfo.class);
        CommonUtils.getRealm().delete(Record.class);
        CommonUtils.getRealm().delete(WifiDevice.class);

        CommonUtils.getRealm().where(CacheGameInfos.class).findAll().deleteAllFromRealm();
        CommonUtils.getRealm().where(PackageGroupRealm.class).findAll().deleteAllFromRealm();

        CommonUtils.commitTransaction();

        // Sticky, so subscribers that register after this point still receive the logout.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new LogoutEvent());

        // 提示退出登录
        com.mic.etoast2.Toast.makeText(getActivity(), "退出账号成功", 1).show();

        // Runs after the UserInfo rows are deleted, so isUserLoggedIn now takes the logged-out
        // branch and resets the header to placeholders.
        refreshUserInfo();

        //关闭本页面
        if (getActivity() != null) {
            // The host activity is finished and the login screen is started in its place.
            getActivity().finish();
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    //刷新用户信息
    private void refreshUserInfo() {
        // Logged in: avatar, nickname, baby avatar and baby name come from the current UserInfo.
        // Otherwise every widget is reset to its default drawable or text.
        if (CommonUtils.isUserLoggedIn()) {
            UserInfo user = CommonUtils.getCurrentUser();
            // A null avatar URL loads ic_login instead. Placeholder and error also use ic_login,
            // so the view always ends up showing some image.
            DebugLog.logDebug("用户头像地址：" + user.getHeadimgurl());
            //用户头像
            com.bumptech.glide.Glide.with(getActivity()).load(user.getHeadimgurl() == null ? R.drawable.ic_login : user.getHeadimgurl())
                    .dontAnimate()
                    .placeholder(R.drawable.ic_login)
                    .error(R.drawable.ic_login)
                    .into(avatarImage);
            //用户昵称
            userNameText.setText(user.getNickname());

            // A sex value of 2 picks the boy drawable; any other value, such as 0 or 1, picks the
            // girl drawable.
            int id = user.getSexInDraratix() == 2 ? R.drawable.tb_boy_true : R.drawable.tb_girl_true;

            //宝宝的男女默认头像
            com.bumptech.glide.Glide.with(getActivity()).load(id)
                    .dontAnimate()
                    .placeholder(R.drawable.icon_baby_avatar_default)
                    .error(R.drawable.icon_baby_avatar_default)
                    .into(babyAvatarImage);
            //宝宝昵称
            babyNameText.setText(user.getBabyName());
        } else {
            // Logged-out state: login icon, the "登录" label, the default baby avatar and the
            // default baby name string.
            com.bumptech.glide.Glide.with(getActivity()).load(R.drawable.ic_login).dontAnimate().placeholder(R.drawable.ic_login).error(R.drawable.ic_login).into(avatarImage);
            userNameText.setText("登录");
            com.bumptech.glide.Glide.with(getActivity()).load(R.drawable.icon_baby_avatar_default).dontAnimate().placeholder(R.drawable.icon_baby_avatar_default).error(R.drawable.icon_baby_avatar_default).into(babyAvatarImage);
            babyNameText.setText(R.string.str_baby_default);


        }
    }

    // preferences
    private SharedPreferences preferences;
    /**
     * Read from the key "isfirsttip/connect_3" on each connect tap, defaulting to true when the
     * key is absent. It decides whether the guide dialog is shown.
     */
    private boolean isFirstTip;

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Several rows require a login and show a toast
        // instead when no user is logged in.
        switch (v.getId()) {
            case R.id.about_us:
                //关于我们
                Intent intent3 = new Intent(getActivity(), aboutMeActivity.class);
                intent3.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent3);
                break;
            case R.id.prevent:
                //防沉迷管理
                if (CommonUtils.isUserLoggedIn()) {
                    // REORDER_TO_FRONT reuses an existing AntiAddictActivity in the task.
                    Intent intent1 = new Intent(getActivity(), AntiAddictActivity.class);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent1);
                } else {
                    com.mic.etoast2.EToastUtils.show("请登录后操作");
                }
                break;
            // Unbinding needs a logged-in user, a bound device and an idle socket. Only then does
            // it ask for confirmation, and the confirmation is handed to UnbindDeviceListener.
            case R.id.unbind:
                //解除绑定
                if (CommonUtils.isUserLoggedIn()) {
                    if (CommonUtils.hasWifiDevice()) {
                        // While the socket client reports running, the dialog is refused and a
                        // busy toast is shown instead.
                        if (!WifiSockClient.getInstance().running) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setTitle("解除绑定");
                            builder.setMessage("确定要解除绑定么?");
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Builds a new UnbindDeviceListener around this fragment and
                                    // forwards the dialog and button index to it.
                                    new UnbindDeviceListener(ParentsFragment.this).onClick(dialog, which);
                                }
                            });

                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });

                            builder.show();
                        } else {
                            com.mic.etoast2.EToastUtils.show("通信忙碌中，请稍后再试");
                        }
                    } else {
                        com.mic.etoast2.Toast.makeText(getActivity(), "未绑定小木", 1).show();
                    }
                } else {
                    com.mic.etoast2.Toast.makeText(getActivity(), "请登录后操作", 0).show();
                }
                break;
            // Checks run in this order: tap interval, login, device bound (if not, open the
            // binding screen), pending unbind, socket busy. Only after all of them pass does the
            // connect start.
            case R.id.story_area:
                //        连接小木
                //        首先获取当前时间
                Date date = new Date();


                // Milliseconds since the last recorded connect. A zero lastConnectTime makes this
                // the full epoch time, so the first tap always passes.
                long l = date.getTime() - AppConfig.lastConnectTime;
                if (l < CLICK_INTERVAL_MS) {
                    // Remaining wait in whole seconds, using integer division. For example, 4,500
                    // ms elapsed gives (15000-4500)/1000 = 10. An elapsed time of 14,600 ms gives
                    // 0, which the message shows as 1.
                    l = (CLICK_INTERVAL_MS - l) / 1000;
                    com.mic.etoast2.EToastUtils.show("操作过快，请等待" + (l == 0 ? 1 : l) + "秒后再试");
                    return;
                }

                preferences = Objects.requireNonNull(getActivity()).getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
                isFirstTip = preferences.getBoolean("isfirsttip/connect_3", true);

                //检测用户是否登录
                if (!CommonUtils.isUserLoggedIn()) {
                    com.mic.etoast2.Toast.makeText(getActivity(), "请登录后再连接小木", 0).show();
                    return;
                }
                //检测是否绑定小木
                if (!CommonUtils.hasWifiDevice()) {
                    Intent intent = new Intent(getActivity(), BindingJimuActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    return;
                }

                // While this flag is true, new connect attempts are refused.
                if (unbinding) {
                    com.mic.etoast2.EToastUtils.show("正在等待解除绑定，请稍后");
                    return;
                }

                // 检查通信忙碌状态
                if (WifiSockClient.getInstance().running) {
                    com.mic.etoast2.EToastUtils.show("通信忙碌中，请稍后再试");
                    return;
                }

                // Set before connecting so that onSearchFailed and onBindFailedEvent react only to
                // an attempt started from this screen.
                bindPending = true;

                //开启服务连接小木
                if (isFirstTip) {
                    // First-time path: shows the connect guide dialog, whose positive button is
                    // handled by LogoutDialogListener with this fragment. This branch itself does
                    // not record lastConnectTime.
                    ConnectDialog.Builder connectDialog = new ConnectDialog.Builder(getActivity());
                    connectDialog.setIconRes(R.drawable.ic_connect_3);
                    //故事区连接小木提示
                    connectDialog.setPositiveListener(new LogoutDialogListener(this));

                    connectDialog.build(2).show();
                } else {
                    // Direct path: drops any socket, binds the Bluetooth service, then stamps
                    // lastConnectTime so the 15-second gate applies to the next tap.
                    WifiSockClient.getInstance().closeSocket();
                    CommonUtils.bindBluetoothService(getActivity(), false);
                    AppConfig.lastConnectTime = new Date().getTime();
                }

                break;
            case R.id.wipecache_ly:
                //清除缓存确认提示框
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("清除缓存");
                builder.setMessage("确定要清除已下载的游戏固件和软件缓存么？");
                // The actual clearing is left to ClearCacheListener, which is given this fragment.
                builder.setPositiveButton("确定", new ClearCacheListener(this));
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
                break;
            case R.id.check_update:
                checkUpdate();
                break;
            case R.id.ll_record:
//                开机记录
                if (CommonUtils.isUserLoggedIn()) {
                    startActivity(new Intent(getActivity(), RecordActivity.class));
                } else {
                    com.mic.etoast2.EToastUtils.show("请登录后操作");
                }

                break;
            case R.id.user_manual:
                startActivity(new Intent(getActivity(), DraraTixIntroActivity.class));
                break;
            case R.id.faq:
                startActivity(new Intent(getActivity(), FaqActivity.class));
                break;
            case R.id.feedback:
                // Feedback opens for a logged-in user; anyone else is sent to login.
                startActivity(new Intent(getActivity(), CommonUtils.isUserLoggedIn() ? FeedbackActivity.class : LoginActivity.class));
                break;

        }
    }

    /**
     * Any exception, including one from a detached fragment with no activity, leaves the result as
     * an empty string.
     */
    final String getVersionName() {
        String version = "";
        try {
            String pkName = getActivity().getPackageName();
            version = getActivity().getPackageManager().getPackageInfo(pkName, 0).versionName;
        } catch (Exception ex) {
        }
        return version;
    }

    /**
     * isNewerVersion picks the title and the buttons. A newer version gets cancel plus a download
     * button that opens downloadPath; otherwise only an OK button is shown.
     */
    final void showVersionDialog(final String downloadPath, boolean isNewerVersion, String desp) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (isNewerVersion) {
            builder.setTitle("版本升级");
        } else {
            builder.setTitle("已是最新");
        }
        builder.setMessage(desp);
        if (isNewerVersion) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.setPositiveButton("立即下载", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // ACTION_VIEW on the download URI lets the system choose which app opens it.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(downloadPath));
                    startActivity(intent);
                }
            });
        } else {
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
        }
        builder.show();
    }


    /**
     * Always returns false, so no intent is ever handled here.
     */
    @Override
    public boolean handle(Context context, Intent intent) {
        return false;
    }

    private boolean bindPending = false;

    /**
     * Sticky, so the last ToggleEvent posted before registration is delivered on register. An
     * enabled event stores true in isSuccess and repaints the header on the main thread.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(ToggleEvent event) {
        isSuccess = event.getEnabled();
        if (isSuccess) {
            refreshUserInfo();
            Log.e("testMYp", "Success");
            AppLog.logDebugTagged("testMYFav", "Success");
        }
    }

    private boolean isSuccess;

    /**
     * No thread mode is given, so EventBus uses its default POSTING mode and runs this on the
     * thread that posted the event.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onRefreshBabyInfoEvent(AddInformationActivity.BabyInfoEvent event) {
        refreshUserInfo();
    }

    /**
     * Acts only on an attempt flagged by the connect tap. It shows the toast only if a device is
     * still bound, and always clears the flag so later disconnects are ignored.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchFailed(XMBlueToothService.DisconnectEvent event) {
        if (bindPending) {
            if (CommonUtils.hasWifiDevice()) {
                com.mic.etoast2.Toast.makeText(getActivity(), "搜索不到小木", 1).show();
            }
            bindPending = false;
        }
    }

    /**
     * Same gating as onSearchFailed: one failure toast per connect attempt started here, then the
     * flag is cleared.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindFailedEvent(XMBlueToothService.ConnectFailedEvent event) {
        if (bindPending) {
            if (CommonUtils.hasWifiDevice()) {
                com.mic.etoast2.Toast.makeText(getActivity(), "连接小木失败,\n请确认积木排放正确", 1).show();
            }
            bindPending = false;
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginActivity.EmptyHolder event) {
        refreshUserInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register in onCreateView so the fragment gets no events after its views are
        // gone.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean isAvailable() {
        // Always reports unavailable.
        return false;
    }

    public static class EventMarker {
    }


    //    微信相关
    private IWXAPI wxApi;
    /**
     * Checked by the connect tap; while it is true, connecting is refused with a wait message.
     */
    boolean unbinding = false;


    /**
     * Runs on every onCreateView: it creates the SDK's IWXAPI for this activity and registers the
     * app id with it.
     */
    private void initWeChat() {
        wxApi = WXAPIFactory.createWXAPI(getActivity(), WECHAT_APP_ID, true);
        wxApi.registerApp(WECHAT_APP_ID);
    }
}
