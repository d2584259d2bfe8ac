/*
 * Shows a list of exchanged goods records in a RecyclerView, one record_item row per record. The
 * framework calls onCreateViewHolder and onBindViewHolder, which delegate to createHolder and
 * bindHolder. bindHolder sets the visibility of the state label and the exchange button from the
 * record's status, fills in the name and the creation time, and attaches a click listener that
 * carries the adapter and the row position.
 */
package com.draratix.draratix.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draratix.draratix.R;
import com.draratix.draratix.model.RecordDataInfo;
import com.draratix.draratix.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ExchangeGoodsListAdapter extends RecyclerView.Adapter {
    List<RecordDataInfo.DataBean.ExchangeGoodsListBean> exchangeGoods;
    Context context;
    public ExchangeGoodsListAdapter(Context context, List<RecordDataInfo.DataBean.ExchangeGoodsListBean> exchangeGoods) {
        this.exchangeGoods = exchangeGoods;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ExGoodsHolder) holder, position);
    }

    public ExGoodsHolder createHolder(ViewGroup parent, int viewType) {
        return new ExGoodsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.record_item, parent, false));
    }

    /**
     * Every visibility is set on each bind because holders are recycled and would otherwise keep
     * the state of a previous record. Status "0" shows the exchange button and uses INVISIBLE so
     * the state label keeps its space; any other status does the reverse. The red packet row is
     * always hidden in this list.
     */
    public void bindHolder(ExGoodsHolder holder, final int position) {
        holder.llRedPacketState.setVisibility(View.GONE);
        if (StringUtils.isEqual(exchangeGoods.get(position).status, "0")) {
            holder.tvExchangeState.setVisibility(View.INVISIBLE);
            holder.btnExchange.setVisibility(View.VISIBLE);
        } else {
            holder.tvExchangeState.setVisibility(View.VISIBLE);
            holder.btnExchange.setVisibility(View.INVISIBLE);
        }

        holder.tvItemName.setText("兑换了" + exchangeGoods.get(position).goods_name);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // created_at is read as seconds and multiplied by 1000 as a long to get milliseconds, so
        // "60" gives 60000; a non-numeric value throws NumberFormatException.
        holder.tvTime.setText(sdf.format(new Date(Long.parseLong(exchangeGoods.get(position).created_at) * 1000)));

        holder.btnExchange.setOnClickListener(new ExchangeGoodsClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind is requested.
        return exchangeGoods != null ? exchangeGoods.size() : 0;
    }

    class ExGoodsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_name)
        TextView tvItemName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_exchange_state)
        TextView tvExchangeState;
        @BindView(R.id.btn_exchange)
        Button btnExchange;
        @BindView(R.id.tv_red_packet_money)
        TextView tvRedPacketMoney;
        @BindView(R.id.tv_red_packet_state)
        TextView tvRedPacketState;
        @BindView(R.id.ll_red_packet_state)
        LinearLayout llRedPacketState;
        public ExGoodsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
