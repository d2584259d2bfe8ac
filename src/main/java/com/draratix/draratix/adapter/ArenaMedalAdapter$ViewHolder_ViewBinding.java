/*
 * Binds the medal image, name and intro views of an ArenaMedalAdapter row to its holder, and
 * unbind() nulls them again so the holder no longer points at views.
 */
package com.draratix.draratix.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draratix.draratix.R;

public class ArenaMedalAdapter$ViewHolder_ViewBinding<T extends ArenaMedalAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ArenaMedalAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // Lookups throw when an id is absent or the view has another type, and the error message
        // names the field.
        target.medalImg = Utils.findRequiredViewAsType(source, R.id.medal_img, "field 'medalImg'", ImageView.class);
        target.medalName = Utils.findRequiredViewAsType(source, R.id.medal_name, "field 'medalName'", TextView.class);
        target.medalIntro = Utils.findRequiredViewAsType(source, R.id.medal_intro, "field 'medalIntro'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind() twice throws, because the first call already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.medalImg = null;
        target.medalName = null;
        target.medalIntro = null;
        this.target = null;
    }
}
