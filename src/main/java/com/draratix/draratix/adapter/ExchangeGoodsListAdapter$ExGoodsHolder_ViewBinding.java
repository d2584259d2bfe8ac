/*
 * Binds the seven child views of an exchange-record row into the fields of an ExGoodsHolder and
 * later releases them. The constructor looks up each view by id in the row view and assigns it
 * with a type check. ButterKnife.bind in the holder finds this class by its name and calls that
 * constructor. unbind sets every field to null and then clears the stored target, so a second call
 * fails.
 */
package com.draratix.draratix.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draratix.draratix.R;

public class ExchangeGoodsListAdapter$ExGoodsHolder_ViewBinding<T extends ExchangeGoodsListAdapter.ExGoodsHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public ExchangeGoodsListAdapter$ExGoodsHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the inflated layout or the view
        // is not of the requested class; the quoted field name only labels that error.
        target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvExchangeState = Utils.findRequiredViewAsType(source, R.id.tv_exchange_state, "field 'tvExchangeState'", TextView.class);
        target.btnExchange = Utils.findRequiredViewAsType(source, R.id.btn_exchange, "field 'btnExchange'", Button.class);
        target.tvRedPacketMoney = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_money, "field 'tvRedPacketMoney'", TextView.class);
        target.tvRedPacketState = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_state, "field 'tvRedPacketState'", TextView.class);
        target.llRedPacketState = Utils.findRequiredViewAsType(source, R.id.ll_red_packet_state, "field 'llRedPacketState'", LinearLayout.class);
    }

    @Override
    @CallSuper public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a repeated unbind is rejected here with an
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvItemName = null;
        target.tvTime = null;
        target.tvExchangeState = null;
        target.btnExchange = null;
        target.tvRedPacketMoney = null;
        target.tvRedPacketState = null;
        target.llRedPacketState = null;

        this.target = null;
    }
}
