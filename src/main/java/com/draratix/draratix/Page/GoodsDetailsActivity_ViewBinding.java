/*
 * Connects GoodsDetailsActivity's eleven view fields to views in a layout and later clears them.
 * The constructor keeps the activity as target and assigns each field from an id looked up under
 * source. unbind reads the target, nulls the same eleven fields and then the target itself.
 */
package com.draratix.draratix.Page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draratix.draratix.R;

public class GoodsDetailsActivity_ViewBinding<T extends GoodsDetailsActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind runs.
   */
  protected T target;

  @UiThread
  public GoodsDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.osTitleBar = Utils.findRequiredViewAsType(source, R.id.osTitleBar, "field 'osTitleBar'", LinearLayout.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", RelativeLayout.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.shareBt = Utils.findRequiredViewAsType(source, R.id.share_bt, "field 'shareBt'", ImageButton.class);
    target.detailsBg = Utils.findRequiredViewAsType(source, R.id.details_bg, "field 'detailsBg'", ImageView.class);
    target.detailsName = Utils.findRequiredViewAsType(source, R.id.details_name, "field 'detailsName'", TextView.class);
    target.trademarkTv = Utils.findRequiredViewAsType(source, R.id.trademark_tv, "field 'trademarkTv'", TextView.class);
    target.weighTv = Utils.findRequiredViewAsType(source, R.id.weigh_tv, "field 'weighTv'", TextView.class);
    target.textureTv = Utils.findRequiredViewAsType(source, R.id.texture_tv, "field 'textureTv'", TextView.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'ageTv'", TextView.class);
    target.detailsImg = Utils.findRequiredViewAsType(source, R.id.detailsImg, "field 'detailsImg'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.osTitleBar = null;
    target.backBtn = null;
    target.titleName = null;
    target.shareBt = null;
    target.detailsBg = null;
    target.detailsName = null;
    target.trademarkTv = null;
    target.weighTv = null;
    target.textureTv = null;
    target.ageTv = null;
    target.detailsImg = null;

    // Clearing the target last lets the check above catch repeated calls, and stops this object
    // from holding on to the activity.
    this.target = null;
  }
}
