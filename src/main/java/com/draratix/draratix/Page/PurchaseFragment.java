/*
 * Shows a list of purchased goods in a vertical RecyclerView. The list must be passed to
 * setPurchaseGoods before the view is created, because bindViews gives it to PurchaseGoodsAdapter
 * only once, when the view is built.
 */
package com.draratix.draratix.Page;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draratix.draratix.R;
import com.draratix.draratix.adapter.PurchaseGoodsAdapter;
import com.draratix.draratix.model.RecordDataInfo;

import java.util.List;

public class PurchaseFragment extends Fragment {
    private List<RecordDataInfo.DataBean.PurchaseGoodsBean> purchaseGoods;

    private RecyclerView goodsList;

    /**
     * Only stores the reference. A list set after the view exists does not rebuild the adapter
     * here.
     */
    public void setPurchaseGoods(List<RecordDataInfo.DataBean.PurchaseGoodsBean> purchaseGoods){
        this.purchaseGoods = purchaseGoods;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_purchase, container, false);

        bindViews(view);

        return view;
    }

    private void bindViews(View view) {
        goodsList = (RecyclerView) view.findViewById(R.id.rl_purchase_goods);

        // Receives whatever purchaseGoods holds at view creation, which is null if the setter was
        // never called.
        PurchaseGoodsAdapter purchaseGoodsAdapter = new PurchaseGoodsAdapter(getContext(), purchaseGoods);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        goodsList.setLayoutManager(linearLayoutManager);
        goodsList.setAdapter(purchaseGoodsAdapter);
    }
}
