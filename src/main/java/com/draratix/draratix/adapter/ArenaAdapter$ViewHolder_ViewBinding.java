/*
 * Binds and releases the five views of an ArenaAdapter row holder: the constructor looks up each
 * id in the row view and stores it on the holder, and unbind() clears them so the holder stops
 * referencing views.
 */
package com.draratix.draratix.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draratix.draratix.views.StrokeTextView;
import com.draratix.draratix.R;

public class ArenaAdapter$ViewHolder_ViewBinding<T extends ArenaAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ArenaAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has a different type, and the quoted
        // field name goes into that error message.
        target.gameImg = Utils.findRequiredViewAsType(source, R.id.game_img, "field 'gameImg'", ImageView.class);
        target.maxScore = Utils.findRequiredViewAsType(source, R.id.max_score, "field 'maxScore'", StrokeTextView.class);
        target.selfScore = Utils.findRequiredViewAsType(source, R.id.self_score, "field 'selfScore'", StrokeTextView.class);
        target.mRankdetails = Utils.findRequiredViewAsType(source, R.id.rankdetails, "field 'mRankdetails'", FrameLayout.class);
        target.self_rank = Utils.findRequiredViewAsType(source, R.id.self_rank, "field 'self_rank'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind() finds target already null and throws rather than clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.gameImg = null;
        target.maxScore = null;
        target.selfScore = null;
        target.mRankdetails = null;
        target.self_rank = null;
        this.target = null;
    }
}
