/*
 * Applies a story response to MainFragment. It shows the star count and the rank, saves star, rank
 * and all_star into the first UserInfo (creating one when absent), and finally stores the response
 * in fragment.storyInfo, which the package-opening dialog listeners read. Errors are ignored.
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.callback.StoryResponseListener;
import com.draratix.draratix.model.Storyinfo;
import com.draratix.draratix.model.UserInfo;
import com.draratix.draratix.utils.CommonUtils;

class StoryInfoCallback implements StoryResponseListener {
    final MainFragment fragment;

    /**
     * Instantiates a new Story info callback.
     *
     * @param fragment the fragment
     */
    StoryInfoCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStory(String tag, Storyinfo storyinfo) {
        int rank = 0;
        int star = 0;
        if (storyinfo.getCode() != 200) {
            return;
        }
        // A missing data block or a failed read leaves rank at 0 instead of aborting the whole
        // update.
        try {
            rank = storyinfo.getData().getRank();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // props_star arrives as a string; a non-numeric value such as "abc" throws here and
            // leaves star at 0.
            star = Integer.parseInt(storyinfo.getData().getProps_star());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Above 999 only the bare number is shown; 1500 shows "1500", while 42 shows with its
        // label.
        if (star > 999) {
            fragment.starText.setText(""
                    + star);
        } else {
            fragment.starText.setText("小睦之星:"
                    + star);
        }
        // The display caps at "999+" (for example, rank 1200), while the stored rank keeps the
        // true value.
        if (rank > 999) {
            fragment.rankText.setText("排行榜: 999+");
        } else {
            fragment.rankText.setText("排行榜: " + rank);
        }

        UserInfo userInfo = CommonUtils
                .getRealm().where(UserInfo.class).findFirst();
        // A new UserInfo is unmanaged, and copyToRealmOrUpdate inside the transaction persists it.
        // Setters on a managed row from findFirst must run inside the transaction opened below.
        if (userInfo == null) {
            userInfo = new UserInfo();
        }

        /*
            更新小睦之星和排行榜
         */
        CommonUtils.getRealm().beginTransaction();

        userInfo.setStar(star);
        userInfo.setRank(rank);
        // all_star is only overwritten when data is present; otherwise the stored value stays.
        if (storyinfo.getData() != null) {
            userInfo.setAll_star(storyinfo.getData().getAll_star());
        }

        /*
            持久化数据
         */
        CommonUtils
                .getRealm().copyToRealmOrUpdate(userInfo);
        CommonUtils.getRealm().commitTransaction();

        // The response is stored only after the 200 check, so the dialog listeners never read a
        // failed response.
        fragment.storyInfo = storyinfo;
    }

    @Override
    public void onError(String tag, String errorString, int errorCode) {
    }
}
