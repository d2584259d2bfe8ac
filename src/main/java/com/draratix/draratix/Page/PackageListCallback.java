/*
 * Handles the raw package list reply for TaskFragment. It clears the cached game infos, parses the
 * JSON with Gson, and stores the packages on the fragment and the whole result in GameManager. It
 * then sends message 1 so FragmentHandler ends the refresh.
 */
package com.draratix.draratix.Page;

import android.widget.Toast;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;

import com.google.gson.Gson;
import com.draratix.draratix.model.CacheGameInfos;
import com.draratix.draratix.model.GameInfos;
import com.draratix.draratix.utils.GameManager;
import com.draratix.draratix.utils.CommonUtils;

import okhttp3.Headers;
import okhttp3.Response;

class PackageListCallback extends BaseHttpRequestCallback {

    final TaskFragment fragment;

    PackageListCallback(TaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Response request, String msg, Headers headers) {
        super.onResponse(request, msg, headers);
        GameInfos results = null;
        // The cache is cleared before parsing, so it ends up empty even when the reply fails to
        // parse.
        try {
            // delete existing cached game infos
            CommonUtils.deleteAllOfClass(CacheGameInfos.class);
            // parse the response
            results = new Gson().fromJson(msg, GameInfos.class);

            if (results != null && results.data != null) {
                fragment.packages = results.data.packageX;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // This runs on every response; if an IllegalStateException was caught, results is still
        // null and GameManager receives null.
        GameManager.getInstance().setGameInfos(results);
        fragment.refreshHandler.sendEmptyMessage(1);
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        super.onFailure(errorCode, msg);
        // On failure the spinner is stopped here directly, not through the handler.
        com.mic.etoast2.Toast.makeText(fragment.getActivity(), "服务器问题，请检查网络", Toast.LENGTH_SHORT).show();
        fragment.refreshLayout.setRefreshing(false);
    }
}
