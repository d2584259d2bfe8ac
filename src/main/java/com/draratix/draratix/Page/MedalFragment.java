/*
 * Shows medals in a three-column grid, taking the data from a new MedalHelper each time the view
 * is created.
 */
package com.draratix.draratix.Page;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draratix.draratix.R;
import com.draratix.draratix.adapter.MedalAdapter;
import com.draratix.draratix.model.MedalBean;
import com.draratix.draratix.utils.MedalHelper;

public class MedalFragment extends Fragment{
    private View rootView;
    private RecyclerView medalRecycler;

    private MedalAdapter medalAdapter;
    private MedalBean medalBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the container's layout params are not applied to the
        // root.
        rootView = inflater.inflate(R.layout.fragment_medal, null);
        medalRecycler = (RecyclerView) rootView.findViewById(R.id.medal_ryc);
        // With three spans, item n sits in row n/3 and column n%3, so item 7 lands in row 2,
        // column 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),3 );
        medalRecycler.setLayoutManager(gridLayoutManager);
        medalBean = new MedalHelper().getMedalBean();

        // The adapter gets the list returned by getData for this helper instance.
        medalAdapter = new MedalAdapter(getActivity(),medalBean.getData());
        medalRecycler.setAdapter(medalAdapter);
        return rootView;
    }
}
