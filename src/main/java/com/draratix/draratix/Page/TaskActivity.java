/*
 * Game download screen: it shows game packages by group, age, download state or search text, plus
 * a banner and a group filter grid. onCreate registers for EventBus and calls initView, which
 * binds the views and then calls checkPackageUpdate. Logged-out users go straight to
 * loadLocalData, while logged-in users first ask the server through PackageUpgradeCallback.
 * loadLocalData picks a starting group key, builds both adapters and calls refreshData. That
 * either fetches groups or fills the grid from Realm and loads games. Games for the current
 * filterKey come from the CacheGameInfos Realm cache, parsed on a worker thread, or else from the
 * server, and onGamesLoaded shows them.
 */
package com.draratix.draratix.Page;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.draratix.draratix.BaseActivity;
import com.draratix.draratix.R;
import com.draratix.draratix.adapter.GamePackageFilterAdapter;
import com.draratix.draratix.adapter.Task01Adapter;
import com.draratix.draratix.event.IndexEvent;
import com.draratix.draratix.model.CacheGameInfos;
import com.draratix.draratix.model.GameInfos;
import com.draratix.draratix.model.MainPagePetInfo;
import com.draratix.draratix.model.PackageGroupInfo;
import com.draratix.draratix.model.PackageGroupRealm;
import com.draratix.draratix.model.TaskBannerEntity;
import com.draratix.draratix.model.UserInfo;
import com.draratix.draratix.utils.AppConfig;
import com.draratix.draratix.utils.CommonUtils;
import com.draratix.draratix.utils.HttpHelper;
import com.draratix.draratix.utils.HttpUtils;
import com.draratix.draratix.views.LoadingDialog;
import com.draratix.draratix.views.StarIntroDialog;
import com.draratix.draratix.views.AgeFilterDialog.AgeFilterDialogBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskActivity extends BaseActivity implements View.OnClickListener{
    private static final String PREF_NAME = "first_pref";
    /**
     * Number of columns in the group filter grid.
     */
    private static final int GRID_SPAN_COUNT = 5;
    private static final int MAX_RETRY_COUNT = 3;
    private static final int DEFAULT_PAGE_SIZE = 2;

    /**
     * Filter types, stored in filterType and sent with each server package request; the screen
     * starts in group mode.
     */
    public static final int FILTER_TYPE_AGE = 0;
    public static final int FILTER_TYPE_DOWNLOAD = 1;
    public static final int FILTER_TYPE_GROUP = 2;
    public static final int FILTER_TYPE_SEARCH = 3;

    /**
     * Prefixes for filterKey. The download filter uses the bare prefix, and an age choice of "3"
     * gives "ageFilter_3".
     */
    public static final String DOWNLOAD_FILTER_PREFIX = "downloadFilter_";
    public static final String AGE_FILTER_PREFIX = "ageFilter_";


    public static final String PAIR_FLAG_ONE = "1";
    public static final String PAIR_FLAG_TWO = "2";


    private RecyclerView taskRecyclerView  ;

    ConvenientBanner bannerView;
    SwipeRefreshLayout swipeRefreshLayout;

    Task01Adapter taskAdapter;

    List<GameInfos.DataEntity.PackageEntity> packageList;
    SharedPreferences preferences;

    private LoadingDialog loadingDialog;
    /**
     * Child age sent with game requests: the first pet record's age when logged in, 0 when logged
     * out. It keeps its previous value when a logged-in user has no pet records.
     */
    private int age ;
    /**
     * One key that serves as both the request filter and the CacheGameInfos groupId lookup. It may
     * hold a group id, search text or a prefixed filter key, and it is null until a group or
     * filter sets it.
     */
    String filterKey ;
    private int filterType = FILTER_TYPE_GROUP;
    private TextView pairTextView;
    private RecyclerView groupFilterRecycler;
    private GamePackageFilterAdapter filterAdapter;
    private EditText searchEdit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);
        // Paired with the unregister call in onDestroy; events arrive in onEventMainThread.
        EventBus.getDefault().register(this);

        initView();
    }


    @Override
    protected void initView() {
        // Set first because loadLocalData reads the first-visit flag from these preferences.
        preferences = getSharedPreferences(PREF_NAME, MODE_PRIVATE);

        initTitleBar();
        initSearch();
        initBanner();
        initFilterButtons();
        initGroupFilterList();
        initTaskList();
        initRefresh();
        // Must come last: it may call loadLocalData right away, which uses the label, grid and
        // list views bound above.
        checkPackageUpdate();
    }

    /**
     * 已登录时向云端查询游戏包是否有变化，未登录时直接加载本地数据
     */
    private void checkPackageUpdate() {
        if (!CommonUtils.isUserLoggedIn()) {
            loadLocalData();
        } else
            HttpUtils.request("http://apphost.example/tp/index.php/admin/index/getPackageChanged", new PackageUpgradeCallback(this));

    }



    /**
     * 删除下载文件夹下的所有文件
     */

    final void deleteDownloadDir(){
        // The target folder is the external storage root joined with
        // TaskDetailActivity.DOWNLOAD_DIR; CommonUtils.deleteFilesIn does the removal.
        String dirPath = Environment.getExternalStorageDirectory() + TaskDetailActivity.DOWNLOAD_DIR;
        File fileDir = new File(dirPath);
        CommonUtils.deleteFilesIn(fileDir);
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        ((TextView)findViewById(R.id.title_name)).setText("下载游戏") ;
        RelativeLayout backBtn = ((RelativeLayout)findViewById(R.id.back_btn));
        backBtn.setVisibility(View.VISIBLE);
        // The back button closes the screen through TaskCloseListener.
        backBtn.setOnClickListener(new TaskCloseListener(this));
    }

    /**
     * 初始化搜索输入框
     */
    private void initSearch() {
        searchEdit = (EditText) findViewById(R.id.etSearch);
        TextView tvSearch = (TextView)findViewById(R.id.tvSearch);
        tvSearch.setOnClickListener(this);
        // The keyboard action goes through TaskSearchActionListener, while the search text view
        // goes through onClick; both lead to doSearch.
        searchEdit.setOnEditorActionListener(new TaskSearchActionListener(this));
    }



    /**
     * 搜索游戏，跟云端进行匹配
     */

    final void doSearch() {
        // The keyboard is hidden even when the search is dropped. Text that is empty or only
        // spaces trims to "" and leaves filterKey and the list unchanged.
        CommonUtils.hideKeyboard(searchEdit);
        String key = searchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(key))
            return;

        this.filterKey = key;
        // The search text becomes the cache key as well, so a repeated search for "cat" is served
        // from any cached result stored under "cat".
        loadGames(FILTER_TYPE_SEARCH);
    }

    /**
     * 初始化banner
     */
    private void initBanner() {
        bannerView = (ConvenientBanner) findViewById(R.id.banner) ;
    }

    /**
     * 初始化点击按钮
     */
    private void initFilterButtons() {
        findViewById(R.id.flInstalled).setOnClickListener(this);
        findViewById(R.id.flAge).setOnClickListener(this);
        FrameLayout flTeach = (FrameLayout)findViewById(R.id.flPair);
        pairTextView = (TextView)findViewById(R.id.tvPair);
        flTeach.setOnClickListener(this);
        findViewById(R.id.flArena).setOnClickListener(this);
        findViewById(R.id.flDownload).setOnClickListener(this);
    }

    /**
     * 初始化分组的recyclerview
     */
    private void initGroupFilterList() {
        groupFilterRecycler = (RecyclerView)findViewById(R.id.rvGamePackageFilterGroup);
        // Nested scrolling is turned off so the grid scrolls with its parent layout instead of on
        // its own.
        groupFilterRecycler.setHasFixedSize(true);
        groupFilterRecycler.setNestedScrollingEnabled(false);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, GRID_SPAN_COUNT) ;
        groupFilterRecycler.setLayoutManager(gridLayoutManager);

    }

    /**
     * 初始化已有游戏的recycler
     */
    private void initTaskList() {
        taskRecyclerView = (RecyclerView) findViewById(R.id.task_recyclerview) ;
        taskRecyclerView.setHasFixedSize(true);
        taskRecyclerView.setNestedScrollingEnabled(false);

        taskRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 展示所有可以下载的游戏
     */

    final void loadPackages(int retryCount) {

        // The same age refresh appears in loadGroupById and fetchGamesFromServer, so the request
        // always carries the current pet age.
        if (CommonUtils.isUserLoggedIn()) {
            io.realm.RealmResults<MainPagePetInfo> petInfoRealmResults = CommonUtils.queryPetInfos();
            if (petInfoRealmResults != null && petInfoRealmResults.size() > 0) {
                this.age = petInfoRealmResults.get(0).getAge();
            }
        } else {
            this.age = 0;
        }

        // Reloads the list the user is looking at: the current filter type and key.
        HttpUtils.requestPackages(filterType, filterKey, this.age, retryCount, 15, new GameInfosCallback(this));
    }


    private void initRefresh() {
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.main_srl) ;
        // A pull starts TaskRefreshListener; onGamesLoaded stops the spinner.
        swipeRefreshLayout.setOnRefreshListener(new TaskRefreshListener(this));
    }



    /**
     * 从本地数据库加载数据
     *
     */
    final void loadLocalData() {
        // The dialog must exist before refreshData, which only shows it when it is non-null.
        createLoadingDialog();
        checkFirstInFragment();
        // 请求并显示首页banner
        loadBanners();

        //  先查询分组
        PackageGroupRealm currentGroup = CommonUtils.getRealm().where(PackageGroupRealm.class).notEqualTo("id", "0").findFirst();
        PackageGroupRealm packageGroupRealm = CommonUtils.getRealm().where(PackageGroupRealm.class).findFirst();

        if (currentGroup != null && !TextUtils.isEmpty(currentGroup.getPackageclass_name())) {
            // Spaces become line breaks in the label, so "Pair Games" shows as "Pair" over
            // "Games".
            pairTextView.setText(currentGroup.getPackageclass_name().replace(" ", "\n"));
        } else {
            pairTextView.setText(getResources().getString(R.string.str_pairs_game_for_layout));
        }
        // With no stored groups filterKey keeps its value, and a null or empty key makes
        // refreshData fetch groups from the server.
        if (packageGroupRealm != null) {
            filterKey = packageGroupRealm.getId();
        }
        initFilterAdapter();

        initTaskAdapter();
        refreshData();
    }

    /**
     * 创建LoadingDialog
     */

    private void createLoadingDialog() {
        LoadingDialog.LoadingDialogBuilder dialogBuilder = new LoadingDialog.LoadingDialogBuilder(this);
        loadingDialog = dialogBuilder.create();
        loadingDialog.setCanceledOnTouchOutside(true);
        loadingDialog.setCancelable(true);
    }

    /**
     * 检查是否是第一次进入任务页面
     */
    private void checkFirstInFragment() {
        // 显示Dialog
        boolean isFirstInFragment = preferences.getBoolean("isfirstinfragment", true);
        if (isFirstInFragment) {
            showGuideDialog();
        }
    }

    /**
     * 从云端加载Banner
     */
    private void loadBanners() {
        UserInfo userInfo = CommonUtils.getCurrentUser();
        // A known user adds an age parameter: babyAge 4 requests "getBannerFromWifi?age=4".
        String url = userInfo != null ? "getBannerFromWifi?age="
                + userInfo.getBabyAge() : "getBannerFromWifi";
        HttpHelper.getRequest(url, new BannerLoadCallback(this));
    }

    /**
     * 初始化adapter
     */

    private void initFilterAdapter() {
        filterAdapter = new GamePackageFilterAdapter();
        filterAdapter.setListener(new PackageFilterListener(this));
        groupFilterRecycler.setAdapter(filterAdapter);
    }


    /**
     * 创建游戏页面列表的adapter
     */
    private void initTaskAdapter() {
        taskAdapter = new Task01Adapter(this);
        taskAdapter.setClickListener(new TaskItemClickListener(this));
        taskRecyclerView.setAdapter(taskAdapter);
    }

    /**
     * 根据年龄过滤Banner
     */
    private List<TaskBannerEntity.DataBean> filterBannersByAge(List<TaskBannerEntity.DataBean> bannerEntities) {
        // Keeps banners whose age bucket matches the child: banners aged 5 or more need babyAge ≥
        // 5, ages 3–4 need babyAge 3–4, and age 2 needs babyAge 1–2. For example, a banner aged
        // "3" stays for babyAge 4 but is dropped for babyAge 6. Banners below 2 never stay, and
        // neither does anything for babyAge 0. A non-numeric age string throws
        // NumberFormatException. With no current user the input list is returned as is.
        List<TaskBannerEntity.DataBean> filteredBannerEntitys = new LinkedList<TaskBannerEntity.DataBean>();
        UserInfo currentUser = CommonUtils.getCurrentUser();
        if (currentUser != null) {
            int babyAge = currentUser.getBabyAge();
            for (TaskBannerEntity.DataBean dataBean : bannerEntities) {
                int age = Integer.parseInt(dataBean.age);
                if (age >= 5) {
                    if (babyAge >= 5)
                        filteredBannerEntitys.add(dataBean);
                } else if (age >= 3) {
                    if (babyAge < 5 && babyAge >= 3)
                        filteredBannerEntitys.add(dataBean);
                } else if (age >= 2) {
                    if (babyAge < 3 && babyAge > 0)
                        filteredBannerEntitys.add(dataBean);
                }
            }
            return filteredBannerEntitys;
        }
        return bannerEntities;
    }

    final void setAgeFilter(String ageFilter) {
        // An age choice of "4" becomes filterKey "ageFilter_4", which is looked up in the cache
        // like any other key.
        filterKey = AGE_FILTER_PREFIX + ageFilter;
        loadGames(FILTER_TYPE_AGE);
    }



    /**
     * 刷新数据
     *
     */
    final void refreshData() {
        // Shown only when not already visible; onGamesLoaded or dismissLoadingDialog hides it.
        if (loadingDialog != null && !loadingDialog.isShowing())
            loadingDialog.show();

        // Groups are fetched again when there is no filterKey yet or
        // AppConfig.needLoadPackageGroups is set; otherwise the stored groups are shown and games
        // loaded for the current key.
        if (TextUtils.isEmpty(filterKey) || AppConfig.needLoadPackageGroups) {
            fetchGroups();
        } else {
            // Group id "0" is left out here, as it is for the pair label, so the grid lists only
            // the other stored groups.
            io.realm.RealmResults<PackageGroupRealm> realmResults = CommonUtils.getRealm().where(PackageGroupRealm.class).notEqualTo("id", "0").findAll();
            List<PackageGroupInfo.DataBean.GroupsBean> packages = new ArrayList<>();
            for (PackageGroupRealm packageGroupRealm : realmResults) {
                PackageGroupInfo.DataBean.GroupsBean groupsBean = new PackageGroupInfo.DataBean.GroupsBean();
                groupsBean.setId(packageGroupRealm.getId());
                groupsBean.setPackageclass_name(packageGroupRealm.getPackageclass_name());
                packages.add(groupsBean);
            }

            filterAdapter.setGroups(packages);

            // Games then load for the current filterKey in group mode.
            loadGames(FILTER_TYPE_GROUP);

        }
    }

    /**
     * 加载游戏到任务页面
     */

    private void loadGames(int filterType) {
        // filterType is saved before the lookup so later loadPackages calls reuse it. The cache is
        // keyed by filterKey alone, so the same key shares one cache entry across filter types.
        this.filterType = filterType;
        CacheGameInfos cacheGameInfos = CommonUtils.getRealm().where(CacheGameInfos.class).equalTo("groupId",
                filterKey).findFirst();

        // 缓存查询不到才到服务器端查询
        if (cacheGameInfos == null) {
            fetchGamesFromServer(filterType);
        } else {
            // Cached JSON is parsed off the UI thread by GameInfoParser.
            parseCachedGames(cacheGameInfos.getGameInfosStr());
        }
    }


    /**
     * 显示最终的结果
     */

    final void onGamesLoaded(GameInfos gameInfos) {
        // A null result clears the list by giving the adapter an empty list; packageList keeps the
        // last good data.
        if (gameInfos != null) {
            packageList = gameInfos.data.packageX;
            taskAdapter.setPackages(packageList);
        } else {
            taskAdapter.setPackages(new ArrayList<GameInfos.DataEntity.PackageEntity>());
        }
        // Ends both progress indicators whether the data came from the cache or the server.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        dismissLoadingDialog();
    }

    /**
     * 数据加载完成后隐藏这个对话框
     */

    final void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    /**
     * 根据分组id加载游戏，分组id为空时清空缓存并重新获取分组
     */
    final void loadGroupById(String groupId) {
        if (CommonUtils.isUserLoggedIn()) {
            io.realm.RealmResults<MainPagePetInfo> petInfoRealmResults = CommonUtils.queryPetInfos();
            if (petInfoRealmResults != null && petInfoRealmResults.size() > 0) {
                this.age = petInfoRealmResults.get(0).getAge();
            }
        } else {
            this.age = 0;
        }

        // An empty id deletes every cached game list in one Realm transaction and then refetches
        // groups, so the next game loads go to the server.
        if (TextUtils.isEmpty(groupId)) {
            CommonUtils.beginTransaction();
            CommonUtils.getRealm().where(CacheGameInfos.class).findAll().deleteAllFromRealm();
            CommonUtils.commitTransaction();
            fetchGroups();

        } else {
            this.filterKey = groupId;
            loadGames(FILTER_TYPE_GROUP);
        }
    }

    /**
     * 解析缓存中的游戏结果
     */
    final void parseCachedGames(String json) {
        // Each call starts a new thread with its own parser.
        new Thread(new GameInfoParser(this, json)).start();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSearch:
                doSearch();
                break;
            case R.id.flInstalled:
                Intent activity2 = new Intent(this, InstalledGamesForFilterActivity.class);
                // SINGLE_TOP reuses the installed-games screen if it is already on top instead of
                // stacking a second copy.
                activity2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(activity2);
                break;
            case R.id.flAge:
                AgeFilterDialogBuilder agefilterBuilder = new AgeFilterDialogBuilder(this);
                agefilterBuilder.create().setCancelable(true);
                // The chosen age reaches this activity through AgeSelectListener.
                agefilterBuilder.setListener(new AgeSelectListener(this));
                agefilterBuilder.create().show();
                break;
            case R.id.flPair:
                // Uses the same first group with an id other than "0" as the label; the tap does
                // nothing when no such group is stored.
                PackageGroupRealm pairGroup = CommonUtils.getRealm().where(PackageGroupRealm.class).notEqualTo("id", "0").findFirst();
                if (pairGroup != null)
                    loadGroupById(pairGroup.getId());
                break;
            case R.id.flArena:
                // Logged-out users get a login prompt toast and stay on this screen.
                if (!CommonUtils.isUserLoggedIn()) {
                    com.mic.etoast2.EToastUtils.show("请登录后查看");
                    break;
                }
                startActivity(new Intent(this, ArenaActivity.class));
                break;
            case R.id.flDownload:
                // The download filter has no suffix, so all download-filter results share the
                // bare-prefix cache entry.
                filterKey = DOWNLOAD_FILTER_PREFIX;
                loadGames(FILTER_TYPE_DOWNLOAD);
                break;
            default:
                break;
        }
    }


    /**
     * 展示第一次进入百宝箱的对话框
     */
    private void showGuideDialog() {
        StarIntroDialog.Builder builder = new StarIntroDialog.Builder(this);
        builder.build().setCanceledOnTouchOutside(true);
        builder.build().show();
    }

    /**
     * 从云端加载游戏包的分组
     */

    private void fetchGroups() {
        // Group data is handled by PackageGroupCallback.
        HttpUtils.request("http://apphost.example/tp/index.php/admin/IndexApi/getPackageGroup", new PackageGroupCallback(this));
    }

    /**
     * 从云端加载所有可以下载的游戏
     */

    private void fetchGamesFromServer(int filterType) {
        if (CommonUtils.isUserLoggedIn()) {
            io.realm.RealmResults<MainPagePetInfo> petInfoRealmResults = CommonUtils
                    .queryPetInfos();
            if (petInfoRealmResults != null && petInfoRealmResults.size() > 0) {
                this.age = petInfoRealmResults.get(0).getAge();
            }
        } else {
            this.age = 0;
        }
        // A fresh server fetch passes 0 for both numeric arguments, whereas loadPackages passes
        // the retry count and 15. TaskDataCallback is told which filter type started the request.
        HttpUtils.requestPackages(filterType, filterKey, this.age, 0, 0, new TaskDataCallback(this, filterType));
    }

    /**
     * 将获取到的数据async保存到本地
     */

    public void saveGamesToCache(String gameInfosStr) {
        //  保存到数据库
        CommonUtils.getRealm().executeTransactionAsync(new CacheGameInfosTransaction(this, gameInfosStr), new CacheGameSuccessCallback(this), new CacheGameErrorCallback(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IndexEvent indexEvent) {
        // An IndexEvent redraws the visible rows; it is ignored before loadLocalData has created
        // the adapter.
        if (taskAdapter != null)
            taskAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Banner page holder: initView finds the image view, and updateUI loads the banner's image
     * path into it.
     */
    class BannerHolder extends Holder<TaskBannerEntity.DataBean> {
        private ImageView imageView;

        public BannerHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View view) {
            imageView = (ImageView) view.findViewById(R.id.ivLocalImage);
        }

        @Override
        public void updateUI(TaskBannerEntity.DataBean data) {
            CommonUtils.displayImage2(data.path, imageView);
        }
    }

}
