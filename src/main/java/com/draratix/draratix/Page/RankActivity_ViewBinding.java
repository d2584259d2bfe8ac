/*
 * Connects RankActivity's annotated view fields to the views under a given layout root and routes
 * back-button clicks to setBackBtn. The constructor looks up each required view by id, casts it to
 * the field's type and stores it straight into the target's fields, so those fields cannot be
 * private. unbind reverses this: it clears every field, detaches the click listener kept in
 * backBtnView, then drops the target, so a second call throws.
 */
package com.draratix.draratix.Page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draratix.draratix.R;

public class RankActivity_ViewBinding<T extends RankActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener set in the constructor.
   */
  private View backBtnView;

  @UiThread
  public RankActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.osTitleBar = Utils.findRequiredViewAsType(source, R.id.osTitleBar, "field 'osTitleBar'", LinearLayout.class);
    // The back button is both a field and a click target, so it is found once as a plain View and
    // then cast. The description string names both uses, for the error raised when the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'setBackBtn'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", RelativeLayout.class);
    backBtnView = view;
    // The debouncing listener filters rapid repeat clicks before calling the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setBackBtn();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.shareBt = Utils.findRequiredViewAsType(source, R.id.share_bt, "field 'shareBt'", ImageButton.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", LinearLayout.class);
    target.bodyTv = Utils.findRequiredViewAsType(source, R.id.body_tv, "field 'bodyTv'", TextView.class);
    target.wiseTv = Utils.findRequiredViewAsType(source, R.id.wise_tv, "field 'wiseTv'", TextView.class);
    target.techTv = Utils.findRequiredViewAsType(source, R.id.tech_tv, "field 'techTv'", TextView.class);
    target.socialTv = Utils.findRequiredViewAsType(source, R.id.social_tv, "field 'socialTv'", TextView.class);
    target.cityName = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'cityName'", TextView.class);
    target.rankClassify = Utils.findRequiredViewAsType(source, R.id.rank_classify, "field 'rankClassify'", TextView.class);
    target.rankCount = Utils.findRequiredViewAsType(source, R.id.rank_count, "field 'rankCount'", TextView.class);
    target.tvShowAsDiagram = Utils.findRequiredViewAsType(source, R.id.tvShowAsDiagram, "field 'tvShowAsDiagram'", TextView.class);
    target.rankOtherbaby = Utils.findRequiredViewAsType(source, R.id.rank_otherbaby, "field 'rankOtherbaby'", RecyclerView.class);
    target.rlRankList = Utils.findRequiredViewAsType(source, R.id.rlRankList, "field 'rlRankList'", RelativeLayout.class);
    target.rlDiagram = Utils.findRequiredViewAsType(source, R.id.rlDiagram, "field 'rlDiagram'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; the exception makes a double unbind fail loudly
    // instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.osTitleBar = null;
    target.backBtn = null;
    target.titleName = null;
    target.shareBt = null;
    target.details = null;
    target.bodyTv = null;
    target.wiseTv = null;
    target.techTv = null;
    target.socialTv = null;
    target.cityName = null;
    target.rankClassify = null;
    target.rankCount = null;
    target.tvShowAsDiagram = null;
    target.rankOtherbaby = null;
    target.rlRankList = null;
    target.rlDiagram = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;

    this.target = null;
  }
}
