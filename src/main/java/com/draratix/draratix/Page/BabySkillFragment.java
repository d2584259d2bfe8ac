/*
 * Chart fragment for the gift detail named "技能". It uses its own layout and slices from that
 * detail's infos. It puts the detail's total value in the chart centre with side offsets of 40.
 */
package com.draratix.draratix.Page;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draratix.draratix.R;
import com.draratix.draratix.model.GiftDetail;
import com.draratix.draratix.model.GiftDetailInfo;
import com.draratix.draratix.model.ProgressItem;
import com.draratix.draratix.model.UserInfo;
import com.draratix.draratix.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmList;

public class BabySkillFragment extends BabyGeniusFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_baby_skill, container, false);
    }

    @NonNull
    @Override
    protected List<ProgressItem> getProgressItems() {

        ArrayList<ProgressItem> items = new ArrayList<>();

        if(CommonUtils.isUserLoggedIn() ) {
            UserInfo user = CommonUtils.getCurrentUser();
            RealmList<GiftDetail> details = user.realmGet$giftDetails();
            if(details != null ) {
                for(GiftDetail giftDetail : details) {
                    if(giftDetail.realmGet$name().equals("技能")) {
                        // Relies on bindViews having already found centerValueText, which the
                        // parent's onActivityCreated does first. With several matching details,
                        // the last one's value is the one that stays.
                        centerValueText.setText(String.valueOf(giftDetail.realmGet$value()));

                        if(giftDetail.realmGet$giftDetailInfos() != null) {
                            for(GiftDetailInfo detailInfo: giftDetail.realmGet$giftDetailInfos()) {
                                // Each info becomes one item, sized by its value and labelled with
                                // its title. Infos with a value of zero or below are later left
                                // out of the chart.
                                items.add(new ProgressItem(detailInfo.realmGet$title(), detailInfo.realmGet$value(), 0));
                            }
                        }
                    }
                }
            }
        }


        return items;

    }

    @Override
    protected void updateCenterText(List<ProgressItem> items) {
        // Replaces the parent's centre styling without calling it. The value shown was written
        // during getProgressItems.
        centerValueText.setVisibility(View.VISIBLE);
        centerTitleText.setText("技能");
        centerValueText.setTextSize(22);

    }

    @Override
    protected void setChartOffsets(float left, float top, float right, float bottom) {
        // Fixed offsets of 40 on each side and 0 above and below, whatever is passed in.
        pieChart.setExtraOffsets(40f, 0f, 40f, 0f);
    }
}
