/*
 * Displays a list of red-packet records in a vertical RecyclerView. The list comes from setPackets
 * and is read once, when onCreateView builds the adapter.
 */
package com.draratix.draratix.Page;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draratix.draratix.R;
import com.draratix.draratix.adapter.RedPacketListAdapter;
import com.draratix.draratix.model.RecordDataInfo;

import java.util.List;

public class RedPacketFragment extends Fragment {

    private List<RecordDataInfo.DataBean.RedPacketListBean> packets;
    private RecyclerView recyclerView;

    /**
     * Must be called before the view is created to take effect. A later call only replaces the
     * field, and the adapter already on screen keeps the old list.
     */
    public void setPackets(List<RecordDataInfo.DataBean.RedPacketListBean> packets) {
        this.packets = packets;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_red_packet, container, false);
        initRecyclerView(view);
        return view;
    }

    private void initRecyclerView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.rl_red_packet);

        RedPacketListAdapter adapter = new RedPacketListAdapter(getActivity(), packets);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);
    }

}
