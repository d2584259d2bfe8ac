/*
 * Shows the current user's favourite games in a list. When its view is created, it builds the list
 * and adapter and requests the favourites over HTTP, and it asks again each time a bluetooth start
 * event arrives. EventBus registration lasts from onCreateView to onDestroyView, so the two must
 * stay paired.
 */
package com.draratix.draratix.Page;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draratix.draratix.R;
import com.draratix.draratix.adapter.FavGamesAdapter;
import com.draratix.draratix.bluetooth.XMBlueToothService;
import com.draratix.draratix.utils.HttpUtils;
import com.draratix.draratix.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BabyFaves extends Fragment {
	FavGamesAdapter adapter;


	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_fav_games, null);

		adapter = new FavGamesAdapter();

		RecyclerView trackList = (RecyclerView) view.findViewById(R.id.track_list);
		trackList.setHasFixedSize(true);
		trackList.setNestedScrollingEnabled(false);
		trackList.setLayoutManager(new LinearLayoutManager(getActivity()));
		trackList.setAdapter(adapter);
		// The request is sent before registering. The subscription is sticky, so registering also
		// replays the last posted start event, and one view creation can send two requests.
		loadFavGames();

		EventBus.getDefault().register(this);
		return view;

	}

	private void loadFavGames(){
		// With no current user no request is made, and the adapter stays as it was built.
		if (CommonUtils.getCurrentUser() == null) {
			return;
		}
		// The response is handled by a callback that is given this fragment.
		HttpUtils.get("http://api.example/tp/index.php/admin/IndexApi/favgames?uid="+ CommonUtils.getCurrentUser().getUuid(), new BabyFavesCallback(this));
	}


	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public void onEventMainThread(XMBlueToothService.StartEvent event) {
		loadFavGames();
	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// This matches the registration in onCreateView. Without it, a recreated view would
		// register the same fragment again, which EventBus rejects as a duplicate subscriber.
		EventBus.getDefault().unregister(this);
	}
}
