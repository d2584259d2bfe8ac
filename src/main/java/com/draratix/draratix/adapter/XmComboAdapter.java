/*
 * Lists purchasable star combos in a RecyclerView, each showing its price, star count, selected
 * state and an optional corner label. The adapter keeps the caller's combo list and records
 * selection in each entry's isSelected flag. The first bind marks the first combo as selected,
 * taps go through XmComboClickListener with the row position, and getSelectedIndex reads the
 * selection back.
 */
package com.draratix.draratix.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.othershe.cornerlabelview.CornerLabelView;
import com.draratix.draratix.R;
import com.draratix.draratix.model.XmComboInfo;

import java.text.DecimalFormat;
import java.util.List;

public class XmComboAdapter extends RecyclerView.Adapter {

    private Context context;
    List<XmComboInfo.DataBean> combos;

    /**
     * Stays true until the first bind, so the default selection is applied only once per adapter.
     */
    private boolean firstBind = true;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        bindViewHolder((ComboViewHolder)holder,position);
    }

    public XmComboAdapter(Context context, List<XmComboInfo.DataBean> combos){
        this.combos = combos;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createComboViewHolder(parent,viewType);
    }

    public ComboViewHolder createComboViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xm_combo_item, parent, false);
        return new ComboViewHolder(view);
    }

    public  void bindViewHolder(ComboViewHolder viewHolder,int position){
        DecimalFormat df =new DecimalFormat("###.00");
        viewHolder.priceText.setText("¥" + combos.get(position).money);
        viewHolder.countText.setText(context.getString(R.string.xm_star_purchase, combos.get(position).xmstar));
        // Runs on the first bind call, whatever position it is for, and always selects
        // combos.get(0) before any row reads isSelected. Other flags are left as they are, so an
        // entry already marked selected in the data stays selected.
        if(firstBind){
            firstBind = false;
            combos.get(0).isSelected = true;
        }
        viewHolder.layout.setSelected(combos.get(position).isSelected);
        // Selected combos use the highlighted star drawable, and all others use the plain one.
        viewHolder.starIcon.setImageResource(combos.get(position).isSelected ? R.drawable.iv_combo_star_selected : R.drawable.xm_combo_star);

        // The corner label appears only when status equals "2"; status must not be null.
        if (combos.get(position).status.equals("2")) {
            viewHolder.stateLabel.setVisibility(View.VISIBLE);
        } else {
            viewHolder.stateLabel.setVisibility(View.GONE);
        }

        viewHolder.layout.setOnClickListener(new XmComboClickListener(this,position));
    }

    /**
     * Scans every combo and returns the last index whose isSelected is true, or 0 if none is;
     * flags false, true, true give 2.
     */
    public int getSelectedIndex(){
        int selected = 0;
        for(int i = 0;i < combos.size();i ++){
            if (combos.get(i).isSelected) {
                selected = i;
            }
        }
        return selected;
    }

    class ComboViewHolder extends RecyclerView.ViewHolder{

        private LinearLayout layout;
        private ImageView starIcon;
        private TextView priceText;
        private TextView countText;
        private CornerLabelView stateLabel;

        public ComboViewHolder(View view){
            super(view);
            layout = (LinearLayout)view.findViewById(R.id.ll_combo_item);
            starIcon = (ImageView)view.findViewById(R.id.iv_combo_star);
            priceText = (TextView)view.findViewById(R.id.tv_xm_price);
            countText = (TextView)view.findViewById(R.id.tv_xm_count);
            stateLabel = (CornerLabelView)view.findViewById(R.id.label_state);
        }
    }

    @Override
    public int getItemCount() {
        return combos.size();
    }

}
