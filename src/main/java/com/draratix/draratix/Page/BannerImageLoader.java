/*
 * Plugs Glide into the banner library's image-loading hook: each banner page's path object is
 * handed to Glide and drawn into that page's ImageView.
 */
package com.draratix.draratix.Page;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

class BannerImageLoader extends ImageLoader {
    final EasyLinkActivity activity;

    BannerImageLoader(EasyLinkActivity activity){
        this.activity = activity;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Glide is keyed to the stored activity, not the context argument, so pending loads follow
        // that activity's lifecycle.
        Glide.with(activity)
                .load(path)
                .into(imageView);
    }
}
