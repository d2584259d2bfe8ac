/*
 * Connects the ranking, name, best-score, area and content views of an ArenaRankAdapter row to its
 * holder and clears them on unbind(), after which the holder holds no view references.
 */
package com.draratix.draratix.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draratix.draratix.R;

public class ArenaRankAdapter$ViewHolder_ViewBinding<T extends ArenaRankAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ArenaRankAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // Each required lookup throws if the id is missing or the view is not of the requested
        // class, and quotes the field name in the error.
        target.ranking = Utils.findRequiredViewAsType(source, R.id.ranking, "field 'ranking'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.bastScore = Utils.findRequiredViewAsType(source, R.id.bast_score, "field 'bastScore'", TextView.class);
        target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The null check makes a second unbind() fail loudly instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.ranking = null;
        target.name = null;
        target.bastScore = null;
        target.area = null;
        target.content = null;
        this.target = null;
    }
}
