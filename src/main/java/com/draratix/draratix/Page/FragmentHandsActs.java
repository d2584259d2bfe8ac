/*
 * Lists hands-act entries from the shared GameRecordProcessor in a vertical RecyclerView.
 * onCreateView builds the adapter from the processor's current list and attaches
 * PagingScrollHelper. Once the root is laid out, it passes the root's height to the adapter. A
 * FlagEventWithDefault with its flag set reloads the list from the processor.
 */
package com.draratix.draratix.Page;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.draratix.draratix.R;
import com.draratix.draratix.adapter.HandsActAdapter;
import com.draratix.draratix.event.FlagEventWithDefault;
import com.draratix.draratix.model.GameRecordProcessor;
import com.draratix.draratix.model.HandsActsModel;
import com.draratix.draratix.utils.PagingScrollHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

public class FragmentHandsActs extends Fragment {
    private Context context;
    private RecyclerView recyclerView;
    private ImageView noDataView;
    private boolean needRefresh = false;
    HandsActAdapter adapter;
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View rootview = inflater.inflate(R.layout.hands_fragment, null);
        // Paired with the unregister in onDestroyView, since registering the same subscriber a
        // second time makes EventBus throw.
        EventBus.getDefault().register(this);
        recyclerView = (RecyclerView) rootview.findViewById(R.id.handactrecycleview);
        noDataView = (ImageView) rootview.findViewById(R.id.nodata);
        ArrayList<HandsActsModel> acts = GameRecordProcessor.getInstance().getHandsActs();
        adapter = new HandsActAdapter(getActivity());
        adapter.setActs(acts);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        PagingScrollHelper scrollerHelper = new PagingScrollHelper();
        // 滑动监听
        scrollerHelper.attachToRecyclerView(recyclerView);
        // 配置适配器
        recyclerView.setAdapter(adapter);
        // The root has height 0 until its first layout pass, so the height is read in a global
        // layout callback instead of here.
        ViewTreeObserver vto = rootview.getViewTreeObserver();
        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // 移除layout监听，避免重复回调
                    rootview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    // The listener has just removed itself, so the height is set once; later size
                    // changes do not reach the adapter.
                    adapter.setItemHeight(rootview.getHeight());
                }
            });
        }
        return rootview;
    }
    /**
     * Replaces the adapter's list with a fresh read from the processor and redraws every row.
     */
    private void refreshData(){
        ArrayList<HandsActsModel> acts = GameRecordProcessor.getInstance().getHandsActs();
        adapter.setActs(acts);
        adapter.notifyDataSetChanged();

    }
    @Subscribe
    public void onEventMainThread(FlagEventWithDefault flagEvent) {

        // A false flag leaves the current list untouched.
        needRefresh = flagEvent.getEnabled();
        if (needRefresh) {
            refreshData();
        }

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
