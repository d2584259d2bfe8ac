/*
 * Fills the rank screen from a rank response with code 200. It stores the response in
 * AppConfig.retailedRank, shows the ranking list, builds five three-bar histogram data sets, and
 * sets the city and rank texts. Any other code, or a failure, leaves the screen unchanged.
 */
package com.draratix.draratix.Page;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.draratix.draratix.adapter.OtherBabyRankAdapter;
import com.draratix.draratix.model.HistogramData;
import com.draratix.draratix.model.RetailedRank;
import com.draratix.draratix.utils.AppConfig;
import com.draratix.draratix.utils.JsonCallback;
import com.draratix.draratix.utils.CommonUtils;

import java.util.ArrayList;

import okhttp3.Headers;

class RankDataCallback extends JsonCallback<RetailedRank>{
    final RankActivity activity;

    RankDataCallback(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Headers response, final RetailedRank bean) {
        super.onSuccess(response, bean);
        if(bean.getCode() == 200) {
            // Stored globally before the adapter and the rank text read it, so both use this
            // response.
            AppConfig.retailedRank = bean;
            OtherBabyRankAdapter adapter = new OtherBabyRankAdapter();
            adapter.setRank(AppConfig.retailedRank,1);
            // A new adapter and layout manager are set on each response, replacing whatever an
            // earlier response showed.
            activity.rankOtherbaby.setLayoutManager(new LinearLayoutManager(activity));
            activity.rankOtherbaby.setAdapter(adapter);
            // Every data set has three bars in the same order: the _user, _aver and _max value of
            // one category, each passed through scoreToLevelBucket.
            activity.dataSet1 = new ArrayList<>();
            // The compre values are cast to int; for a floating value the cast drops the fraction,
            // so 87.9 becomes 87.
            activity.dataSet1.add(new HistogramData(CommonUtils.scoreToLevelBucket((int)bean.getData().getCompre().getCompre_user()), ""));
            activity.dataSet1.add(new HistogramData(CommonUtils.scoreToLevelBucket((int)bean.getData().getCompre().getCompre_aver()), ""));
            activity.dataSet1.add(new HistogramData(CommonUtils.scoreToLevelBucket((int)bean.getData().getCompre().getCompre_max()), ""));
            activity.dataSet2 = new ArrayList<>();
            // In the other four sets, the _user and _max values arrive as strings and go through
            // Integer.parseInt. That call throws NumberFormatException on text such as "87.5" or
            // an empty string, while the _aver values are cast.
            activity.dataSet2.add(new HistogramData(CommonUtils.scoreToLevelBucket(Integer.parseInt(bean.getData().getBody().getU_p_body_user())), ""));
            activity.dataSet2.add(new HistogramData(CommonUtils.scoreToLevelBucket((int)bean.getData().getBody().getU_p_body_aver()), ""));
            activity.dataSet2.add(new HistogramData(CommonUtils.scoreToLevelBucket(Integer.parseInt(bean.getData().getBody().getU_p_body_max())), ""));
            activity.dataSet3 = new ArrayList<>();
            activity.dataSet3.add(new HistogramData(CommonUtils.scoreToLevelBucket(Integer.parseInt(bean.getData().getWise().getU_p_wise_user())), ""));
            activity.dataSet3.add(new HistogramData(CommonUtils.scoreToLevelBucket((int)bean.getData().getWise().getU_p_wise_aver()), ""));
            activity.dataSet3.add(new HistogramData(CommonUtils.scoreToLevelBucket(Integer.parseInt(bean.getData().getWise().getU_p_wise_max())), ""));
            activity.dataSet4 = new ArrayList<>();
            activity.dataSet4.add(new HistogramData(CommonUtils.scoreToLevelBucket(Integer.parseInt(bean.getData().getTech().getU_p_tech_user())), ""));
            activity.dataSet4.add(new HistogramData(CommonUtils.scoreToLevelBucket((int)bean.getData().getTech().getU_p_tech_aver()), ""));
            activity.dataSet4.add(new HistogramData(CommonUtils.scoreToLevelBucket(Integer.parseInt(bean.getData().getTech().getU_p_tech_max())), ""));
            activity.dataSet5 = new ArrayList<>();
            activity.dataSet5.add(new HistogramData(CommonUtils.scoreToLevelBucket(Integer.parseInt(bean.getData().getSocial().getU_p_social_user())), ""));
            activity.dataSet5.add(new HistogramData(CommonUtils.scoreToLevelBucket((int)bean.getData().getSocial().getU_p_social_aver()), ""));
            activity.dataSet5.add(new HistogramData(CommonUtils.scoreToLevelBucket(Integer.parseInt(bean.getData().getSocial().getU_p_social_max())), ""));
            // The histograms are filled only when the diagram area is visible. Otherwise the new
            // data sets are only kept in the activity fields.
            if(activity.rlDiagram.getVisibility() == View.VISIBLE){
                activity.histogram1.setData(activity.dataSet1);
                activity.histogram2.setData(activity.dataSet2);
                activity.histogram3.setData(activity.dataSet3);
                activity.histogram4.setData(activity.dataSet4);
                activity.histogram5.setData(activity.dataSet5);
            }
            activity.cityName.setText(bean.getData().getCity());
            // The rank number is read back from AppConfig.retailedRank, which at this point holds
            // this same bean.
            activity.rankCount.setText(String.valueOf(AppConfig.retailedRank.getData().getCompre().getCompre_rank()));
        }
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        super.onFailure(errorCode, msg);
    }
}
