/*
 * Shows purchase records in rows built from record_item, a layout it shares with the red-packet
 * list. Each bind writes four texts: a fixed success label, a title containing the star count, the
 * amount with a minus sign, and the purchase time. Other views in the layout, such as the exchange
 * button and the state text, are not touched, so they keep their layout defaults. ButterKnife
 * fills the holder's annotated fields through the binding class. A null list is treated as empty.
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

public class PurchaseGoodsAdapter extends RecyclerView.Adapter<PurchaseGoodsAdapter.ExGoodsHolder> {

    private List<RecordDataInfo.DataBean.PurchaseGoodsBean> purchaseGoods;
    private Context context;

    public PurchaseGoodsAdapter(Context context, List<RecordDataInfo.DataBean.PurchaseGoodsBean> purchaseGoods) {
        this.purchaseGoods = purchaseGoods;
        this.context = context;
    }

    @Override
    public ExGoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.record_item, parent, false);
        return new ExGoodsHolder(view);
    }

    @Override
    public void onBindViewHolder(ExGoodsHolder holder, int position) {
        holder.tvRedPacketState.setText("购买成功");
        // star_rd is inserted into fixed text, so the title reads as a purchase of that many
        // stars.
        holder.tvItemName.setText("成功购买" + purchaseGoods.get(position).star_rd + "颗小木之星");
        // The amount string is shown with a leading minus. For example, rmb "12" becomes "-12".
        holder.tvRedPacketMoney.setText("-" + purchaseGoods.get(position).rmb);
        // Created on every bind, it formats in the device's default time zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Long.parseLong throws NumberFormatException if created_at is null or not a whole number.
        long dt = Long.parseLong(purchaseGoods.get(position).created_at);
        // created_at is given in seconds
        long lcc = dt * 1000L;
        // Example: created_at "1500000000" becomes 1500000000000 milliseconds, which is what Date
        // expects.
        Date date = new Date(lcc);
        holder.tvTime.setText(sdf.format(date));
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list lets the adapter be attached before any records arrive.
        if (purchaseGoods != null)
            return purchaseGoods.size();
        else
            return 0;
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

        /**
         * ButterKnife.bind has to run before any bind touches the annotated fields, which stay
         * null until then.
         */
        public ExGoodsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
