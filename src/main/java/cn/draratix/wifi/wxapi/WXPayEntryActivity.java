/*
 * Shows the result screen for a WeChat SDK payment callback. onCreate and onNewIntent hand each
 * intent to the IWXAPI, whose handler methods are implemented here. On a type 5 response with
 * errCode 0, the activity posts the current user's uid to the query endpoint. WxQueryCallback then
 * fills the amount, order number and name through showOrderInfo.
 */
package cn.draratix.wifi.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.HttpClient;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.draratix.wifi.R;

import com.mic.etoast2.ActivityTracker;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.draratix.draratix.BaseActivity;
import com.draratix.draratix.model.WxCallbackInfo;
import com.draratix.draratix.utils.CommonUtils;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private IWXAPI wxApi;
    private TextView moneyText;
    private TextView orderSnText;
    private TextView orderNameText;
    private LinearLayout payResultLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxApi.handleIntent(getIntent(),this);

        initView();
    }

    @Override
    protected void initView() {
        TextView tv = (TextView) findViewById(R.id.title_name);
        moneyText = (TextView) findViewById(R.id.tv_money);
        orderSnText = (TextView) findViewById(R.id.tv_order_sn);
        orderNameText = (TextView) findViewById(R.id.order_name);
        payResultLayout = (LinearLayout)findViewById(R.id.ll_pay_result);
        tv.setText("支付结果");

        // The back button only finishes this activity; it does not wait for a pending order query.
        findViewById(R.id.btn_back).setOnClickListener(new BackClickListener(this));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when this activity is reused, and handleIntent
        // dispatches the new intent so its response still reaches onResp.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Only type 5 responses are acted on; any other type is ignored and the screen stays open.
        if(resp.getType() == 5) {
            // errCode 0 shows a toast and starts the query; any other code finishes the activity
            // without showing order details.
            if(resp.errCode == 0) {
                ActivityTracker.showToast("支付成功");
                queryPayResult();
            } else {
                finish();
            }
        }
    }

    /**
     * query wexin callback info
     */
    private void queryPayResult(){
        HttpClient httpClient = new HttpClient();
        RequestParams params = new RequestParams();
        // uid is added only when a current user exists; otherwise the POST carries no parameters.
        if(CommonUtils.getCurrentUser()!=null){
            params.addParam("uid", CommonUtils.getCurrentUser().getUuid());
        }
        httpClient.post("https://pay.example/tp/index.php/admin/WxPay/WxQuery", params, new WxQueryCallback(this));
    }

    /**
     * display order info
     */
    final void showOrderInfo(WxCallbackInfo.DataBean data) {
        // Writes into the views that initView looks up, so it relies on initView having run; the
        // amount gets a ¥ prefix, e.g. record "12.50" shows ¥12.50.
        moneyText.setText("¥"+data.record);
        orderSnText.setText(data.transaction_num);
        orderNameText.setText(data.s_p_name);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
