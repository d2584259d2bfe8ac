/*
 * Opens GoodsDetailsActivity for one market goods item, copying its detail image URLs, title,
 * brand, weight, material and age range into intent extras.
 */
package com.draratix.draratix.adapter;

import android.content.Intent;
import android.view.View;

import com.draratix.draratix.Page.GoodsDetailsActivity;

class GoodsDetailClickListener implements View.OnClickListener {

    MarketAdapter adapter;
    int position;

    GoodsDetailClickListener(MarketAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // position - 2 turns the adapter position into a goods index, so position 5 reads
        // goods.get(3); every extra below reads that same item.
        intent.putExtra("top_url", adapter.goods.get(position -2).getGoodsimg_details_topurl());
        intent.putExtra("down_url", adapter.goods.get(position -2).getGoodsimg_details_downurl());
        intent.putExtra("details_title", adapter.goods.get(position -2).getDetails_title());
        intent.putExtra("goods_brand", adapter.goods.get(position -2).getGoods_brand());
        intent.putExtra("goods_weight", adapter.goods.get(position -2).getGoods_weight());
        intent.putExtra("goods_material", adapter.goods.get(position -2).getGoods_material());
        intent.putExtra("goods_age", adapter.goods.get(position -2).getGoods_age());
        // No new-task flag is set, so adapter.context must be an activity for startActivity to
        // work.
        intent.setClass(adapter.context, GoodsDetailsActivity.class);
        adapter.context.startActivity(intent);
    }
}
