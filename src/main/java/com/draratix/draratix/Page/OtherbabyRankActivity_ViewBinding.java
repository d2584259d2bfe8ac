/*
 * Binding class that fills the activity's four annotated view fields from the view tree and sets
 * them back to null on unbind; a single instance can unbind only once.
 */
package com.draratix.draratix.Page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draratix.draratix.R;

public class OtherbabyRankActivity_ViewBinding<T extends OtherbabyRankActivity> implements Unbinder {
  protected T activity;

  @UiThread
  public OtherbabyRankActivity_ViewBinding(T activity, View view) {
    this.activity = activity;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has a
    // different type.
    activity.osTitleBar = Utils.findRequiredViewAsType(view, R.id.osTitleBar, "field 'osTitleBar'", LinearLayout.class);
    activity.backBtn = Utils.findRequiredViewAsType(view, R.id.back_btn, "field 'backBtn'", RelativeLayout.class);
    activity.titleName = Utils.findRequiredViewAsType(view, R.id.title_name, "field 'titleName'", TextView.class);
    activity.rankOtherbaby = Utils.findRequiredViewAsType(view, R.id.rank_otherbaby, "field 'rankOtherbaby'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T activity = this.activity;
    // A second unbind throws, because the first one cleared the stored activity.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");

    activity.osTitleBar = null;
    activity.backBtn = null;
    activity.titleName = null;
    activity.rankOtherbaby = null;

    // Clearing the reference marks this binding as used, which the check at the start of unbind
    // relies on.
    this.activity = null;
  }
}
