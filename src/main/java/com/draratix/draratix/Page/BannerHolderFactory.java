/*
 * Tells the banner widget which layout each page uses, and builds each page's holder as an inner
 * class of the fragment reached through BannerCallback.
 */
package com.draratix.draratix.Page;

import android.view.View;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.draratix.draratix.R;

class BannerHolderFactory implements CBViewHolderCreator {

    final BannerCallback parent;

    BannerHolderFactory(BannerCallback parent) {
        this.parent = parent;
    }

    @Override
    public Holder createHolder(View itemView) {
        return parent.fragment.new BannerViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_banner_local_image;
    }
}
