/*
 * Shows day-by-day score boards in a ListView. loadTrackList asks the shared GameRecordProcessor
 * for per-day game records and turns them into GameScoreBoard rows. It then toggles the
 * empty-state image and installs a new ScoreAdapter. It runs once when the view is created, and
 * again for each FlagEventWithDefault whose flag is set, using the inflater saved at creation.
 */
package com.draratix.draratix.Page;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.draratix.draratix.R;
import com.draratix.draratix.adapter.ScoreAdapter;
import com.draratix.draratix.event.FlagEventWithDefault;
import com.draratix.draratix.jimuUnit.ListViewTouchListener;
import com.draratix.draratix.model.GameRecordInDay;
import com.draratix.draratix.model.GameRecordProcessor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

public class FragmentTrack extends Fragment {
    private View rootView;
    private ScoreAdapter trackAdapter;
    private LayoutInflater inflater;
    private ImageView noDataView;
    private boolean needRefresh = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frament_track, null);
        noDataView = (ImageView) rootView.findViewById(R.id.nodata);
        // Kept so the event handler can rebuild the list without an inflater argument of its own.
        this.inflater = inflater;
        loadTrackList(inflater);
        // Registered after the first load and paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);

        return rootView;
    }


    private void loadTrackList(LayoutInflater inflater) {
        ArrayList<GameRecordInDay> recordInDays = GameRecordProcessor.getInstance().getGameRecordInDays();
        ArrayList<GameScoreBoard> boards = GameRecordProcessor.getInstance().getPlayScore(recordInDays);
        // Zero boards shows the no-data image; one or more boards hides it.
        if (boards.size() > 0){
            noDataView.setVisibility(View.GONE);
        }else {
            noDataView.setVisibility(View.VISIBLE);
        }
        // A new adapter is built on each load instead of updating the old one, so a refresh
        // replaces the whole list.
        trackAdapter = new ScoreAdapter(inflater, boards);
        ListView listView = (ListView) rootView.findViewById(R.id.track_list);
        listView.setOnTouchListener(new ListViewTouchListener());
        listView.setAdapter(trackAdapter);
    }

    @Subscribe
    public void onEventMainThread(FlagEventWithDefault flagEvent) {

        needRefresh = flagEvent.getEnabled();
        if (needRefresh) {
            loadTrackList(inflater);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
