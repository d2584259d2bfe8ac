/*
 * getMedalBean reads the current user from CommonUtils and turns six parallel arrays, one entry
 * per medal, into MedalBean.DataBean entries in ascending threshold order. Each entry carries its
 * name, a caption built from the threshold, an earned flag of "1" or "0" and its lit and dark
 * images.
 */
package com.draratix.draratix.utils;

import com.draratix.draratix.R;
import com.draratix.draratix.model.MedalBean;
import com.draratix.draratix.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the star medals from the stored user: a medal is earned once the user's star count, as the
 * app stores it from sign-in, the talent info and star changes, reaches its threshold.
 */
public class MedalHelper {
    /**
     * The four arrays are read by the same index, so they must keep the same length and order.
     */
    private static final int[] STAR_THRESHOLDS = {10, 50, 100, 200, 500, 1000};
    private static final String[] NAMES = {"初露锋芒", "小有成就", "百星宝贝", "勤学好练", "游戏达人", "星河之王"};
    private static final int[] LIT_IMAGES = {R.drawable.medal_1_1, R.drawable.medal_2_1, R.drawable.medal_3_1,
            R.drawable.medal_4_1, R.drawable.medal_5_1, R.drawable.medal_6_1};
    private static final int[] DARK_IMAGES = {R.drawable.medal_1_0, R.drawable.medal_2_0, R.drawable.medal_3_0,
            R.drawable.medal_4_0, R.drawable.medal_5_0, R.drawable.medal_6_0};

    public MedalBean getMedalBean() {
        UserInfo user = CommonUtils.getCurrentUser();
        // With no stored user every medal reads as unearned; at 120 stars the first three are
        // earned.
        int stars = user == null ? 0 : user.getStar();
        List<MedalBean.DataBean> medals = new ArrayList<>();
        for (int i = 0; i < STAR_THRESHOLDS.length; i++) {
            medals.add(new MedalBean.DataBean(NAMES[i], "累计获得" + STAR_THRESHOLDS[i] + "颗星星",
                    stars >= STAR_THRESHOLDS[i] ? "1" : "0", LIT_IMAGES[i], DARK_IMAGES[i]));
        }
        return new MedalBean(medals);
    }
}
