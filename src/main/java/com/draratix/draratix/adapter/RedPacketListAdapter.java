/*
 * Shows red-packet records in the record_item layout that purchase rows also use. Each row shows
 * fixed title text and the creation time. Status "0" shows an exchange button wired to
 * RedPacketClickListener, which receives this adapter and the position. Any other status hides the
 * button and shows the amount with a plus sign instead. ButterKnife fills the holder's annotated
 * fields through the binding class, and a null list counts as empty.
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RedPacketListAdapter extends RecyclerView.Adapter<RedPacketListAdapter.RedPacketViewHolder> {

    List<RecordDataInfo.DataBean.RedPacketListBean> redPackets;
    Context context;

    public RedPacketListAdapter(Context context, List<RecordDataInfo.DataBean.RedPacketListBean> redPackets) {
        this.redPackets = redPackets;
        this.context = context;
    }

    @Override
    public RedPacketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.record_item, parent, false);
        return new RedPacketViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RedPacketViewHolder holder, int position) {
        // The state row is shown first, then set again by the status branch below. The
        // exchange-state text is hidden on every bind because this list never uses it.
        holder.llRedPacketState.setVisibility(View.VISIBLE);
        holder.tvExchangeState.setVisibility(View.GONE);
        holder.tvItemName.setText("获得一个红包");
        // A formatter is built on every bind and uses the device's default time zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Long.parseLong throws NumberFormatException if created_at is null or not a whole number.
        long dt = Long.parseLong(redPackets.get(position).created_at);
        // created_at is given in seconds
        long lcc = dt * 1000L;
        Date date = new Date(lcc);
        holder.tvTime.setText(sdf.format(date));
        // A null status throws here. Both branches set the visibility of the button and of the
        // state row, so a recycled row never shows both.
        if (redPackets.get(position).status.equals("0")) {
            holder.btnExchange.setVisibility(View.VISIBLE);
            holder.llRedPacketState.setVisibility(View.GONE);
            // A new listener is made on every bind so that it carries the current position rather
            // than one from an earlier binding.
            holder.btnExchange.setOnClickListener(new RedPacketClickListener(this, position));
        } else {
            // The listener from an earlier binding stays on the button, but a GONE button cannot
            // be tapped.
            holder.btnExchange.setVisibility(View.GONE);
            holder.llRedPacketState.setVisibility(View.VISIBLE);
            // Example: record "5" is shown as "+5".
            holder.tvRedPacketMoney.setText("+" + redPackets.get(position).record);
        }
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list lets the adapter be attached before any records exist.
        if (redPackets != null)
            return redPackets.size();
        else
            return 0;
    }

    class RedPacketViewHolder extends RecyclerView.ViewHolder {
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

        /**
         * ButterKnife.bind fills the annotated fields here, before any bind reads them.
         */
        public RedPacketViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
