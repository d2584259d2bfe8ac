/*
 * Opens the target of a tapped banner page. It looks up the page's DataBean in the same list that
 * BannerLoadCallback handed to the banner, so positions line up.
 */
package com.draratix.draratix.Page;

import android.content.Intent;
import android.net.Uri;

import com.draratix.draratix.model.TaskBannerEntity;

import java.util.List;

class BannerItemClickListener implements com.bigkoo.convenientbanner.listener.OnItemClickListener {
    final BannerLoadCallback owner;
    final List imageList;

    BannerItemClickListener(BannerLoadCallback owner, List imageList) {
        this.owner = owner;
        this.imageList = imageList;
    }

    @Override
    public void onItemClick(int position) {
        // The cast assumes every element is a TaskBannerEntity.DataBean, and position indexes the
        // list given to the constructor.
        TaskBannerEntity.DataBean dataBean = (TaskBannerEntity.DataBean) imageList.get(position);

        //type = 1 , 浏览器
        if (dataBean.type.equals("1")) {

            // Type "1" opens link_wifi as a URI through a VIEW intent, and the system picks the
            // app that handles it.
            Uri uri = Uri.parse(dataBean.link_wifi);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            owner.activity.startActivity(intent);
        }
        //type = 2, 安装包
        else if (dataBean.type.equals("2")) {
            // Type "2" reuses link_wifi as the package_id extra for TaskDetailActivity, and types
            // other than "1" and "2" are ignored.
            Intent intent = new Intent(owner.activity, TaskDetailActivity.class);
            intent.putExtra("package_id", dataBean.link_wifi);
            owner.activity.startActivity(intent);
        }

    }
}
