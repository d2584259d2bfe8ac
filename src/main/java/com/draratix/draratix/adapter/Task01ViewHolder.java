/*
 * Holds a Task01Adapter row view together with a reference to its adapter.
 */
package com.draratix.draratix.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class Task01ViewHolder extends RecyclerView.ViewHolder {

    final Task01Adapter adapter;

    Task01ViewHolder(Task01Adapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
