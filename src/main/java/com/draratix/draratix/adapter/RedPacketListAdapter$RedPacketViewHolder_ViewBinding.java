/*
 * Fills and clears the seven view fields of a RedPacketListAdapter.RedPacketViewHolder.
 * ButterKnife.bind, called in the holder's constructor, finds this class and builds an instance of
 * it. The constructor looks up each annotated view by id in the row and casts it to the field's
 * type. unbind sets the same fields back to null and drops the holder, so a second unbind throws.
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

public class RedPacketListAdapter$RedPacketViewHolder_ViewBinding<T extends RedPacketListAdapter.RedPacketViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RedPacketListAdapter$RedPacketViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears in that error message.
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvExchangeState = Utils.findRequiredViewAsType(source, R.id.tv_exchange_state, "field 'tvExchangeState'", TextView.class);
    target.btnExchange = Utils.findRequiredViewAsType(source, R.id.btn_exchange, "field 'btnExchange'", Button.class);
    target.tvRedPacketMoney = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_money, "field 'tvRedPacketMoney'", TextView.class);
    target.tvRedPacketState = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_state, "field 'tvRedPacketState'", TextView.class);
    target.llRedPacketState = Utils.findRequiredViewAsType(source, R.id.ll_red_packet_state, "field 'llRedPacketState'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A binding can be cleared once; after that, target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvItemName = null;
    target.tvTime = null;
    target.tvExchangeState = null;
    target.btnExchange = null;
    target.tvRedPacketMoney = null;
    target.tvRedPacketState = null;
    target.llRedPacketState = null;

    // Dropping the reference is what makes a repeated unbind fail at the check above.
    this.target = null;
  }
}
