/*
 * Fills the pie chart inherited from BabyGeniusFragment with the progress entries of one
 * gift-detail category of the logged-in user. It picks the category whose name equals the title
 * that updateCenterText shows. The matching category's total goes into the center value text. The
 * chart gets fixed side offsets.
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
import com.draratix.draratix.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmList;

public class BabySocialFragment extends BabyGeniusFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View baseView = inflater.inflate(R.layout.fragment_baby_social, container, false);
        return baseView;
    }



    @NonNull
    @Override
    protected List<ProgressItem> getProgressItems() {
        // Returns an empty list when no user is logged in, when the user has no gift details, or
        // when no detail matches the name.
        List<ProgressItem> progressItems=new ArrayList<>();
        if (CommonUtils.isUserLoggedIn()){
            RealmList<GiftDetail> giftDetails = CommonUtils.getCurrentUser().realmGet$giftDetails();
            if (giftDetails!=null){
                for (GiftDetail giftDetail:giftDetails){
                    // Each matching detail appends all of its infos. If several details share the
                    // name, the center text ends up showing the last match's value.
                    if (giftDetail.realmGet$name().equals("社交")){
                        centerValueText.setText(String.valueOf(giftDetail.realmGet$value()));
                        RealmList<GiftDetailInfo> giftDetailInfos = giftDetail.realmGet$giftDetailInfos();
                        if (giftDetailInfos!=null){
                            for (GiftDetailInfo giftDetailInfo:giftDetailInfos){
                                // Each info becomes one ProgressItem carrying its title and value,
                                // with 0 as the third argument.
                                progressItems.add(new ProgressItem(giftDetailInfo.realmGet$title(), giftDetailInfo.realmGet$value(), 0));
                            }
                        }
                    }
                }
            }
        }
        return progressItems;
    }

    @Override
    protected void setChartOffsets(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        // The passed offsets are ignored. The chart always gets 40 on the left and right and
        // nothing on the top and bottom.
        pieChart.setExtraOffsets(40f,0f,40f,0f);
    }

    @Override
    protected void updateCenterText(List<ProgressItem> progressItems) {
        // The center value is forced visible and sized to 22 on every update, whatever the list
        // holds.
        centerValueText.setVisibility(View.VISIBLE);
        centerTitleText.setText("社交");
        centerValueText.setTextSize(22);
    }

}
