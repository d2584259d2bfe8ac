/*
 * Shows game packages in a RecyclerView as cards with a cover, title, description, age range,
 * download count and an installed label, or a single placeholder row when there are no packages.
 * setPackages replaces the internal list and addPackages appends to it, and both refresh every
 * row. Because getItemCount and getItemViewType agree on the empty case, the placeholder holder is
 * created but never bound. A bind with payloads only rechecks the installed state, and row taps go
 * through Task01ClickListener with the row position.
 */
package com.draratix.draratix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.othershe.cornerlabelview.CornerLabelView;
import com.draratix.draratix.R;
import com.draratix.draratix.model.GameInfos;
import com.draratix.draratix.utils.DebugLog;
import com.draratix.draratix.utils.GameManager;
import com.draratix.draratix.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class Task01Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private final int TYPE_GAME = 0; //游戏
    private final int TYPE_OTHER = 1;// 其他
    private final int TYPE_EMPTY = 2;// 空列表
    /**
     * Owned by the adapter: setPackages copies the caller's entries in, while getPackages hands
     * out this live list.
     */
    private List<GameInfos.DataEntity.PackageEntity> packages = new ArrayList<>();


    ItemClickListener itemClickListener;

    public Task01Adapter(Context context){
        this.context=context;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setClickListener(ItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }

    /**
     * Because the list is cleared and refilled, later changes to the caller's list are not seen
     * here; a null argument makes addAll throw after the old entries are already gone.
     */
    public void setPackages(List<GameInfos.DataEntity.PackageEntity> packages){
        this.packages.clear();
        this.packages.addAll(packages);
        notifyDataSetChanged();
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns only TYPE_GAME or TYPE_EMPTY, so the else branch builds the
        // placeholder row.
        if (viewType == TYPE_GAME){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_games_item, parent, false);
            return new GameViewHolder(view);
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_games_item_empty, parent, false);
            return new com.draratix.draratix.adapter.Task01ViewHolder(this, view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only game rows are bound, so the placeholder row for an empty list is skipped and
        // packages.get(0) is never called on an empty list.
        if (holder instanceof GameViewHolder) {
            ((GameViewHolder) holder).downloadCountText.setText(
                    TextUtils.isEmpty(packages.get(position).download_count)
                            ? "" : (String.format(context.getResources().getString(R.string.download_count), packages.get(position).download_count)));
            // setCompoundDrawables draws nothing for a drawable without bounds, so the star gets
            // its minimum size as bounds first.
            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_game_star);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // The star is drawn after the download count unless exchange_stars is exactly "0";
            // exchange_stars must not be null.
            if (packages.get(position).exchange_stars.equals("0")) {
                ((GameViewHolder) holder).downloadCountText.setCompoundDrawables(null, null, null, null);
            } else {
                ((GameViewHolder) holder).downloadCountText.setCompoundDrawables(null, null, drawable, null);
            }
            ((GameViewHolder) holder).stateLabel.setVisibility(View.GONE);
            ((GameViewHolder) holder).descText.setText(TextUtils.isEmpty(packages.get(position).packagedesc)
                    ? "" : packages.get(position).packagedesc);
            CommonUtils.displayImage2(packages.get(position).packagetitleimg, ((GameViewHolder) holder).coverImage);

            ((GameViewHolder) holder).cardView.setCardBackgroundColor(Color.parseColor(packages.get(position).color));

            ((GameViewHolder) holder).ageText.setTextColor(Color.parseColor(packages.get(position).color));
            // These defaults apply when ages is empty. Otherwise ages is a comma list of ranges:
            // the start comes from the first range and the stop from the last, so "3~5,6~8" gives
            // "3~8". The last range must contain '~', or reading sre[1] throws.
            String agestart = "2", agestop = "3";
            String ages = packages.get(position).ages;
            if (!TextUtils.isEmpty(ages)) {
                String[] agesplit = ages.split(",");
                String[] srs = agesplit[0].split("~");
                agestart = srs[0];
                String[] sre = agesplit[agesplit.length - 1].split("~");
                agestop = sre[1];
            }
            ((GameViewHolder) holder).ageText.setText(
                    String.format(context.getResources().getString(R.string.str_item_game_list_ages),
                            agestart + "~" + agestop));

            ((GameViewHolder) holder).titleText.setText(packages.get(position).packagetitleb);
            // This sets the final label state: visible with the installed text when the package is
            // on the device, otherwise invisible, which keeps its space. It always replaces the
            // GONE set earlier. Row taps then go to Task01ClickListener, which replaces the
            // listener the holder set on itemLayout in its constructor.
            if (GameManager.isGameInstalled(
                    packages.get(position).packagename)) {
                ((GameViewHolder) holder).stateLabel.setVisibility(View.VISIBLE);
                ((GameViewHolder) holder).stateLabel.setText("已安装");
            } else {
                ((GameViewHolder) holder).stateLabel.setVisibility(View.INVISIBLE);
            }
            ((GameViewHolder) holder).itemLayout.setOnClickListener(new Task01ClickListener(this,position));
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // A partial bind can only turn the installed label on, never hide it, so an
            // uninstalled game keeps whatever the last full bind set.
            DebugLog.logDebug("刷新位置是：" + position + ", payloads: " + payloads);
            GameInfos.DataEntity.PackageEntity game = packages.get(position);
            if (game != null && GameManager.isGameInstalled(game.packagename)) {
                ((GameViewHolder) holder).stateLabel.setVisibility(View.VISIBLE);
                ((GameViewHolder) holder).stateLabel.setText("已安装");
            }
        }
    }

    class Task01ViewHolder extends RecyclerView.ViewHolder {
        public Task01ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up a game card's views once per created view, not on every bind.
     */
    class GameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private LinearLayout itemLayout;
        private TextView downloadCountText;
        private ImageView coverImage;
        private CornerLabelView stateLabel;
        private TextView ageText;
        private TextView titleText;
        private TextView descText;
        private CardView cardView;

        public GameViewHolder(View view){
            super(view);
            itemLayout = (LinearLayout) view.findViewById(R.id.ll_games_item);
            downloadCountText = (TextView) view.findViewById(R.id.tv_download_count);
            coverImage = (ImageView) view.findViewById(R.id.ivCover);
            stateLabel = (CornerLabelView) view.findViewById(R.id.label_state);
            itemLayout.setOnClickListener(this);
            cardView = (CardView) view.findViewById(R.id.cardview);
            ageText = (TextView) view.findViewById(R.id.tvAgeLable);
            titleText = (TextView)view.findViewById(R.id.tvGameTitle);
            descText = (TextView) view.findViewById(R.id.tvGameDesc);
        }

        @Override
        public void onClick(View v) {
        }

    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item so the placeholder row appears: 0 packages give 1,
        // and 3 packages give 3.
        return  packages.size() == 0 ? 1 : packages.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The type depends on the whole list, not the position: every row is TYPE_GAME while there
        // is at least one package, and the single row is TYPE_EMPTY otherwise.
        return packages.size() == 0 ? TYPE_EMPTY : TYPE_GAME;
    }

    /**
     * Appends without clearing, then rebinds every row, including rows already shown.
     */
    public void addPackages(List<GameInfos.DataEntity.PackageEntity> packageEntities ){
        packages.addAll(packageEntities);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list; changes made through it appear only after a notify call.
     */
    public List<GameInfos.DataEntity.PackageEntity> getPackages() {
        return packages;
    }

}
