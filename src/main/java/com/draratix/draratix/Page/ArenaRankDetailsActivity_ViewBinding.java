/*
 * Binds six view fields of an ArenaRankDetailsActivity from a view tree and later clears them. The
 * constructor looks up each view by id and stores it in the target's field. unbind reverses this
 * and drops the target, so it may be called only once per binding.
 */
package com.draratix.draratix.Page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draratix.draratix.R;

public class ArenaRankDetailsActivity_ViewBinding<T extends ArenaRankDetailsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ArenaRankDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or the view has
    // another type. A layout change that drops one of these ids therefore breaks construction.
    target.osTitleBar = Utils.findRequiredViewAsType(source, R.id.osTitleBar, "field 'osTitleBar'", LinearLayout.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", RelativeLayout.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.gameImg = Utils.findRequiredViewAsType(source, R.id.game_img, "field 'gameImg'", ImageView.class);
    target.arenaRankRec = Utils.findRequiredViewAsType(source, R.id.arena_rank_rec, "field 'arenaRankRec'", RecyclerView.class);
    target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.download_btn, "field 'downloadBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call lands here, because the first one set this.target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.osTitleBar = null;
    target.backBtn = null;
    target.titleName = null;
    target.gameImg = null;
    target.arenaRankRec = null;
    target.downloadBtn = null;

    this.target = null;
  }
}
