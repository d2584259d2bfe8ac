/*
 * Binds the share-screenshot activity's views to fields on its target and routes two views' taps
 * to target methods. The constructor looks up each view by id in source and casts it to the
 * field's type, failing with the given description when the id is absent. The finish and share
 * views also get click listeners that call setFinshBtn and setShareButton. unbind reverses this by
 * clearing the target's fields and both listeners, so it may run only once after construction.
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

public class ShareScreenShotsActivity_ViewBinding<T extends ShareScreenShotsActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null here means the bindings were already cleared.
   */
  protected T target;

  /**
   * Kept apart from target.finshBtn so unbind can still reach the view to detach its listener
   * after that field is nulled.
   */
  private View viewFinshBtn;

  private View viewShareButton;

  @UiThread
  public ShareScreenShotsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finsh_btn, "field 'finshBtn' and method 'setFinshBtn'");
    target.finshBtn = Utils.castView(view, R.id.finsh_btn, "field 'finshBtn'", ImageView.class);
    viewFinshBtn = view;
    // The debounced listener makes a burst of taps on the finish view call setFinshBtn once rather
    // than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setFinshBtn();
      }
    });
    target.medalImg = Utils.findRequiredViewAsType(source, R.id.medal_img, "field 'medalImg'", ImageView.class);
    target.medelName = Utils.findRequiredViewAsType(source, R.id.medel_name, "field 'medelName'", TextView.class);
    target.medalName2 = Utils.findRequiredViewAsType(source, R.id.medal_name2, "field 'medalName2'", TextView.class);
    target.medalIntro = Utils.findRequiredViewAsType(source, R.id.medal_intro, "field 'medalIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_button, "field 'shareButton' and method 'setShareButton'");
    target.shareButton = Utils.castView(view, R.id.share_button, "field 'shareButton'", RelativeLayout.class);
    viewShareButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setShareButton();
      }
    });
    target.qr_codeImagView = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qr_codeImagView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of throwing a null pointer error on the view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.finshBtn = null;
    target.medalImg = null;
    target.medelName = null;
    target.medalName2 = null;
    target.medalIntro = null;
    target.shareButton = null;
    target.qr_codeImagView = null;

    // The listeners are detached through the saved view references, because the target's fields
    // were nulled just above.
    viewFinshBtn.setOnClickListener(null);
    viewFinshBtn = null;
    viewShareButton.setOnClickListener(null);
    viewShareButton = null;

    this.target = null;
  }
}
