/*
 * Looks up the four views of a FavGamesItemView by id in the source view and assigns them to its
 * fields, failing if any is missing or of the wrong type. unbind nulls those fields and the stored
 * target.
 */
package com.draratix.draratix.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draratix.draratix.R;

public class FavGamesItemView_ViewBinding<T extends FavGamesItemView> implements Unbinder {
  protected T target;

  @UiThread
  public FavGamesItemView_ViewBinding(T target, View source) {
    this.target = target;

    target.gamename = Utils.findRequiredViewAsType(source, R.id.gamename, "field 'gamename'", TextView.class);
    target.playTime = Utils.findRequiredViewAsType(source, R.id.play_time, "field 'playTime'", TextView.class);
    target.playTimes = Utils.findRequiredViewAsType(source, R.id.play_times, "field 'playTimes'", TextView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target serves as the bound flag: it is null only after an earlier unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gamename = null;
    target.playTime = null;
    target.playTimes = null;
    target.background = null;

    this.target = null;
  }
}
