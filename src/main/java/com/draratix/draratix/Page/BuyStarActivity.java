/*
 * Shows the star purchase screen with a back button that closes it and a button that starts a
 * WeChat payment. requestWxPay posts the current user's uid to the payment endpoint and hands the
 * reply to BuyStarWxPayCallback. startWxPay takes order data from the server, checks that WeChat
 * is installed, and sends a PayReq built field by field. loadComboPackages posts to the
 * package-list endpoint with its own callback.
 */
package com.draratix.draratix.Page;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.draratix.draratix.BaseActivity;
import com.draratix.draratix.R;
import com.draratix.draratix.model.WxPayInfo;
import com.draratix.draratix.model.XmComboInfo;
import com.draratix.draratix.utils.CommonUtils;

import java.util.List;

public class BuyStarActivity extends BaseActivity {
    private Button wxBuyButton;
    private TextView titleView;
    private RelativeLayout backButton;
    List<XmComboInfo.DataBean> comboList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_star);
        backButton = (RelativeLayout) findViewById(R.id.back_btn);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new BuyStarCloseListener(this));
        // initView must run before bindClickListeners, which uses the wxBuyButton assigned there.
        initView();
        bindClickListeners();

    }

    private void bindClickListeners() {
        wxBuyButton.setOnClickListener(new BuyStarPayClickListener(this));
    }


    final void requestWxPay() {
        cn.finalteam.okhttpfinal.RequestParams params = new cn.finalteam.okhttpfinal.RequestParams();
        // The uid part is added only when a current user exists; otherwise the post goes out with
        // no form fields.
        if (CommonUtils.getCurrentUser() != null) {
            params.addFormDataPart("uid",CommonUtils.getCurrentUser().getUuid());
        }
        cn.finalteam.okhttpfinal.HttpRequest.post("https://api.example/tp/index.php/admin/WxPay/weChatPayForWifi", params, new BuyStarWxPayCallback(this));
    }

    final void startWxPay(WxPayInfo.DataBean data) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, null);
        // Registration and sending happen only when WeChat is installed; otherwise only a toast is
        // shown.
        if (!wxapi.isWXAppInstalled()) {
            com.mic.etoast2.EToastUtils.show("微信未安装");
        } else {
            wxapi.registerApp("YOUR_WX_APP_ID");
            PayReq request = buildPayReq(data);
            wxapi.sendReq(request);
        }
    }

    /**
     * Copies each order field one to one from the server data. packageValue is the only field set
     * here instead of being taken from the response.
     */
    PayReq buildPayReq(WxPayInfo.DataBean data) {
        PayReq request = new PayReq();
        request.appId = data.appid;
        request.nonceStr = data.noncestr;
        request.packageValue = "Sign=WXPay";
        request.partnerId = data.partnerid;
        request.prepayId = data.prepayid;
        request.timeStamp = data.timestamp;
        request.sign = data.sign;
        return request;
    }

    private void loadComboPackages() {
        cn.finalteam.okhttpfinal.HttpRequest.post("https://api.example/tp/index.php/admin/index/getXmstarPackage", new BuyStarComboCallback(this));
    }

    @Override
    protected void initView() {
        wxBuyButton = (Button) findViewById(R.id.btn_wx_buy);
        // titleView gets its text from the string resource each time initView runs.
        titleView = (TextView) findViewById(R.id.title_name);
        titleView.setText(getString(R.string.str_star_quick_path));
    }

}
