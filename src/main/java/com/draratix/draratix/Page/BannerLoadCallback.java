/*
 * Fills TaskActivity's top banner from a TaskBannerEntity response. On an ok result with data it
 * installs the pages, indicator and auto-scroll, then attaches a click listener built over the
 * same list; failures go only to the base JsonCallback.
 */
package com.draratix.draratix.Page;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.draratix.draratix.R;
import com.draratix.draratix.model.TaskBannerEntity;
import com.draratix.draratix.utils.JsonCallback;

import java.util.List;

class BannerLoadCallback extends JsonCallback<TaskBannerEntity> {
    final TaskActivity activity;

    BannerLoadCallback(TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(okhttp3.Headers response, TaskBannerEntity entity) {
        super.onSuccess(response, entity);
                /*根据后台返回的图片地址，显示顶部轮播图*/
        if (entity.isOk() && entity.data != null) {
            List<TaskBannerEntity.DataBean> imageList = entity.data;
            // Indicator drawables are listed in the order unfocused, then focused.
            int[] drawableId = {R.drawable.banner_not_focus, R.drawable.banner_focus};

            // Pages advance every 2000 ms once startTurning runs.
            activity.bannerView.setPages(new BannerHolderCreator(this), imageList)
                    .setPointViewVisible(true)
                    .startTurning(2000L)
                    .setPageIndicator(drawableId)
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

            // The listener receives the same imageList, so a click position maps to the page that
            // was shown.
            activity.bannerView.setOnItemClickListener(new BannerItemClickListener(this, imageList));
        }
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        super.onFailure(errorCode, msg);
    }
}
