/*
 * Lists exchanged goods in a vertical RecyclerView. The list must be set through setExchangeGoods
 * before the view is created, since initRecyclerView hands the current reference to a new
 * ExchangeGoodsListAdapter. A list set afterwards does not reach that adapter.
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
import com.draratix.draratix.adapter.ExchangeGoodsListAdapter;
import com.draratix.draratix.model.RecordDataInfo;

import java.util.List;

public class ExchangeFragment extends Fragment {

    private List<RecordDataInfo.DataBean.ExchangeGoodsListBean> exchangeGoods;

    public void setExchangeGoods(List<RecordDataInfo.DataBean.ExchangeGoodsListBean> exchangeGoods) {
        this.exchangeGoods = exchangeGoods;
    }

    private RecyclerView recyclerView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exchange,container, false);
        // 初始化recycle
        initRecyclerView(view);
        return view;
    }

    private void initRecyclerView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.rl_exchange_goods);
        // The adapter is built each time the view is created, so a recreated view picks up the
        // latest list passed to setExchangeGoods.
        ExchangeGoodsListAdapter adapter = new ExchangeGoodsListAdapter(getContext(),exchangeGoods);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

    }
}
