/*
 * Star shop tab. onCreateView shows a cancelable loading dialog and requests the goods list.
 * MarketCallback gets this fragment and uses addBannerHeader and loadWifiBanner once the adapter
 * exists. BannerCallback and BannerViewHolder then fill the banner pages.
 */
package com.draratix.draratix.Page;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.draratix.draratix.R;
import com.draratix.draratix.adapter.MarketAdapter;
import com.draratix.draratix.model.TaskBannerEntity;
import com.draratix.draratix.model.UserInfo;
import com.draratix.draratix.utils.CommonUtils;
import com.draratix.draratix.utils.HttpHelper;
import com.draratix.draratix.utils.HttpUtils;
import com.draratix.draratix.views.LoadingDialog;

/**
 * Star shop tab of MainActivity: a banner header, the combo row (buy stars, star bonus) and the
 * goods that stars are exchanged for. MarketCallback fills the list once the goods arrive.
 */
public class WelfareFragment extends Fragment {

    ConvenientBanner banner;
    LoadingDialog loadingDialog;
    MarketAdapter marketAdapter;
    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_welfare, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_market);

        // Shown before the request, and the user may cancel it with a touch outside or back. The
        // fragment itself never dismisses it here.
        loadingDialog = new LoadingDialog.LoadingDialogBuilder(getActivity()).create();
        loadingDialog.setCanceledOnTouchOutside(true);
        loadingDialog.setCancelable(true);
        loadingDialog.show();

        loadMarketGoods();
        return view;
    }

    /**
     * 从云端加载可兑换的商品
     */
    private void loadMarketGoods() {
        // A GET with no user parameter, so every user gets the same goods.
        HttpUtils.get("http://api.example/tp/index.php/admin/index/getGoodsList", new MarketCallback(this));
    }

    /**
     * The banner is the adapter's header row, so the adapter must exist before this is called.
     */
    final void addBannerHeader(RecyclerView view) {
        // Inflated against the list for layout parameters but not attached, because the adapter
        // places the header itself.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.market_banner_header, view, false);
        banner = (ConvenientBanner) header.findViewById(R.id.banner);
        // Uses marketAdapter directly, so calling this before MarketCallback creates it throws.
        marketAdapter.setHeaderView(header);
    }

    /**
     * 从云端加载Banner, for the baby's age when a user is logged in.
     */
    final void loadWifiBanner() {
        UserInfo userInfo = CommonUtils.getCurrentUser();
        // For example, a baby aged 3 gives "getBannerFromWifi?age=3". Without a stored user the
        // age is left out.
        String url = userInfo != null ? "getBannerFromWifi?age="
                + userInfo.getBabyAge() : "getBannerFromWifi";
        // The path is relative and passed to HttpHelper.getRequest as is; BannerCallback receives
        // this fragment.
        HttpHelper.getRequest(url, new BannerCallback(this));
    }

    /**
     * Page holder of the banner; initView binds the image view before updateUI fills it.
     */
    class BannerViewHolder extends Holder<TaskBannerEntity.DataBean> {
        private ImageView imageView;

        public BannerViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View view) {
            // Looks up the image in the page view ConvenientBanner supplies.
            imageView = (ImageView) view.findViewById(R.id.ivLocalImage);
        }

        @Override
        public void updateUI(TaskBannerEntity.DataBean data) {
            // Loads the banner image from the entry's path.
            CommonUtils.displayImage2(data.path, imageView);
        }
    }
}
