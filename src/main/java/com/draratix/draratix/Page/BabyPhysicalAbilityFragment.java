/*
 * Chart fragment for the gift detail named "体能". Besides charting that detail's infos,
 * getProgressItems reads four hand-activity counts from CommonUtils.getHandProgressItems into
 * fields. After the parent has drawn the chart, renderChart prints those counts in four labels and
 * in the tip. getProgressItems must therefore run before renderChart, as the parent's
 * onActivityCreated ensures.
 */
package com.draratix.draratix.Page;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draratix.draratix.R;
import com.draratix.draratix.model.GiftDetail;
import com.draratix.draratix.model.GiftDetailInfo;
import com.draratix.draratix.model.ProgressItem;
import com.draratix.draratix.model.UserInfo;
import com.draratix.draratix.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmList;

public class BabyPhysicalAbilityFragment extends BabyGeniusFragment {
    private static final String TAG2 = "BabyPhysicalAbility";

    private TextView shakeCountText;
    private TextView hitCountText;
    private TextView massageCountText;
    private TextView turnCountText;

    /**
     * Counts start at zero and keep their previous values when fewer than four hand items are
     * returned.
     */
    int shakeCount = 0;
    int hitCount = 0;
    int massageCount = 0;
    int turnCount = 0;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_baby_physical_ability, container, false);
    }

    @Override
    protected void bindViews(View view) {
        // The parent binds the chart, centre texts and tip first, and the four count labels are
        // found here afterwards. The layout must contain them, because renderChart writes to them
        // without a null check.
        super.bindViews(view);
        shakeCountText = (TextView) view.findViewById(R.id.ability_shake_count);
        hitCountText = (TextView) view.findViewById(R.id.ability_hit_count);
        massageCountText = (TextView) view.findViewById(R.id.ability_massage_count);
        turnCountText= (TextView) view.findViewById(R.id.ability_turn_count);
    }

    @NonNull
    @Override
    protected List<ProgressItem> getProgressItems() {
        List<ProgressItem> items = CommonUtils.getHandProgressItems();
        // The first four items are taken by position as shake, hit, massage and turn. Any items
        // past the fourth are ignored.
        if( items != null && items.size() >= 4) {
            shakeCount = items.get(0).progress;
            hitCount = items.get(1).progress;
            massageCount = items.get(2).progress;
            turnCount = items.get(3).progress;
        }



        // The hand items only feed the counters; the chart slices come from this second list.
        ArrayList<ProgressItem> items2 = new ArrayList<>();

        if(CommonUtils.isUserLoggedIn() ) {
            UserInfo user = CommonUtils.getCurrentUser();
            RealmList<GiftDetail> details = user.realmGet$giftDetails();
            if(details != null ) {
                for(GiftDetail giftDetail : details) {
                    if(giftDetail.realmGet$name().equals("体能")) {
                        // Needs centerValueText from bindViews. If several details share the name,
                        // the last one's value stays.
                        centerValueText.setText(String.valueOf(giftDetail.realmGet$value()));

                        if(giftDetail.realmGet$giftDetailInfos() != null) {
                            for(GiftDetailInfo detailInfo: giftDetail.realmGet$giftDetailInfos()) {
                                items2.add(new ProgressItem(detailInfo.realmGet$title(), detailInfo.realmGet$value(), 0));
                            }
                        }
                    }
                }
            }
        }

        return items2;

    }

    @Override
    protected void renderChart(List<ProgressItem> items) {
        super.renderChart(items);

        // These labels are filled after the parent draws the chart, so the tip written below
        // replaces the one bindViews set.
        shakeCountText.setText(String.format("%s次", shakeCount));
        hitCountText.setText(String.format("%s次", hitCount));
        massageCountText.setText(String.format("%s次", massageCount));
        turnCountText.setText(String.format("%s次", turnCount));

        if( tipText != null ) {
            // The tip receives the sum of the four counts. For counts 3, 5, 2 and 1 it gets "11".
            tipText.setText(String.format(getResources().getString(R.string.gift_body_skill_format_1), String.valueOf(shakeCount+hitCount+massageCount+turnCount)));

        }
    }

    @Override
    protected void updateCenterText(List<ProgressItem> items) {
        // The parent version is not called, so the centre title keeps its layout size and colour.
        centerValueText.setVisibility(View.VISIBLE);
        centerTitleText.setText("体能");
        centerValueText.setTextSize(22);

    }

    @Override
    protected void setChartOffsets(float left, float top, float right, float bottom) {
        // Offsets are fixed at 50 on the left and right, whatever the arguments.
        pieChart.setExtraOffsets(50f, 0f, 50f, 0f);
    }
}
