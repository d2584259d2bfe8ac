/*
 * Handles the banner list reply for WelfareFragment. On a good reply it fills the fragment's
 * banner view with the returned items, starts auto-paging and attaches a click listener over the
 * same list.
 */
package com.draratix.draratix.Page;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.draratix.draratix.R;
import com.draratix.draratix.model.TaskBannerEntity;
import com.draratix.draratix.utils.JsonCallback;

import java.util.List;

import okhttp3.Headers;

class BannerCallback extends JsonCallback<TaskBannerEntity> {

    final WelfareFragment fragment;

    BannerCallback(WelfareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(Headers headers, TaskBannerEntity msg) {
        super.onSuccess(headers, msg);
        // A failed status or null data leaves the banner untouched.
        if (msg.isOk() && msg.data != null) {
            final List<TaskBannerEntity.DataBean> banners = msg.data;
            // BannerHolderFactory gets this callback so it can reach the fragment and build a view
            // holder for each page.
            fragment.banner.setPages(new BannerHolderFactory(this), msg.data)
                    .setPointViewVisible(true) //设置指示器可见（黑点）
                    .startTurning(2000L) //设置自动翻页时间间隔
                    .setPageIndicator(new int[]{R.drawable.banner_not_focus, R.drawable.banner_focus}) //设置指示器的两个样式图（普通样式和高亮样式）
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL); //设置指示器位置（居中，右、左）

            //设置banner的点击监听
            fragment.banner.setOnItemClickListener(new BannerClickListener(this, banners));
        }
    }

    /**
     * Failure only runs the base JsonCallback handling; the banner is not changed.
     */
    @Override
    public void onFailure(int errorCode, String msg) {
        super.onFailure(errorCode, msg);
    }
}
