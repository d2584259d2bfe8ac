/*
 * Supplies the banner view with page holders: each page is inflated from item_banner_local_image
 * and wrapped in a TaskActivity.BannerHolder, bound to the activity reached through the owning
 * BannerLoadCallback.
 */
package com.draratix.draratix.Page;

import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.draratix.draratix.R;

class BannerHolderCreator implements com.bigkoo.convenientbanner.holder.CBViewHolderCreator {
    final BannerLoadCallback owner;

    BannerHolderCreator(BannerLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public TaskActivity.BannerHolder createHolder(View itemView) {
        return owner.activity.new BannerHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_banner_local_image;
    }
}
