/*
 * Shows the user's arena medals in a grid: each time the view is created, a GET is sent and
 * ArenaMedalCallback receives the fragment to fill recyclerView and adapter.
 */
package com.draratix.draratix.Page;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draratix.draratix.R;
import com.draratix.draratix.adapter.ArenaMedalAdapter;
import com.draratix.draratix.utils.CommonUtils;
import com.draratix.draratix.utils.HttpUtils;

/**
 * Arena medal tab of MedalActivity: the medals the user won in arena rankings, fetched from the
 * server each time the view is created; ArenaMedalCallback fills the grid.
 */
public class ArenaMedalFragment extends Fragment {
    RecyclerView recyclerView;
    ArenaMedalAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout parameters from the container are not applied to
        // the root view.
        View rootView = inflater.inflate(R.layout.fragment_medal, null);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.medal_ryc);
        requestMedals();
        return rootView;
    }

    /**
     * The request starts before onCreateView returns, so the callback can arrive only after
     * recyclerView is set.
     */
    private void requestMedals() {
        String url = "http://api.example/tp/index.php/admin/IndexApi/getArenaMedal";
        // Same rule as the reward tab: a logged-out user gets the endpoint without the uid.
        if (CommonUtils.isUserLoggedIn()) {
            // For example, a user with uuid "u1" makes the URL end in "getArenaMedal?uid=u1".
            url = url + "?uid=" + CommonUtils.getCurrentUser().getUuid();
        }
        HttpUtils.get(url, new ArenaMedalCallback(this));
    }
}
