/*
 * Routes a tapped banner by its type string: type "1" opens link_wifi as a URI in a view intent,
 * type "2" opens TaskDetailActivity with link_wifi as package_id, and any other type does nothing.
 */
package com.draratix.draratix.Page;

import android.content.Intent;
import android.net.Uri;

import com.draratix.draratix.model.TaskBannerEntity;

import java.util.List;

class BannerClickListener implements com.bigkoo.convenientbanner.listener.OnItemClickListener {
    final BannerCallback host;
    final List banners;

    BannerClickListener(BannerCallback cb, List banners2) {
        this.host = cb;
        this.banners = banners2;
    }

    @Override
    public void onItemClick(int position) {
        // The untyped list is indexed by the banner position, and each entry must be a
        // TaskBannerEntity.DataBean for the cast to hold.
        TaskBannerEntity.DataBean bn = (TaskBannerEntity.DataBean) this.banners.get(position);
        if (bn.type.equals("1")) {
            this.host.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(bn.link_wifi)));
            return;
        }
        if (bn.type.equals("2")) {
            Intent intent = new Intent(this.host.fragment.getActivity(), TaskDetailActivity.class);
            intent.putExtra("package_id", bn.link_wifi);
            this.host.fragment.startActivity(intent);
        }
    }
}
