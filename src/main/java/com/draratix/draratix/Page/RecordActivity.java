/*
 * Shows a three-tab record screen, for red packets, exchanges and purchases, backed by a view
 * pager. onCreate shows a cancelable loading dialog and builds the three fragments and the pager
 * adapter. It then posts the user's id to the exchange-record endpoint, with a callback that holds
 * this activity. showRecords hands each non-empty list to its fragment, and only after that
 * attaches the adapter to the pager and the tab strip.
 */
package com.draratix.draratix.Page;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draratix.draratix.BaseFragmentActivity;
import com.draratix.draratix.R;
import com.draratix.draratix.adapter.RecordAdapter;
import com.draratix.draratix.model.RecordDataInfo;
import com.draratix.draratix.utils.CommonUtils;
import com.draratix.draratix.views.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class RecordActivity extends BaseFragmentActivity {

    @BindView(R.id.tl_record)
    TabLayout tlRecord;
    @BindView(R.id.vp_record)
    ViewPager vpRecord;

    /**
     * Tab titles, matched by index to the fragments added in setupViews: position 0 is red
     * packets, 1 is exchanges, 2 is purchases. Reordering one list without the other pairs tabs
     * with the wrong pages.
     */
    private ArrayList<String> titles = new ArrayList<String>() {{
        add("红包");
        add("兑换");
        add("购买");
    }};

    private ArrayList<Fragment> fragments = new ArrayList<Fragment>() {{
    }};


    private RecordAdapter pagerAdapter;
    private TextView titleName;

    private RedPacketFragment redPacketFragment;
    private ExchangeFragment exchangeFragment;
    private PurchaseFragment purchaseFragment;
    @BindView(R.id.back_btn)
    RelativeLayout backBtn;

    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_record);
        ButterKnife.bind(this);

        // 弹出正在加载
        loadingDialog = new LoadingDialog.LoadingDialogBuilder(this).create();
        // Touching outside or pressing back dismisses the dialog, so the user is not blocked while
        // the request is pending.
        loadingDialog.setCanceledOnTouchOutside(true);
        loadingDialog.setCancelable(true);
        loadingDialog.show();

        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new RecordBackClickListener(this));

        // Views and fragments must exist before the request starts, since showRecords writes into
        // the fragments.
        setupViews();
        loadExchangeRecords();
    }

    protected void setupViews() {
        titleName = (TextView) findViewById(R.id.title_name);
        titleName.setText("记录");

        redPacketFragment = new RedPacketFragment();
        exchangeFragment = new ExchangeFragment();
        purchaseFragment = new PurchaseFragment();

        fragments.add(redPacketFragment);
        fragments.add(exchangeFragment);
        fragments.add(purchaseFragment);

        // The adapter is built here but attached to the pager only in showRecords, so the pager
        // stays empty until records are shown.
        pagerAdapter = new RecordAdapter(getSupportFragmentManager(), titles, fragments);
    }

    /**
     * Null or empty lists are skipped, and that fragment keeps the list it already had. Lists must
     * reach the fragments before the adapter is attached, because the red-packet fragment reads
     * its list only when its view is created.
     */
    final void showRecords(RecordDataInfo.DataBean data) {
        List<RecordDataInfo.DataBean.ExchangeGoodsListBean> exchangeGoodsListBeen =
                data.user_bouns_goods_list;
        List<RecordDataInfo.DataBean.RedPacketListBean> redPacketListBeen =
                data.user_bouns_money_list;
        List<RecordDataInfo.DataBean.PurchaseGoodsBean> purchaseGoodsBeans =
                data.user_buy_star_list;

        if (exchangeGoodsListBeen != null && exchangeGoodsListBeen.size() > 0) {
            exchangeFragment.setExchangeGoods(exchangeGoodsListBeen);
        }
        if (redPacketListBeen != null && redPacketListBeen.size() > 0) {
            redPacketFragment.setPackets(redPacketListBeen);
        }
        if (purchaseGoodsBeans != null && purchaseGoodsBeans.size() > 0) {
            purchaseFragment.setPurchaseGoods(purchaseGoodsBeans);
        }

        vpRecord.setAdapter(pagerAdapter);
        // Passing true lets the tab strip rebuild its tabs when the adapter's data changes.
        tlRecord.setupWithViewPager(vpRecord, true);
        tlRecord.setTabsFromPagerAdapter(pagerAdapter);
    }

    private void loadExchangeRecords() {
        new cn.finalteam.okhttpfinal.HttpRequest();
        cn.finalteam.okhttpfinal.RequestParams params = new cn.finalteam.okhttpfinal.RequestParams();
        // Without a signed-in user the request is still sent, only without the uid field.
        if (CommonUtils.getCurrentUser() != null) {
            params.addFormDataPart("uid", CommonUtils.getCurrentUser().getUuid());
        }

        cn.finalteam.okhttpfinal.HttpRequest.post("http://app.example/tp/index.php/admin/index/exRecord", params, new RecordDataCallback(this));
    }


}
