/*
 * Shows the market page as one list: a caller-supplied header view at position 0, a combo row with
 * two clickable areas at position 1, and one goods row per entry from position 2 on.
 * onBindViewHolder fills goods rows from goods.get(position - 2) and wires click listeners that
 * receive the adapter and the row's list position. showExchangeDialog builds a confirmation dialog
 * showing the star cost. Its confirm button gets a listener with the goods id, the dialog and that
 * cost.
 */
package com.draratix.draratix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draratix.draratix.R;
import com.draratix.draratix.model.MarketGoodsInfo;
import com.draratix.draratix.utils.CommonUtils;

import java.util.List;

public class MarketAdapter extends RecyclerView.Adapter {
    private static final boolean debugEnabled = false;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_COMBO = 1;
    private static final int TYPE_NORMAL = 2;   //默认

    private View headerView;
    List<MarketGoodsInfo.DataBean> goods;
    Context context;

    public View getHeaderView() {
        return headerView;
    }

    public MarketAdapter(Context context, List<MarketGoodsInfo.DataBean> goods) {
        this.context = context;
        this.goods = goods;
    }

    /**
     * The header must be set before position 0 is created, since ExchangeHolder passes it to the
     * ViewHolder constructor, which rejects a null view.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyItemInserted(0);
    }

    @Override
    public int getItemViewType(int position) {
        // Types depend only on position, not on the goods list: 0 is the header, 1 is the combo
        // row, and anything higher is a goods row.
        if(position == 0)
            return TYPE_HEADER;
        else if(position == 1)
            return TYPE_COMBO;
        else
            return TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER)
            return new ExchangeHolder(headerView);
        else if(viewType == TYPE_COMBO)
            return new ComboHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.market_combo, parent, false));
        else
            return new ExchangeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.market_normal_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header row is not bound, because its holder has no looked-up views; only the combo
        // and goods types are handled.
        int viewType = getItemViewType(position);
        // With 3 goods the list has 5 rows, and positions 2, 3 and 4 read goods 0, 1 and 2. The
        // click listeners get the list position, not the goods index. The price is drawn in red
        // with a strike-through.
        if (viewType == TYPE_COMBO) {
            ((ComboHolder)holder).comboLayout.setOnClickListener(new BuyStarClickListener(this));
            ((ComboHolder)holder).bonusLayout.setOnClickListener(new MarketDialogClickListener(this));
        }
        else if (viewType == TYPE_NORMAL) {
            // goods start after the header and combo rows
            ((ExchangeHolder)holder).starCount.setText(goods.get(position-2).getExchange());
            ((ExchangeHolder)holder).introduction.setText(goods.get(position-2).getGoods_h5());
            ((ExchangeHolder)holder).goodsName.setText(goods.get(position-2).getGoods_name());
            ((ExchangeHolder)holder).remainderCount.setText(context.getString(R.string.remainder_count, "" +
                    goods.get(position - 2).getNumber()));
            ((ExchangeHolder)holder).priceText.setText(context.getString(R.string.offer_rice, "" +
                    goods.get(position - 2).getGoods_prices()));
            ((ExchangeHolder)holder).priceText.getPaint().setColor(Color.parseColor("#ee3409"));
            ((ExchangeHolder)holder).priceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            ((ExchangeHolder)holder).contentLayout.setOnClickListener(new GoodsDetailClickListener(this, position));
            ((ExchangeHolder)holder).exchangeLayout.setBackgroundResource(R.drawable.exchange_bg);
            ((ExchangeHolder)holder).exchangeLayout.setOnClickListener(new ExchangeClickListener(this, position));

            CommonUtils.displayImage2(goods.get(position-2).getImgurl(), ((ExchangeHolder)holder).goodsImage);
        }
    }

    /**
     * item content holder
     *
     * */
    class ExchangeHolder extends RecyclerView.ViewHolder {
        private TextView starCount;
        private TextView introduction;
        private TextView goodsName;
        private TextView remainderCount;
        private TextView priceText;
        private RelativeLayout exchangeLayout;
        private ImageView goodsImage;

        private LinearLayout contentLayout;

        public ExchangeHolder(View itemView) {
            super(itemView);
            // The header view comes from the caller, so the lookups are skipped and every field
            // stays null for that holder.
            if (itemView == headerView) {
                return;
            }
            starCount = (TextView) itemView.findViewById(R.id.tv_exchange_star);
            introduction = (TextView) itemView.findViewById(R.id.introduction);
            goodsName = (TextView) itemView.findViewById(R.id.goods_name);
            remainderCount = (TextView) itemView.findViewById(R.id.remiander_count);
            priceText =  (TextView) itemView.findViewById(R.id.offer);
            exchangeLayout = (RelativeLayout) itemView.findViewById(R.id.rl_exchange_goods);
            goodsImage = (ImageView) itemView.findViewById(R.id.iv_exchange_goods_img);

            contentLayout = (LinearLayout) itemView.findViewById(R.id.content);
        }
    }

    /**
     * combo holder
     *
     * */
    class ComboHolder extends RecyclerView.ViewHolder {
        private LinearLayout comboLayout;
        private LinearLayout bonusLayout;

        public ComboHolder(View comboView) {
            super(comboView);
            comboLayout = (LinearLayout) itemView.findViewById(R.id.ll_draratix_combo);
            bonusLayout = (LinearLayout) itemView.findViewById(R.id.ll_draratix_bouns);
        }
    }

    /**
     * Creates a new AlertDialog in the AlertDialogStyle theme from the adapter's context on each
     * call. It puts the star text into the inflated dialog_exchange_game view and lets a touch
     * outside cancel the dialog.
     */
    final void showExchangeDialog(String goodsId, String goodsStar) {
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.AlertDialogStyle).create();
        View v = View.inflate(context, R.layout.dialog_exchange_game, null);

        TextView starCount = (TextView) v.findViewById(R.id.star_count);
        starCount.setText(goodsStar);
        dialog.setView(v);

        Button btnConfirm = (Button) v.findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(new ExchangeConfirmClickListener(this, goodsId, dialog, goodsStar));

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public int getItemCount() {
        // The two extra rows are the header and the combo row, present even when goods is empty; a
        // null goods list makes this throw.
        return goods.size() + 2;
    }
}
