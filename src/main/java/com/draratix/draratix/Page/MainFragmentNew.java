/*
 * Builds a home screen with four image tiles that open other screens, a star counter and a flag
 * image, and keeps them current through EventBus subscriptions. onCreateView wires the views and
 * click handlers. onViewCreated registers with the default EventBus, loads a sound into a
 * SoundPool and fills the star count and flag from the stored current user. Star change events
 * write a value to both the view and the Realm-stored UserInfo, and logout resets the defaults.
 * Title events send the current user's lock data as a form post, and flag events play the loaded
 * sound. Registration lasts from onViewCreated until onDestroy.
 */
package com.draratix.draratix.Page;

import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.RequestParams;

import com.google.gson.Gson;
import com.draratix.draratix.R;
import com.draratix.draratix.event.FlagEvent;
import com.draratix.draratix.event.LogoutEvent;
import com.draratix.draratix.event.StarChangeEvent;
import com.draratix.draratix.event.TitleEvent;
import com.draratix.draratix.model.GiftBean;
import com.draratix.draratix.model.RecordData;
import com.draratix.draratix.model.UserInfo;
import com.draratix.draratix.model.UserLockInfo;
import com.draratix.draratix.utils.DebugLog;
import com.draratix.draratix.utils.HttpUtils;
import com.draratix.draratix.utils.CommonUtils;
import com.draratix.draratix.views.StarDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainFragmentNew extends Fragment implements View.OnClickListener{
    /**
     * Id returned by SoundPool.load in onViewCreated; FlagEvent handling passes it to play.
     */
    private int soundId;

    private TextView starText;
    private RelativeLayout starLayout;
    private ImageView flagImage;
    // 旗子音效播放器
    private SoundPool soundPool;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the view is not attached here and the container's layout
        // params are not applied; the returned view is attached by the fragment machinery.
        View view = inflater.inflate(R.layout.fragment_main_new, null);
        ImageView imageView1 = (ImageView) view.findViewById(R.id.ivDownload);
        ImageView imageView2 = (ImageView) view.findViewById(R.id.ivBaby);
        ImageView imageView3 = (ImageView) view.findViewById(R.id.ivArena);
        ImageView imageView4 = (ImageView) view.findViewById(R.id.ivRank);
        // All four tiles share this fragment as listener, and onClick tells them apart by view id.
        imageView1.setOnClickListener(this);
        imageView2.setOnClickListener(this);
        imageView3.setOnClickListener(this);
        imageView4.setOnClickListener(this);
        // 初始化星星相关
        starLayout = (RelativeLayout) view.findViewById(R.id.rlStar);
        starLayout.setOnClickListener(this);
        starText = (TextView) view.findViewById(R.id.tvStar);

        // 初始化旗子相关
        flagImage = (ImageView) view.findViewById(R.id.ivFlag);
        // The flag gets its own listener object holding this fragment, so flag taps never reach
        // onClick.
        flagImage.setOnClickListener(new BabyGeniusClickListener(this));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // At most one stream plays at a time, on the music stream; load returns an id at once
        // while the sound is prepared in the background.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 15);
        soundId = soundPool.load(getActivity(),R.raw.connect,1);

        // 刷新星星数量和旗子显示
        refreshUserInfo();
    }

    @Override
    public void onClick(View v) {
        // The baby, arena, rank and star areas each check login first and show a toast instead
        // when logged out; the download tile opens with no check.
        switch (v.getId()) {
            case R.id.ivDownload:
                startActivity(new Intent(getActivity(), TaskActivity.class));
                break;
            case R.id.ivBaby:// 启动幼教基因活动
                if (!CommonUtils.isUserLoggedIn()) {
                    com.mic.etoast2.EToastUtils.show("请登录后查看");
                } else {
                    startActivity(new Intent(getActivity(), BabyGeniusActivity.class));
                }
                break;
            case R.id.ivArena:// 启动竞技堂活动
                if (!CommonUtils.isUserLoggedIn()) {
                    com.mic.etoast2.EToastUtils.show("请登录后查看");
                } else {
                    startActivity(new Intent(getActivity(), ArenaActivity.class));
                }
                break;
            case R.id.ivRank: //点击排行榜
                // 启动排行榜活动
                if (!CommonUtils.isUserLoggedIn()) {
                    com.mic.etoast2.EToastUtils.show("请登录后查看");
                } else {
                    startActivity(new Intent(getActivity(), RankActivity.class));
                }
                break;
            case R.id.rlStar: //点击星星
                // 展示星星数量
                if (!CommonUtils.isUserLoggedIn()) {
                    com.mic.etoast2.EToastUtils.show("请登录后查看");
                } else {
                    UserInfo userInfo = CommonUtils.getCurrentUser();
                    // With no current user the dialog is skipped and nothing is shown.
                    if (userInfo != null) {
                        StarDialog.Builder builder = new StarDialog.Builder(getActivity());
                        builder.setStarCount(String.valueOf(userInfo.getStar()));
                        StarDialog dialog = builder.build();
                        dialog.show();
                    }
                }

                break;
        }
    }

    // 刷新星星数量和旗子显示
    private void refreshUserInfo() {
        // The star text is set here and again below from the same lookup, so a user with 12 stars
        // and no GiftBean ends with text "12" and the female flag icon, and no user ends with "0"
        // and the same icon.
        UserInfo userInfo = CommonUtils.getCurrentUser();

        if(CommonUtils.getCurrentUser() != null) {
            starText.setText(String.valueOf(CommonUtils.getCurrentUser().getStar()));
        } else {
            starText.setText("0");
        }

        // 更新旗子和星星信息
        if (userInfo != null) {
            // 获取旗子状态信息
            GiftBean giftBean = userInfo.getGiftBean();
            if (giftBean != null) {
                GiftBean.GiftStatus status = giftBean.getGiftStatus();
                // The status's characterId is used directly as a drawable resource id.
                flagImage.setImageResource(status.characterId);
            } else {
                flagImage.setImageResource(R.drawable.icon_home_flag_female);
            }

            starText.setText(String.valueOf(CommonUtils.getCurrentUser().getStar()));
        } else {
            flagImage.setImageResource(R.drawable.icon_home_flag_female);
            starText.setText("0");
        }
    }

    @Subscribe
    public void onEventLogout(LogoutEvent event) {
        // 登出不需要请求业务数据，直接重置基本信息即可
        if (starText != null) {
            // Applies the same defaults refreshUserInfo uses when there is no user, without
            // reading stored data.
            starText.setText("0");
        }
        if (flagImage != null) {
            flagImage.setImageResource(R.drawable.icon_home_flag_female);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStarUpdate(StarChangeEvent event) {
        // starDelta is shown and stored as the new total, not added: a stored count of 10 and an
        // event value of 3 give text "3" and a stored star of 3.
        starText.setText(String.valueOf(event.starDelta));

        // Takes the first stored UserInfo, or a new unmanaged one when none exists;
        // copyToRealmOrUpdate below then inserts or updates it.
        UserInfo userInfo = CommonUtils.getRealm().where(UserInfo.class).findFirst();
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        // The transaction opens before setStar because Realm throws when a managed object is
        // changed outside a write transaction.
        CommonUtils.getRealm().beginTransaction();
        try {
            // A ClassCastException here is swallowed and the transaction is still copied and
            // committed.
            userInfo.setStar(event.starDelta);
        } catch (ClassCastException e) {
            // 忽略cast异常
        }
        CommonUtils.getRealm().copyToRealmOrUpdate(userInfo);
        CommonUtils.getRealm().commitTransaction();
    }

    @Subscribe
    public void onEventMainThread(FlagEvent event) {
        if (event.getEnabled()) {
            // Left and right volume 1, priority 0, loop 0 (play once) and rate 1 (normal speed).
            soundPool.play(soundId, 1, 1, 0, 0, 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TitleEvent event) {
        if (CommonUtils.isUserLoggedIn()) {
            String uid = CommonUtils.getCurrentUser().getUuid();
            // The lock record is looked up by the logged-in user's uuid; with no match nothing is
            // sent.
            UserLockInfo lockInfo = CommonUtils.getRealm().where(UserLockInfo.class).equalTo("userId", uid).findFirst();
            if (lockInfo != null) {
                RecordData recordData = new RecordData();

                // 68字节的锁信息拆成4个17字节的包
                if (lockInfo.getLockData() != null && lockInfo.getLockData().length == 68) {
                    for (int i = 0; i < 4; i++) {
                        byte[] bytes = new byte[17];
                        // Chunk i copies offsets 17*i to 17*i+16, so i from 0 to 3 covers 0–16,
                        // 17–33, 34–50 and 51–67, the whole array.
                        System.arraycopy(lockInfo.getLockData(), 17 * i, bytes, 0, 17);
                        // Each 17-byte chunk encodes to 24 Base64 characters, and the DEFAULT flag
                        // also adds a trailing newline to each entry.
                        recordData.addData(new String(Base64.encode(bytes, Base64.DEFAULT)));
                        DebugLog.logDebug("每个包的锁信息为: " + CommonUtils.bytesToHex(bytes));
                    }
                }
                // This JSON is what the form carries as lock_info.
                String json = new Gson().toJson(recordData);

                RequestParams formParam = new RequestParams();
                formParam.addFormDataPart("uid", uid);
                formParam.addFormDataPart("lock_info", json);

                // The callback receives this fragment and the uid, and the response is handled
                // there.
                HttpUtils.postForm("https://lockinfo.example/tp/index.php/admin/IndexApi/uploadUserLockInfo", formParam, new UploadLockInfoCallback(this, uid));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshBasicInfo(MainActivity.RefreshBasicInfoEvent event) {
        // 刷新用户基本信息
        refreshUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onViewCreated.
        EventBus.getDefault().unregister(this);
    }
}
