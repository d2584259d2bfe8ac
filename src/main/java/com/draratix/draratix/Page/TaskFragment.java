/*
 * Game package list with pull-to-refresh, label sorting and age filtering. onCreateView shows the
 * spinner and starts RefreshThread. PackageListCallback stores the result and signals
 * refreshHandler. onDataLoaded binds the list to a new Task01Adapter. allPackages keeps the last
 * loaded list, and packages is whatever is currently shown. showSearchWindow builds its labels
 * from packages, and searchPackages always filters from allPackages.
 */
package com.draratix.draratix.Page;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.draratix.draratix.R;
import com.draratix.draratix.adapter.Task01Adapter;
import com.draratix.draratix.model.GameInfos;
import com.draratix.draratix.utils.HttpUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Game package list as a fragment: pull to refresh loads the list, a popup of the packages'
 * search labels sorts it, and an age picks the packages made for that age.
 */
public class TaskFragment extends Fragment {
    /**
     * The list on screen. searchPackages replaces it; the label popup is built from it.
     */
    List<GameInfos.DataEntity.PackageEntity> packages = new ArrayList<>();
    /**
     * The full last loaded list, which searchPackages always filters. This way a second age search
     * does not narrow the first one's result.
     */
    List<GameInfos.DataEntity.PackageEntity> allPackages = new ArrayList<>();
    Handler refreshHandler;
    SwipeRefreshLayout refreshLayout;
    Task01Adapter taskAdapter;
    RecyclerView taskRecyclerView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_task, container, false);
        // Bound to the main looper, so messages from the network callback run on the UI thread.
        refreshHandler = new FragmentHandler(this, Looper.getMainLooper());
        taskRecyclerView = (RecyclerView) view.findViewById(R.id.task_recyclerview);
        taskRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.main_srl);
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        // The spinner starts on at once, because the first load starts here and not from a pull.
        refreshLayout.setRefreshing(true);
        new RefreshThread().start();
        return view;
    }

    /**
     * Binds the loaded list; null shows the empty row.
     */
    final void onDataLoaded(GameInfos gameInfos) {
        // A null result or null data gives an empty list, so the adapter shows its empty row
        // instead of failing.
        packages = gameInfos != null && gameInfos.data != null ? gameInfos.data.packageX : new ArrayList<GameInfos.DataEntity.PackageEntity>();
        // Both fields point to the same list until searchPackages gives packages a new one.
        allPackages = packages;
        // A new adapter on every load, so click listener and data never carry over from the last
        // list.
        taskAdapter = new Task01Adapter(getActivity());
        taskAdapter.setClickListener(new PackageItemClickListener(this));
        taskAdapter.setPackages(packages);
        taskRecyclerView.setAdapter(taskAdapter);
    }

    /**
     * Shows the search labels of the listed packages under the anchor; picking one sorts the list
     * by it.
     */
    final void showSearchWindow(View anchor) {
        // Keeps the first-seen order and drops repeats. For example, "益智, 英语" and "英语" give [益智,
        // 英语]. Blank pieces and surrounding spaces are dropped.
        LinkedHashSet<String> labels = new LinkedHashSet<>();
        for (GameInfos.DataEntity.PackageEntity entity : packages) {
            if (entity.search_labels != null) {
                for (String label : entity.search_labels.split(",")) {
                    if (!label.trim().isEmpty()) labels.add(label.trim());
                }
            }
        }
        ListView listView = new ListView(getActivity());
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<>(labels)));
        // As wide as the anchor. Focusable is true, so a touch outside closes the popup.
        PopupWindow window = new PopupWindow(listView, anchor.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The item listener receives the window so it can close it after a pick.
        listView.setOnItemClickListener(new PopupItemClickListener(this, window));
        window.showAsDropDown(anchor);
    }

    /**
     * Keeps the packages whose age ranges start at the given age, e.g. "3" keeps "3~5".
     */
    final void searchPackages(String age) {
        List<GameInfos.DataEntity.PackageEntity> result = new ArrayList<>();
        for (GameInfos.DataEntity.PackageEntity entity : allPackages) {
            // The leading comma anchors each range. For example, age "3" on "2~4,3~5" checks
            // ",2~4,3~5" for ",3~" and keeps it. On "13~15" it finds no ",3~" and skips it.
            if (entity.ages != null && ("," + entity.ages).contains("," + age + "~")) {
                result.add(entity);
            }
        }
        packages = result;
        // The adapter is null before the first load finishes, so only the field changes.
        if (taskAdapter != null) taskAdapter.setPackages(packages);
        // Back to the top, since the filtered list may be shorter than the old scroll position.
        taskRecyclerView.scrollToPosition(0);
    }

    /**
     * Requests the whole list, most downloaded first; PackageListCallback stores it and tells
     * refreshHandler.
     */
    class RefreshThread extends Thread {
        @Override
        public void run() {
            // Sorted by downloads with no further filters. The zeros are passed as given.
            HttpUtils.requestPackages(TaskActivity.FILTER_TYPE_DOWNLOAD, TaskActivity.DOWNLOAD_FILTER_PREFIX, 0, 0, 0, new PackageListCallback(TaskFragment.this));
        }
    }
}
