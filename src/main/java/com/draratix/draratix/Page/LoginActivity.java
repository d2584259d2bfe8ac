/*
 * Login screen offering a platform login through UMShareAPI and a guest entry, each wired to a
 * separate click listener. Profile fields such as uid, city and sex are package-visible and are
 * only read here, by uploadUserInfo and loadGameRecords. uploadUserInfo sends them with this
 * activity as the JHRepoCallback, so its outcome lands in onSuccesOperation or onFailureOperation.
 * A 200 code opens AddInformationActivity with type 1 and closes this screen. Activity results are
 * forwarded to UMShareAPI.
 */
package com.draratix.draratix.Page;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageButton;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.draratix.draratix.BaseActivity;
import com.draratix.draratix.R;
import com.draratix.draratix.model.JHRepo;
import com.draratix.draratix.utils.AppConfig;
import com.draratix.draratix.utils.CommonUtils;
import com.draratix.draratix.utils.HttpHelper;
import com.draratix.draratix.utils.JHRepoCallback;
import com.draratix.draratix.views.LoadingDialog;

public class LoginActivity extends BaseActivity implements JHRepoCallback {

    private static final String FIRST_PREF_NAME = "first_pref";
    private LoadingDialog customView;
    String uid;
    String username, sex, nickname;
    String country;
    String city;
    String province;
    private io.realm.Realm realm;
    UMShareAPI shareApi;
    SharedPreferences prefs;
    ProgressDialog loadingDialog;
    UMAuthListener authListener = new LoginAuthListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // A static flag that is read once and then cleared, so the relogin toast shows a single
        // time.
        if (AppConfig.needRelogin) {
            com.mic.etoast2.Toast.makeText(this, "登录信息有误 请重新登录", 1).show();
            AppConfig.needRelogin = false;
        }
        shareApi = UMShareAPI.get(this);
        realm = CommonUtils.getRealm();
        ImageButton login = (ImageButton) findViewById(R.id.login_bt);
        login.setOnClickListener(new LoginWeixinClickListener(this));
        ImageButton enter = (ImageButton) findViewById(R.id.guest_bt);
        enter.setOnClickListener(new LoginEnterClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to UMShareAPI so the login flow it started can receive the result
        // of the activity it launched.
        shareApi.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    final void fetchPlatformInfo(SHARE_MEDIA platform) {
        // Platform profile data is delivered to LoginUserInfoAuthListener, not to authListener.
        shareApi.getPlatformInfo(this, platform, new LoginUserInfoAuthListener(this));
    }

    final void dismissLoading() {
        // loadingDialog is never created in this class, so it may be null here.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    protected void initView() {

    }

    /**
     * uid and username travel as separate form fields, while city, country, province and sex are
     * packed into a single JSON string sent as the content field.
     */
    final void uploadUserInfo() {
        RequestParams params = new RequestParams();
        JSONObject content = new JSONObject();
        params.addFormDataPart("username", username);
        params.addFormDataPart("uid", uid);
        try {
            content.put("city", city);
            content.put("country", country);
            content.put("province", province);
            content.put("sex", sex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.addFormDataPart("content", content.toString());
        // Passes this activity as the listener, so the reply arrives in onSuccesOperation or
        // onFailureOperation.
        HttpHelper.getWithParamsAndListener("http://api.example/tp/index.php/admin/index/addUserInfo", params, this);
    }

    @Override
    public void onSuccesOperation(String tag, JHRepo jhRepo) {
        dismissLoading();
        // Only code 200 counts as success. Any other code shows the server's message and leaves
        // the user on the login screen.
        if (jhRepo.code == 200) {
            Intent intent = new Intent();
            intent.putExtra("type", 1);
            intent.setClass(LoginActivity.this, AddInformationActivity.class);
            startActivity(intent);
            finish();
        } else {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            com.mic.etoast2.Toast.makeText(this, jhRepo.message, 0).show();
        }
    }

    @Override
    public void onFailureOperation(String tag, String message, int errorCode) {
        // Any transport failure shows the same generic text, whatever the tag or errorCode.
        com.mic.etoast2.Toast.makeText(this, "登录失败", 0).show();
        dismissLoading();
    }

    public void loadGameRecords(int times) {
        RequestParams params = new RequestParams();
        params.addFormDataPart("uid", uid);
        // times is sent as next_page and is also handed to LoginSyncCallback, which receives the
        // page number that was requested.
        params.addFormDataPart("next_page", times);
        HttpHelper.postRequestWithParamsAndListener("http://api.example/tp/index.php/Admin/index/getGameRecord", params, new LoginSyncCallback(this, times));
    }


    final void uploadUid(String uid) {
        // Here uid goes into the query string instead of a form field, and LoginServerCallback
        // handles the reply.
        HttpHelper.postWithUserInfoCallback("http://api.example/tp/index.php/Admin/index/addUserInfo2?uid=" + uid, new LoginServerCallback(this));
    }

    public class EmptyHolder {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any dialog still showing so it is not left attached to the destroyed activity's
        // window.
        dismissLoading();
    }
}
