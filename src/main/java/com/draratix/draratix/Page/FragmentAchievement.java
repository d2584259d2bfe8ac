/*
 * Shows game rewards in a grid. onCreateView inflates the layout, shows a loading dialog,
 * registers for EventBus events and calls requestRewards, which fetches rewards through
 * RewardInfoCallback. bindGrid turns the rewards list into Achievement entries, pads the count to
 * a multiple of three and dismisses the dialog. A FlagEventWithDefault whose flag is set starts a
 * fresh request.
 */
package com.draratix.draratix.Page;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.draratix.draratix.R;
import com.draratix.draratix.adapter.Achievement;
import com.draratix.draratix.adapter.AchievementAdapter;
import com.draratix.draratix.event.FlagEventWithDefault;
import com.draratix.draratix.model.RewardInfo;
import com.draratix.draratix.utils.HttpUtils;
import com.draratix.draratix.utils.CommonUtils;
import com.draratix.draratix.views.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class FragmentAchievement extends Fragment {
    /**
     * Written by each flag event and read only right after, in the same handler.
     */
    private boolean needRefresh = false;
    /**
     * bindGrid reads whatever this list holds when it is called, so the list must be filled before
     * the grid is built.
     */
    List<RewardInfo.DataBean> rewards = new ArrayList<>();
    View rootView;
    LoadingDialog loadingDialog;
    private GridView achievementGrid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_achievement, null);
        loadingDialog = new LoadingDialog.LoadingDialogBuilder(getActivity()).create();
        loadingDialog.show();
        // Paired with the unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice, so the two calls must stay matched.
        EventBus.getDefault().register(this);
        requestRewards();

        return rootView;
    }

    final void bindGrid(View rootView) {
        achievementGrid = (GridView) rootView.findViewById(R.id.achievement_grid);
        ArrayList<RewardItem> list = new ArrayList<>();
        RewardItem rewardItem;
        for (RewardInfo.DataBean data : rewards) {
            // reward_info is split on commas: piece 0 becomes the title and piece 1 the
            // description, so "Gold,Win 5 games" gives the title Gold and any further pieces are
            // dropped. reward_id must parse as a decimal int.
            String[] descs = data.getReward_info().split(",");
            rewardItem = new RewardItem(
                    data.getDefault_img(),
                    data.getHighlight_img(),
                    descs[0],
                    Integer.parseInt(data.getReward_id()),
                    descs[1],
                    data.getNum()
            );
            list.add(rewardItem);
        }
        // 补齐最后一行的空位
        if (rewards.size() % 3 > 0) {
            // Pads with placeholder cells up to a multiple of three. For example, 7 rewards give 7
            // % 3 = 1, which adds 3 - 1 = 2 cells for 9 in all, while 6 or 0 rewards add none.
            for (int i = 0; i < 3 - (rewards.size() % 3); i++) {
                // Each placeholder passes its drawable resource id as a string for both images,
                // with reward id 0 and count 0.
                list.add(new RewardItem(String.valueOf(R.drawable.myxiaomu_jingdukong),
                        String.valueOf(R.drawable.myxiaomu_jingdukong),
                        "",
                        0,
                        "敬请期待",
                        0));
            }
        }
        ArrayList<Achievement> achievements = new ArrayList<>();
        Achievement achievement;
        for (RewardItem item : list) {
            achievement = new Achievement(
                    item.defaultImg,
                    item.highlightImg,
                    item.rewardId,
                    item.title,
                    item.description
            );
            achievement.setCount(item.count);
            achievements.add(achievement);
        }

        AchievementAdapter adapter = new AchievementAdapter(getActivity(), achievements);
        achievementGrid.setAdapter(adapter);
        // Guarded because the dialog may already be gone, for example when a refresh rebuilds the
        // grid after the first load dismissed it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void requestRewards() {
        String url;
        // The uid query parameter is added only for a signed-in user; otherwise the same endpoint
        // is requested without it.
        if (CommonUtils.isUserLoggedIn()) {
            url = "http://app-server.example/tp/index.php/admin/index/getGameRewardByUser?uid=" + CommonUtils.getCurrentUser().getUuid();
        } else {
            url = "http://app-server.example/tp/index.php/admin/index/getGameRewardByUser";
        }
        HttpUtils.get(url, new RewardInfoCallback(this));
    }

    @Subscribe
    public void onEventMainThread(FlagEventWithDefault flagEvent) {

        needRefresh = flagEvent.getEnabled();
        if (needRefresh) {
            requestRewards();
        }

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here rather than in onDestroy matches the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Holds one cell's data between reward parsing and Achievement creation. Its constructor takes
     * the title third and the id fourth.
     */
    static class RewardItem {
        int rewardId;
        String defaultImg;
        String highlightImg;
        String title;
        int count;
        String description;

        public RewardItem(String defaultImg, String highlightImg, String rewardDesc, int rewardId, String description, int count) {
            this.defaultImg = defaultImg;
            this.highlightImg = highlightImg;
            this.rewardId = rewardId;
            this.title = rewardDesc;
            this.description = description;
            this.count = count;
        }
    }

}
