/*
 * Binds SetVolActivity's back button, title, two volume buttons and volume text by id. Taps on the
 * plus and minus buttons go to onAddVol and onMinusVol through debouncing listeners. The two
 * clickable views are kept in fields so unbind can detach their listeners after clearing the
 * activity's fields. unbind clears the target last, so a second call throws.
 */
package com.draratix.draratix.Page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draratix.draratix.R;

public class SetVolActivity_ViewBinding<T extends SetVolActivity> implements Unbinder {
  protected T target;

  private View addVolBtnView;

  private View minusVolBtnView;

  @UiThread
  public SetVolActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", RelativeLayout.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Each clickable view is found as a plain View first, so the same object can both be cast into
    // its field and receive the listener.
    view = Utils.findRequiredView(source, R.id.add_vol_btn, "field 'add_vol_btn' and method 'onAddVol'");
    target.add_vol_btn = Utils.castView(view, R.id.add_vol_btn, "field 'add_vol_btn'", ImageView.class);
    addVolBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddVol();
      }
    });
    view = Utils.findRequiredView(source, R.id.minus_vol_btn, "field 'minus_vol_btn' and method 'onMinusVol'");
    target.minus_vol_btn = Utils.castView(view, R.id.minus_vol_btn, "field 'minus_vol_btn'", ImageView.class);
    minusVolBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMinusVol();
      }
    });
    target.vol_text = Utils.findRequiredViewAsType(source, R.id.vol_text, "field 'vol_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backBtn = null;
    target.titleName = null;
    target.add_vol_btn = null;
    target.minus_vol_btn = null;
    target.vol_text = null;

    // Detaching the listeners stops a late tap from calling into an activity whose fields are
    // already null.
    addVolBtnView.setOnClickListener(null);
    addVolBtnView = null;
    minusVolBtnView.setOnClickListener(null);
    minusVolBtnView = null;

    this.target = null;
  }
}
