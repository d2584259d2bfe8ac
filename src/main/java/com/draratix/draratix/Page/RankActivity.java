/*
 * Shows a ranking screen with five histogram charts and a text link that pulses and is underlined.
 * On creation it registers with the default EventBus and gives each chart a click listener
 * carrying its category number. It then posts the current user's id to the getRetailedRank
 * endpoint, with a callback that holds this activity. The charts receive data only when a
 * DataChangedEvent arrives on the main thread and all five data sets are filled. The bus
 * registration is undone in onDestroy.
 */
package com.draratix.draratix.Page;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draratix.draratix.BaseActivity;
import com.draratix.draratix.R;
import com.draratix.draratix.model.HistogramData;
import com.draratix.draratix.utils.HttpHelper;
import com.draratix.draratix.utils.CommonUtils;
import com.draratix.draratix.views.HistogramView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RankActivity extends BaseActivity {

    @BindView(R.id.osTitleBar)
    LinearLayout osTitleBar;
    @BindView(R.id.back_btn)
    RelativeLayout backBtn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.share_bt)
    ImageButton shareBt;
    @BindView(R.id.details)
    LinearLayout details;
    @BindView(R.id.body_tv)
    TextView bodyTv;
    @BindView(R.id.wise_tv)
    TextView wiseTv;
    @BindView(R.id.tech_tv)
    TextView techTv;
    @BindView(R.id.social_tv)
    TextView socialTv;
    @BindView(R.id.city_name)
    TextView cityName;
    @BindView(R.id.rank_classify)
    TextView rankClassify;
    @BindView(R.id.rank_count)
    TextView rankCount;
    @BindView(R.id.tvShowAsDiagram)
    TextView tvShowAsDiagram;
    @BindView(R.id.rank_otherbaby)
    RecyclerView rankOtherbaby;
    @BindView(R.id.rlRankList)
    RelativeLayout rlRankList;
    @BindView(R.id.rlDiagram)
    RelativeLayout rlDiagram;

    private int selectedType = 1;

    private final int firstIndex = 0;
    private final int secondIndex = 1;


    HistogramView histogram1;
    HistogramView histogram2;
    HistogramView histogram3;
    HistogramView histogram4;
    HistogramView histogram5;

    ArrayList<HistogramData> dataSet1;
    ArrayList<HistogramData> dataSet2;
    ArrayList<HistogramData> dataSet3;
    ArrayList<HistogramData> dataSet4;
    ArrayList<HistogramData> dataSet5;

    int pageSize = 1;

    /**
     * Becomes true once all five charts have been given data; nothing in this class sets it back
     * to false.
     */
    boolean dataLoaded = false;

    /**
     * Empty marker type: when one arrives, the subscriber below checks the five data sets and
     * pushes them into the charts.
     */
    class DataChangedEvent {
    }

    @Override
    protected void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rank);
        ButterKnife.bind(this);

        // Registered here and unregistered in onDestroy, and the two calls must stay paired. The
        // default bus keeps a reference to each subscriber and rejects a second registration of
        // the same object.
        EventBus.getDefault().register(this);

        // The charts are looked up by hand rather than bound, so they must be found before the
        // listeners below are set and before initView runs.
        histogram1 = (HistogramView) findViewById(R.id.histogramview1);
        histogram2 = (HistogramView) findViewById(R.id.histogramview2);
        histogram3 = (HistogramView) findViewById(R.id.histogramview3);
        histogram4 = (HistogramView) findViewById(R.id.histogramview4);
        histogram5 = (HistogramView) findViewById(R.id.histogramview5);
        // Each histogram opens the full ranking of its category, types 1 to 5.
        histogram1.setOnClickListener(new HistogramClickListener(this, 1));
        histogram2.setOnClickListener(new HistogramClickListener(this, 2));
        histogram3.setOnClickListener(new HistogramClickListener(this, 3));
        histogram4.setOnClickListener(new HistogramClickListener(this, 4));
        histogram5.setOnClickListener(new HistogramClickListener(this, 5));

        // Called here explicitly after every view exists; it also starts the network load.
        initView();
    }

    @Override
    protected void initView () {
        titleName.setText("排行榜");
        backBtn.setVisibility(View.VISIBLE);

        loadRetailedRank();

        // 缩放动画
        ScaleAnimation loadingAnim = new ScaleAnimation(1.0f, 0.8f,1.0f,0.8f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.8f);
        // Scales the link from full size down to 80% around a pivot at half its width and 80% of
        // its height. A repeat count of -1 makes it run without end, and reverse mode makes each
        // cycle shrink and then grow back, so one shrink-and-return takes 1.8 seconds.
        loadingAnim.setDuration(900);
        loadingAnim.setRepeatCount(-1);
        loadingAnim.setRepeatMode(Animation.REVERSE);
        tvShowAsDiagram.startAnimation(loadingAnim);

        //下划线
        tvShowAsDiagram.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        tvShowAsDiagram.setOnClickListener(new RankViewToggleListener(RankActivity.this));
    }

    /**
     * The view binding routes back-button clicks here; finishing closes this screen.
     */
    @OnClick(R.id.back_btn) void setBackBtn() {
        finish();
    }

    /**
     * Sends the user's id as a form field, and RankDataCallback, which holds this activity,
     * handles the reply. The current user is read without a null check here, so a user must be
     * signed in before this screen opens.
     */
    private void loadRetailedRank() {
        cn.finalteam.okhttpfinal.RequestParams params = new cn.finalteam.okhttpfinal.RequestParams();
        params.addFormDataPart("uid", CommonUtils.getCurrentUser().getUuid());
        HttpHelper.postRequest("getRetailedRank", params, new RankDataCallback(this));
    }

    /**
     * Runs on the main thread because it changes views. If any of the five data sets is still
     * null, the event is ignored and the charts keep their previous state until a later event. For
     * example, with sets one to four filled and set five null, nothing is drawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyDataChangedEvent(DataChangedEvent event){

        if(dataSet1!=null && dataSet2!=null && dataSet3!=null && dataSet4!=null && dataSet5!=null){
            histogram1.setData(dataSet1);
            histogram2.setData(dataSet2);
            histogram3.setData(dataSet3);
            histogram4.setData(dataSet4);
            histogram5.setData(dataSet5);

            dataLoaded = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
