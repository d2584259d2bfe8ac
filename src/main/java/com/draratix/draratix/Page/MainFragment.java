/*
 * Builds a home screen of twenty numbered slots with stat bars, a slide-in menu and entries to
 * star, ranking, medal and arena screens, and wires most taps into the shared onClick.
 * onCreateView inflates the layout, looks up every view, registers with the default EventBus and
 * asks HttpHelper for story games, either as a guest with uid "0" or as the logged-in user. Gift
 * data handed to bindGift fills the stat texts and bars and then calls showLevelIcons, which hides
 * earlier draratix icons and, through bindGiftIcon, gives the next one the character image and a
 * listener that opens WorldActivity. The game slots read the package list held in storyInfo and
 * open a GameIntroDialog that shows the user level from getCurrentLevel next to the package's
 * required level. EventBus events reset the texts on logout, play a loaded sound and upload lock
 * info through HttpHelper.
 */
package com.draratix.draratix.Page;

import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.draratix.draratix.R;
import com.draratix.draratix.model.GiftBean;
import com.draratix.draratix.model.Storyinfo;
import com.draratix.draratix.model.UserInfo;
import com.draratix.draratix.utils.HttpHelper;
import com.draratix.draratix.utils.CommonUtils;
import com.draratix.draratix.views.GameIntroDialog;
import com.draratix.draratix.views.LevelDialog;
import com.draratix.draratix.views.StarDialog;

/**
 * Home screen fragment with twenty numbered slots, each made of a level icon, a draratix icon, a
 * game icon and a background. It also shows four stat bars with their texts, a slide-in menu, and
 * the star, ranking and medal entries. All numbered icons and the entry layouts share the single
 * onClick below, which dispatches on view id.
 */
public class MainFragment extends Fragment implements View.OnClickListener {

    /**
     * Looked up from level_1 to level_20 in onCreateView, and each one is given this fragment as
     * its click listener.
     */
    private ImageView levelIcon1, levelIcon2, levelIcon3, levelIcon4, levelIcon5,
            levelIcon6, levelIcon7, levelIcon8, levelIcon9, levelIcon10,
            levelIcon11, levelIcon12, levelIcon13, levelIcon14, levelIcon15,
            levelIcon16, levelIcon17, levelIcon18, levelIcon19, levelIcon20;
    /**
     * Background images for slots 1 to 20. They get no click listener, and showLevelIcons is the
     * only code here that changes them, choosing among ic_3_1, ic_3_2 and ic_3_3.
     */
    private ImageView bgIcon1, bgIcon2, bgIcon3, bgIcon4, bgIcon5,
            bgIcon6, bgIcon7, bgIcon8, bgIcon9, bgIcon10,
            bgIcon11, bgIcon12, bgIcon13, bgIcon14, bgIcon15,
            bgIcon16, bgIcon17, bgIcon18, bgIcon19, bgIcon20;

    /**
     * openMenuIcon shows menuLayout and closeMenuIcon hides it. closeAreaLayout also hides it, so
     * the menu can be closed two ways and opened one way.
     */
    private ImageView openMenuIcon, closeMenuIcon;
    private RelativeLayout closeAreaLayout;
    /**
     * A tap on this layout opens the LevelDialog, but only for a logged-in user who has gift data.
     */
    private RelativeLayout levelLayout;
    /**
     * When no user is logged in, each of these three entries shows a login toast and returns.
     */
    private RelativeLayout starLayout,rankingLayout,medalLayout;
    /**
     * game_1 to game_10 have cases in onClick. game_3, game_4 and game_5 build their own dialogs
     * with a fixed package index and a login check. The other seven go through openGameDialog.
     */
    private ImageView gameIcon1, gameIcon2, gameIcon3, gameIcon4, gameIcon5,
            gameIcon6, gameIcon7, gameIcon8, gameIcon9, gameIcon10,
            gameIcon11, gameIcon12, gameIcon13, gameIcon14, gameIcon15,
            gameIcon16, gameIcon17, gameIcon18, gameIcon19, gameIcon20;
    /**
     * Each icon keeps this fragment as its listener until bindGiftIcon swaps it. Once
     * showLevelIcons sets an icon to GONE, it no longer takes taps.
     */
    private ImageView draratixIcon1, draratixIcon2, draratixIcon3, draratixIcon4, draratixIcon5,
            draratixIcon6, draratixIcon7, draratixIcon8, draratixIcon9, draratixIcon10,
            draratixIcon11, draratixIcon12, draratixIcon13, draratixIcon14, draratixIcon15,
            draratixIcon16, draratixIcon17, draratixIcon18, draratixIcon19, draratixIcon20;
    /**
     * arenaIcon opens ArenaActivity with no login check.
     */
    private ImageView arenaIcon,spareIcon;
    /**
     * Package-visible. Its visibility is the only menu state, and it is switched between VISIBLE
     * and GONE by the three listeners set in onCreateView.
     */
    LinearLayout menuLayout;


    /**
     * Package-visible and never assigned in this class. While it is null, openGameDialog and the
     * game_3 to game_5 cases return without showing anything. Once it is set, its package list is
     * indexed directly by position with no bounds check.
     */
    Storyinfo storyInfo;

    /**
     * Cache that only getCurrentLevel writes. It starts at the int default 0, so a dialog opened
     * before any gift data is seen gets user level 0.
     */
    private int currentLevel;

    /**
     * bindGift fills these through adjustProgress. onEventLogout does not reset them.
     */
    private ProgressBar physicalBar,wisdomBar,socialBar,skillBar;

    ScrollView scrollView;

    /**
     * Created in onCreateView with the no-argument constructor, so it is bound to the looper of
     * the thread running onCreateView, which is the main thread.
     */
    private Handler handler;

    /**
     * Built when the fragment object is constructed, before any view exists. It is posted only
     * from onCreateView, 200 ms after the view fields have been assigned.
     */
    private Runnable startTask = new ScrollDownRunnable(MainFragment.this);
    /**
     * Package-visible. updateStar writes it, and onEventLogout resets it to "0".
     */
    TextView starText;
    private TextView bodyText;
    private TextView wiseText;
    private TextView techText;
    private TextView socialText;
    /**
     * Package-visible. Within this class only onEventLogout writes it.
     */
    TextView rankText;
    /**
     * bindGift sets it to "Lv." followed by the level, and onEventLogout sets it to a bare "1".
     */
    private TextView levelText;

    /**
     * Holds the text of the last TitleEvent. Every event overwrites it, and the same value is sent
     * as lock_info.
     */
    private String lockInfo;

    /**
     * Mirrors the enabled flag of the most recent FlagEvent.
     */
    private boolean soundOn;
    /**
     * Allows at most one stream at a time, so a new play can stop one that is still sounding.
     */
    private SoundPool soundPool;

    /**
     * Id returned by SoundPool.load. It is the only sound this fragment plays.
     */
    private int soundId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_main, null);
        // Must stay paired with the unregister call in onDestroyView. EventBus throws if the same
        // subscriber registers twice, so each created view registers exactly once and unregisters
        // when it is destroyed.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);


        // None of these casts is null-checked. Every id looked up below must exist in
        // fragment_main, or the first call on the missing view throws NullPointerException.
        physicalBar= (ProgressBar) rootView.findViewById(R.id.pb_physical);
        wisdomBar= (ProgressBar) rootView.findViewById(R.id.pb_wisdom);
        skillBar= (ProgressBar) rootView.findViewById(R.id.pb_skill);
        socialBar= (ProgressBar) rootView.findViewById(R.id.pb_social);

        // Arguments are a maximum of 1 stream, the music stream, and 15 for the srcQuality
        // parameter.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 15);
        // Loading runs asynchronously. A FlagEvent that arrives before loading finishes may play
        // nothing.
        soundId = soundPool.load(getActivity(), R.raw.connect, 1);

        openMenuIcon = (ImageView) rootView.findViewById(R.id.open_menu);
        closeMenuIcon=(ImageView) rootView.findViewById(R.id.close_menu);
        menuLayout=(LinearLayout) rootView.findViewById(R.id.menu_rlout);
        scrollView=(ScrollView) rootView.findViewById(R.id.scrollview);

        arenaIcon=(ImageView) rootView.findViewById(R.id.draratix_arena);

        // The star text is filled by updateStar. The four stat texts and the level text are filled
        // by bindGift.
        levelText = (TextView) rootView.findViewById(R.id.draratix_level);
        starText = (TextView) rootView.findViewById(R.id.draratix_star);
        bodyText=(TextView) rootView.findViewById(R.id.draratix_body);
        wiseText=(TextView) rootView.findViewById(R.id.draratix_wise);
        techText=(TextView) rootView.findViewById(R.id.draratix_tech);
        socialText=(TextView) rootView.findViewById(R.id.draratix_social);
        rankText=(TextView) rootView.findViewById(R.id.draratix_rank);

        levelIcon1 = (ImageView) rootView.findViewById(R.id.level_1);
        levelIcon2 = (ImageView) rootView.findViewById(R.id.level_2);
        levelIcon3 = (ImageView) rootView.findViewById(R.id.level_3);
        levelIcon4 = (ImageView) rootView.findViewById(R.id.level_4);
        levelIcon5 = (ImageView) rootView.findViewById(R.id.level_5);
        levelIcon6 = (ImageView) rootView.findViewById(R.id.level_6);
        levelIcon7 = (ImageView) rootView.findViewById(R.id.level_7);
        levelIcon8 = (ImageView) rootView.findViewById(R.id.level_8);
        levelIcon9 = (ImageView) rootView.findViewById(R.id.level_9);
        levelIcon10 = (ImageView) rootView.findViewById(R.id.level_10);
        levelIcon11 = (ImageView) rootView.findViewById(R.id.level_11);
        levelIcon12 = (ImageView) rootView.findViewById(R.id.level_12);
        levelIcon13 = (ImageView) rootView.findViewById(R.id.level_13);
        levelIcon14 = (ImageView) rootView.findViewById(R.id.level_14);
        levelIcon15 = (ImageView) rootView.findViewById(R.id.level_15);
        levelIcon16 = (ImageView) rootView.findViewById(R.id.level_16);
        levelIcon17 = (ImageView) rootView.findViewById(R.id.level_17);
        levelIcon18 = (ImageView) rootView.findViewById(R.id.level_18);
        levelIcon19 = (ImageView) rootView.findViewById(R.id.level_19);
        levelIcon20 = (ImageView) rootView.findViewById(R.id.level_20);

        draratixIcon1 = (ImageView) rootView.findViewById(R.id.draratix_1);
        draratixIcon2 = (ImageView) rootView.findViewById(R.id.draratix_2);
        draratixIcon3 = (ImageView) rootView.findViewById(R.id.draratix_3);
        draratixIcon4 = (ImageView) rootView.findViewById(R.id.draratix_4);
        draratixIcon5 = (ImageView) rootView.findViewById(R.id.draratix_5);
        draratixIcon6 = (ImageView) rootView.findViewById(R.id.draratix_6);
        draratixIcon7 = (ImageView) rootView.findViewById(R.id.draratix_7);
        draratixIcon8 = (ImageView) rootView.findViewById(R.id.draratix_8);
        draratixIcon9 = (ImageView) rootView.findViewById(R.id.draratix_9);
        draratixIcon10 = (ImageView) rootView.findViewById(R.id.draratix_10);
        draratixIcon11 = (ImageView) rootView.findViewById(R.id.draratix_11);
        draratixIcon12 = (ImageView) rootView.findViewById(R.id.draratix_12);
        draratixIcon13 = (ImageView) rootView.findViewById(R.id.draratix_13);
        draratixIcon14 = (ImageView) rootView.findViewById(R.id.draratix_14);
        draratixIcon15 = (ImageView) rootView.findViewById(R.id.draratix_15);
        draratixIcon16 = (ImageView) rootView.findViewById(R.id.draratix_16);
        draratixIcon17 = (ImageView) rootView.findViewById(R.id.draratix_17);
        draratixIcon18 = (ImageView) rootView.findViewById(R.id.draratix_18);
        draratixIcon19 = (ImageView) rootView.findViewById(R.id.draratix_19);
        draratixIcon20 = (ImageView) rootView.findViewById(R.id.draratix_20);

        gameIcon1 = (ImageView) rootView.findViewById(R.id.game_1);
        gameIcon2 = (ImageView) rootView.findViewById(R.id.game_2);
        gameIcon3 = (ImageView) rootView.findViewById(R.id.game_3);
        gameIcon4 = (ImageView) rootView.findViewById(R.id.game_4);
        gameIcon5 = (ImageView) rootView.findViewById(R.id.game_5);
        gameIcon6 = (ImageView) rootView.findViewById(R.id.game_6);
        gameIcon7 = (ImageView) rootView.findViewById(R.id.game_7);
        gameIcon8 = (ImageView) rootView.findViewById(R.id.game_8);
        gameIcon9 = (ImageView) rootView.findViewById(R.id.game_9);
        gameIcon10 = (ImageView) rootView.findViewById(R.id.game_10);
        gameIcon11 = (ImageView) rootView.findViewById(R.id.game_11);
        gameIcon12 = (ImageView) rootView.findViewById(R.id.game_12);
        gameIcon13 = (ImageView) rootView.findViewById(R.id.game_13);
        gameIcon14 = (ImageView) rootView.findViewById(R.id.game_14);
        gameIcon15 = (ImageView) rootView.findViewById(R.id.game_15);
        gameIcon16 = (ImageView) rootView.findViewById(R.id.game_16);
        gameIcon17 = (ImageView) rootView.findViewById(R.id.game_17);
        gameIcon18 = (ImageView) rootView.findViewById(R.id.game_18);
        gameIcon19 = (ImageView) rootView.findViewById(R.id.game_19);
        gameIcon20 = (ImageView) rootView.findViewById(R.id.game_20);

        medalLayout=(RelativeLayout)rootView.findViewById(R.id.draratix_medal);
        rankingLayout=(RelativeLayout)rootView.findViewById(R.id.draratix_ranking);

        // The level, draratix and game icons all route through this fragment's onClick, which
        // dispatches on the view id.
        levelIcon1.setOnClickListener(this);
        levelIcon2.setOnClickListener(this);
        levelIcon3.setOnClickListener(this);
        levelIcon4.setOnClickListener(this);
        levelIcon5.setOnClickListener(this);
        levelIcon6.setOnClickListener(this);
        levelIcon7.setOnClickListener(this);
        levelIcon8.setOnClickListener(this);
        levelIcon9.setOnClickListener(this);
        levelIcon10.setOnClickListener(this);
        levelIcon11.setOnClickListener(this);
        levelIcon12.setOnClickListener(this);
        levelIcon13.setOnClickListener(this);
        levelIcon14.setOnClickListener(this);
        levelIcon15.setOnClickListener(this);
        levelIcon16.setOnClickListener(this);
        levelIcon17.setOnClickListener(this);
        levelIcon18.setOnClickListener(this);
        levelIcon19.setOnClickListener(this);
        levelIcon20.setOnClickListener(this);

        draratixIcon1.setOnClickListener(this);
        draratixIcon2.setOnClickListener(this);
        draratixIcon3.setOnClickListener(this);
        draratixIcon4.setOnClickListener(this);
        draratixIcon5.setOnClickListener(this);
        draratixIcon6.setOnClickListener(this);
        draratixIcon7.setOnClickListener(this);
        draratixIcon8.setOnClickListener(this);
        draratixIcon9.setOnClickListener(this);
        draratixIcon10.setOnClickListener(this);
        draratixIcon11.setOnClickListener(this);
        draratixIcon12.setOnClickListener(this);
        draratixIcon13.setOnClickListener(this);
        draratixIcon14.setOnClickListener(this);
        draratixIcon15.setOnClickListener(this);
        draratixIcon16.setOnClickListener(this);
        draratixIcon17.setOnClickListener(this);
        draratixIcon18.setOnClickListener(this);
        draratixIcon19.setOnClickListener(this);
        draratixIcon20.setOnClickListener(this);

        gameIcon1.setOnClickListener(this);
        gameIcon2.setOnClickListener(this);
        gameIcon3.setOnClickListener(this);
        gameIcon4.setOnClickListener(this);
        gameIcon5.setOnClickListener(this);
        gameIcon6.setOnClickListener(this);
        gameIcon7.setOnClickListener(this);
        gameIcon8.setOnClickListener(this);
        gameIcon9.setOnClickListener(this);
        gameIcon10.setOnClickListener(this);
        gameIcon11.setOnClickListener(this);
        gameIcon12.setOnClickListener(this);
        gameIcon13.setOnClickListener(this);
        gameIcon14.setOnClickListener(this);
        gameIcon15.setOnClickListener(this);
        gameIcon16.setOnClickListener(this);
        gameIcon17.setOnClickListener(this);
        gameIcon18.setOnClickListener(this);
        gameIcon19.setOnClickListener(this);
        gameIcon20.setOnClickListener(this);

        // The medal and ranking entries share the same onClick and check login there.
        medalLayout.setOnClickListener(this);
        rankingLayout.setOnClickListener(this);

        // The backgrounds are looked up after the listeners are set. That order is harmless,
        // because no backgrounds get a listener and nothing uses them before showLevelIcons.
        bgIcon1 = (ImageView) rootView.findViewById(R.id.bg_1);
        bgIcon2 = (ImageView) rootView.findViewById(R.id.bg_2);
        bgIcon3 = (ImageView) rootView.findViewById(R.id.bg_3);
        bgIcon4 = (ImageView) rootView.findViewById(R.id.bg_4);
        bgIcon5 = (ImageView) rootView.findViewById(R.id.bg_5);
        bgIcon6 = (ImageView) rootView.findViewById(R.id.bg_6);
        bgIcon7 = (ImageView) rootView.findViewById(R.id.bg_7);
        bgIcon8 = (ImageView) rootView.findViewById(R.id.bg_8);
        bgIcon9 = (ImageView) rootView.findViewById(R.id.bg_9);
        bgIcon10 = (ImageView) rootView.findViewById(R.id.bg_10);
        bgIcon11 = (ImageView) rootView.findViewById(R.id.bg_11);
        bgIcon12 = (ImageView) rootView.findViewById(R.id.bg_12);
        bgIcon13 = (ImageView) rootView.findViewById(R.id.bg_13);
        bgIcon14 = (ImageView) rootView.findViewById(R.id.bg_14);
        bgIcon15 = (ImageView) rootView.findViewById(R.id.bg_15);
        bgIcon16 = (ImageView) rootView.findViewById(R.id.bg_16);
        bgIcon17 = (ImageView) rootView.findViewById(R.id.bg_17);
        bgIcon18 = (ImageView) rootView.findViewById(R.id.bg_18);
        bgIcon19 = (ImageView) rootView.findViewById(R.id.bg_19);
        bgIcon20 = (ImageView) rootView.findViewById(R.id.bg_20);

        // The arena entry also goes through onClick, where its case has no login check.
        arenaIcon.setOnClickListener(this);


        levelLayout=(RelativeLayout) rootView.findViewById(R.id.level);
        starLayout=(RelativeLayout) rootView.findViewById(R.id.draratix_star_rl);

        // The level layout and the star layout both check login in onClick before showing their
        // dialogs.
        levelLayout.setOnClickListener(this);
        starLayout.setOnClickListener(this);


        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        scrollView=(ScrollView) rootView.findViewById(R.id.scrollview);
        menuLayout=(LinearLayout) rootView.findViewById(R.id.menu_rlout);
        closeMenuIcon=(ImageView) rootView.findViewById(R.id.close_menu);

        // Guests request with uid "0" and version 0. A logged-in user requests with their uuid and
        // version 13. If a user is reported as logged in but getCurrentUser returns null, no
        // request is sent, storyInfo stays null, and every game slot stays silent.
        if(!CommonUtils.isUserLoggedIn()){
            loadStoryGames("0",0);
        }else {
            UserInfo currentUser = CommonUtils.getCurrentUser();
            if(currentUser!=null) {
                loadStoryGames(currentUser.getUuid(),13);
            }
        }
        closeAreaLayout=(RelativeLayout) rootView.findViewById(R.id.close_area);
        // A tap on this area outside the menu hides the menu. Visibility is the only state, so
        // repeated taps are harmless.
        closeAreaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuLayout.setVisibility(View.GONE);
            }
        });
        handler = new Handler();
        // The runnable is posted, not run inline, so it executes only after onCreateView has
        // returned the inflated view.
        handler.postDelayed(startTask, 200);

        // Showing the menu only changes visibility. Nothing is reloaded when it opens.
        openMenuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuLayout.setVisibility(View.VISIBLE);
            }
        });
        closeMenuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuLayout.setVisibility(View.GONE);
            }
        });

        // Setting even an empty listener makes the view clickable, so taps on it are consumed and
        // do nothing.
        rootView.findViewById(R.id.gift_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return rootView;
    }

    /**
     * uid and version go into the query string exactly as given. The response is handled by
     * StoryInfoCallback, which holds a reference back to this fragment.
     */
    private void loadStoryGames(String uid,int version) {

        // A new StoryInfoCallback is built for every call, so each request gets its own handler
        // that points back at this fragment.
        HttpHelper.postWithStoryCallback("http://api.example/tp/index.php/admin/index/getStoryGames.html?uid="+uid+"&version="+version, new StoryInfoCallback(this));

    }

    /**
     * A null gift leaves every view untouched. Otherwise each of the four stats is shown raw in
     * its labelled text and passed through adjustProgress for its bar. For example, body 300 shows
     * 300 in the text and sets the bar to 800.
     */
    public void bindGift(GiftBean gift) {
        if(gift!=null) {
            bodyText.setText("体能：" + gift.realmGet$body());
            wiseText.setText("智慧：" + gift.realmGet$wise());
            techText.setText("技能：" + gift.realmGet$tech());
            socialText.setText("社交：" + gift.realmGet$social());

            physicalBar.setProgress(adjustProgress(gift.realmGet$body()));
            wisdomBar.setProgress(adjustProgress(gift.realmGet$wise()));
            skillBar.setProgress(adjustProgress(gift.realmGet$tech()));
            socialBar.setProgress(adjustProgress(gift.realmGet$social()));

            // The level goes to the text first and then to showLevelIcons, which changes icons
            // only for levels 1 to 19.
            levelText.setText("Lv." + gift.realmGet$level());

            showLevelIcons(gift.realmGet$level());
        }
    }

    /**
     * The parameter receives all four stats, not only tech. Values from 1 to 999 are raised by
     * 500, so 1 becomes 501 and 999 becomes 1499. Zero, negative values and values of 1000 or more
     * pass through unchanged. ProgressBar clamps whatever it receives to its own range.
     */
    private int adjustProgress(int tech) {
        if(tech<1000 && tech>0){
            return tech+500;
        }
        return tech;
    }

    /**
     * Has no Subscribe annotation, so the EventBus registration does not route StarChangeEvent
     * here and it runs only when called directly. The count is read from the current user, not
     * from the event, and nothing happens when there is no user.
     */
    public void updateStar(com.draratix.draratix.event.StarChangeEvent event) {
        UserInfo currentUser = CommonUtils.getCurrentUser();
        if(currentUser!=null) {
            // Counts above 999 are shown as the bare number, so 1000 gives "1000". Counts of 999
            // and below get the 小木之星: prefix, so 999 gives "小木之星:999".
            if(currentUser.getStar()>999){
                starText.setText(String.valueOf(currentUser.getStar()));
            }else {
                starText.setText("小木之星:" + currentUser.getStar());
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here, rather than in onDestroy, matches the registration in onCreateView,
        // so a fragment whose view is recreated registers again without throwing.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Built for every click, although only the R.id.level case uses it.
        LevelDialog.LevelDialogBuilder levelDialogBuilder = new LevelDialog.LevelDialogBuilder(getActivity());

        // Only the ids with a case below react. The other registered views (level_2 to level_20,
        // game_11 to game_20, and draratix_11 to draratix_20 unless bindGiftIcon replaced their
        // listener) fall through and do nothing.
        switch (v.getId()){
            // Shows the gift level followed by the status name, so level 5 gives "LV .5" plus the
            // name, together with the status character image. With no user or no gift data the tap
            // does nothing.
            case R.id.level:
                if(!CommonUtils.isUserLoggedIn()){
                    com.mic.etoast2.Toast.makeText(getActivity(), "请登陆后查看", Toast.LENGTH_SHORT).show();
                    return;
                }
                UserInfo currentUser = CommonUtils.getCurrentUser();
                if(currentUser!=null) {
                    GiftBean giftBean = currentUser.getGiftBean();
                    if(giftBean!=null) {
                        GiftBean.GiftStatus giftStatus = giftBean.getGiftStatus();
                        levelDialogBuilder.setText("LV ."+giftBean.realmGet$level()+giftBean.getGiftStatusName());
                        levelDialogBuilder.setImageRes(giftStatus.characterId);
                        levelDialogBuilder.create().show();
                    }
                }
                break;
            // level_1 starts DraratixHB with no login check. It is the only level icon with a case.
            case R.id.level_1:
                // Starts DraratixHB on top of the host activity without finishing it.
                startActivity(new Intent(getActivity(),DraratixHB.class));
                break;
            // game_1 and game_2 map to package positions 0 and 1 with no login check. game_6 to
            // game_10 map to positions 5 to 9 in the same way.
            case R.id.game_1:
                openGameDialog(0);
                break;
            // draratix_1 to draratix_10 show the 未开放 toast only while they still hold the listener
            // from onCreateView. bindGiftIcon replaces it on the current icon.
            case R.id.draratix_1:
                com.mic.etoast2.Toast.makeText(getActivity(), "未开放", Toast.LENGTH_SHORT).show();
                break;
            case R.id.game_2:
                openGameDialog(1);
                break;
            case R.id.draratix_2:
                com.mic.etoast2.Toast.makeText(getActivity(), "未开放", Toast.LENGTH_SHORT).show();
                break;
            case R.id.game_3:
                // Login is checked before storyInfo, so a guest sees the login toast even when no
                // package list has loaded.
                if (!CommonUtils.isUserLoggedIn()) {
                    com.mic.etoast2.EToastUtils.show("请登录后查看");
                    return;
                }
                if (storyInfo == null) {
                    return;
                }
                GameIntroDialog.GameIntroDialogBuilder saveTreeGameIntroDialogBuilder = new GameIntroDialog.GameIntroDialogBuilder(getActivity());
                // Uses package position 2. game_4 uses 1 and game_5 uses 0, so game_5 reads the
                // same entry as game_1. get(2) needs at least three packages.
                saveTreeGameIntroDialogBuilder.setIntro(storyInfo.getData().getPackage_list().get(2).getPackagedesc());
                saveTreeGameIntroDialogBuilder.setGameName("保卫木木海");
                saveTreeGameIntroDialogBuilder.setUserLevel(getCurrentLevel());
                // The package level string must be a decimal int, or Integer.parseInt throws
                // NumberFormatException out of onClick.
                saveTreeGameIntroDialogBuilder.setRequiredLevel(Integer.parseInt(storyInfo.getData().getPackage_list().get(2).getLevel()));
                // OpenThirdPackageListener receives this fragment. The dialog itself receives only
                // the user level and the required level.
                saveTreeGameIntroDialogBuilder.setOnConfirmListener(new OpenThirdPackageListener(this));
                saveTreeGameIntroDialogBuilder.build().show();
                break;
            case R.id.draratix_3:
                com.mic.etoast2.Toast.makeText(getActivity(), "未开放", Toast.LENGTH_SHORT).show();
                break;
            case R.id.game_4:
                if (!CommonUtils.isUserLoggedIn()) {
                    com.mic.etoast2.EToastUtils.show("请登录后查看");
                    return;
                }
                if (storyInfo == null) {
                    return;
                }
                GameIntroDialog.GameIntroDialogBuilder gameIntroDialogBuilder3 = new GameIntroDialog.GameIntroDialogBuilder(getActivity());
                // Reads package position 1 for its intro and required level, and confirms through
                // OpenSecondPackageListener.
                gameIntroDialogBuilder3.setIntro(storyInfo.getData().getPackage_list().get(1).getPackagedesc());
                gameIntroDialogBuilder3.setGameName("荒漠大营救");
                gameIntroDialogBuilder3.setUserLevel(getCurrentLevel());
                gameIntroDialogBuilder3.setRequiredLevel(Integer.parseInt(storyInfo.getData().getPackage_list().get(1).getLevel()));
                gameIntroDialogBuilder3.setOnConfirmListener(new OpenSecondPackageListener(this));
                gameIntroDialogBuilder3.build().show();
                break;
            case R.id.draratix_4:
                com.mic.etoast2.Toast.makeText(getActivity(), "未开放", Toast.LENGTH_SHORT).show();
                break;
            case R.id.game_5:
                if (!CommonUtils.isUserLoggedIn()) {
                    com.mic.etoast2.EToastUtils.show("请登录后查看");
                    return;
                }
                if (storyInfo == null) {
                    return;
                }
                GameIntroDialog.GameIntroDialogBuilder gameIntroDialogBuilder = new GameIntroDialog.GameIntroDialogBuilder(getActivity());
                // Reads package position 0, the same package as game_1, but with its own game name
                // and OpenFirstPackageListener.
                gameIntroDialogBuilder.setIntro(storyInfo.getData().getPackage_list().get(0).getPackagedesc());
                gameIntroDialogBuilder.setGameName("熊妈妈请客");
                gameIntroDialogBuilder.setUserLevel(getCurrentLevel());
                gameIntroDialogBuilder.setRequiredLevel(Integer.parseInt(storyInfo.getData().getPackage_list().get(0).getLevel()));
                gameIntroDialogBuilder.setOnConfirmListener(new OpenFirstPackageListener(this));
                gameIntroDialogBuilder.build().show();
                break;
            case R.id.draratix_5:
                com.mic.etoast2.Toast.makeText(getActivity(), "未开放", Toast.LENGTH_SHORT).show();
                break;
            case R.id.game_6:
                openGameDialog(5);
                break;
            case R.id.draratix_6:
                com.mic.etoast2.Toast.makeText(getActivity(), "未开放", Toast.LENGTH_SHORT).show();
                break;
            case R.id.game_7:
                openGameDialog(6);
                break;
            case R.id.draratix_7:
                com.mic.etoast2.Toast.makeText(getActivity(), "未开放", Toast.LENGTH_SHORT).show();
                break;
            case R.id.game_8:
                openGameDialog(7);
                break;
            case R.id.draratix_8:
                com.mic.etoast2.Toast.makeText(getActivity(), "未开放", Toast.LENGTH_SHORT).show();
                break;
            case R.id.game_9:
                openGameDialog(8);
                break;
            case R.id.draratix_9:
                com.mic.etoast2.Toast.makeText(getActivity(), "未开放", Toast.LENGTH_SHORT).show();
                break;
            case R.id.game_10:
                openGameDialog(9);
                break;
            case R.id.draratix_10:
                com.mic.etoast2.Toast.makeText(getActivity(), "未开放", Toast.LENGTH_SHORT).show();
                break;
            case R.id.draratix_star_rl:
                if(!CommonUtils.isUserLoggedIn()){
                    com.mic.etoast2.Toast.makeText(getActivity(), "请登陆后查看", Toast.LENGTH_SHORT).show();
                    return;
                }
               // The count is read from the current user at tap time and passed to the dialog as a
               // string.
               UserInfo user=CommonUtils.getCurrentUser();
                if(user!=null) {
                    StarDialog.Builder starBuilder = new StarDialog.Builder(getActivity());
                    starBuilder.setStarCount(String.valueOf(user.getStar()));
                    starBuilder.build().show();
                }
                break;
            case R.id.draratix_ranking:
                if(!CommonUtils.isUserLoggedIn()){
                    com.mic.etoast2.Toast.makeText(getActivity(), "请登陆后查看", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Launched after the login check only. No user data is passed to RankActivity.
                startActivity(new Intent(getActivity(), RankActivity.class));
                break;
            case R.id.draratix_medal:
                if(!CommonUtils.isUserLoggedIn()){
                    com.mic.etoast2.Toast.makeText(getActivity(), "请登陆后查看", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(getActivity(), MedalActivity.class);
                // MedalActivity receives the int extra page set to 0.
                intent.putExtra("page",0);
                startActivity(intent);
                break;
            case R.id.draratix_arena:
                // With no login check, guests can open the arena. As the last case it needs no
                // break.
                startActivity(new Intent(getActivity(), ArenaActivity.class));
        }
    }

    /**
     * For a level L from 1 to 19 this hides draratix icons 1 to L, shows draratix icon L+1 with the
     * gift character, and sets backgrounds 1 to L+1. Any other level, including 0 or 20 and above,
     * changes nothing. Nothing is reset first, so views beyond slot L+1 keep whatever state they
     * already had.
     */
    private void showLevelIcons(int level) {
        // Background rule for level L: slots 1 to L alternate, with odd slots getting ic_3_1 and
        // even slots getting ic_3_2, and slot L+1 gets ic_3_3. Level 1 is the one exception, where
        // slot 1 gets ic_3_2.
        if(level==1){
            bindGiftIcon(draratixIcon2);

            draratixIcon1.setVisibility(View.GONE);
            draratixIcon2.setVisibility(View.VISIBLE);

            bgIcon1.setImageResource(R.drawable.ic_3_2);
            bgIcon2.setImageResource(R.drawable.ic_3_3);
        }else if(level==2){
            bindGiftIcon(draratixIcon3);

            draratixIcon1.setVisibility(View.GONE);
            draratixIcon2.setVisibility(View.GONE);
            draratixIcon3.setVisibility(View.VISIBLE);

            bgIcon1.setImageResource(R.drawable.ic_3_1);
            bgIcon2.setImageResource(R.drawable.ic_3_2);
            bgIcon3.setImageResource(R.drawable.ic_3_3);
        }else if(level==3){
            bindGiftIcon(draratixIcon4);

            draratixIcon1.setVisibility(View.GONE);
            draratixIcon2.setVisibility(View.GONE);
            draratixIcon3.setVisibility(View.GONE);
            draratixIcon4.setVisibility(View.VISIBLE);

            bgIcon1.setImageResource(R.drawable.ic_3_1);
            bgIcon2.setImageResource(R.drawable.ic_3_2);
            bgIcon3.setImageResource(R.drawable.ic_3_1);
            bgIcon4.setImageResource(R.drawable.ic_3_3);
        }else if(level==4){
            bindGiftIcon(draratixIcon5);

            draratixIcon1.setVisibility(View.GONE);
            draratixIcon2.setVisibility(View.GONE);
            draratixIcon3.setVisibility(View.GONE);
            draratixIcon4.setVisibility(View.GONE);
            draratixIcon5.setVisibility(View.VISIBLE);

            bgIcon1.setImageResource(R.drawable.ic_3_1);
            bgIcon2.setImageResource(R.drawable.ic_3_2);
            bgIcon3.setImageResource(R.drawable.ic_3_1);
            bgIcon4.setImageResource(R.drawable.ic_3_2);
            bgIcon5.setImageResource(R.drawable.ic_3_3);
        }else if(level==5){
            bindGiftIcon(draratixIcon6);

            draratixIcon1.setVisibility(View.GONE);
            draratixIcon2.setVisibility(View.GONE);
            draratixIcon3.setVisibility(View.GONE);
            draratixIcon4.setVisibility(View.GONE);
            draratixIcon5.setVisibility(View.GONE);
            draratixIcon6.setVisibility(View.VISIBLE);

            bgIcon1.setImageResource(R.drawable.ic_3_1);
            bgIcon2.setImageResource(R.drawable.ic_3_2);
            bgIcon3.setImageResource(R.drawable.ic_3_1);
            bgIcon4.setImageResource(R.drawable.ic_3_2);
            bgIcon5.setImageResource(R.drawable.ic_3_1);
            bgIcon6.setImageResource(R.drawable.ic_3_3);
        }else if(level==6){
            bindGiftIcon(draratixIcon7);

            draratixIcon1.setVisibility(View.GONE);
            draratixIcon2.setVisibility(View.GONE);
            draratixIcon3.setVisibility(View.GONE);
            draratixIcon4.setVisibility(View.GONE);
            draratixIcon5.setVisibility(View.GONE);
            draratixIcon6.setVisibility(View.GONE);
            draratixIcon7.setVisibility(View.VISIBLE);

            bgIcon1.setImageResource(R.drawable.ic_3_1);
            bgIcon2.setImageResource(R.drawable.ic_3_2);
            bgIcon3.setImageResource(R.drawable.ic_3_1);
            bgIcon4.setImageResource(R.drawable.ic_3_2);
            bgIcon5.setImageResource(R.drawable.ic_3_1);
            bgIcon6.setImageResource(R.drawable.ic_3_2);
            bgIcon7.setImageResource(R.drawable.ic_3_3);
        }else if(level==7){
            bindGiftIcon(draratixIcon8);

            draratixIcon1.setVisibility(View.GONE);
            draratixIcon2.setVisibility(View.GONE);
            draratixIcon3.setVisibility(View.GONE);
            draratixIcon4.setVisibility(View.GONE);
            draratixIcon5.setVisibility(View.GONE);
            draratixIcon6.setVisibility(View.GONE);
            draratixIcon7.setVisibility(View.GONE);
            draratixIcon8.setVisibility(View.VISIBLE);

            bgIcon1.setImageResource(R.drawable.ic_3_1);
            bgIcon2.setImageResource(R.drawable.ic_3_2);
            bgIcon3.setImageResource(R.drawable.ic_3_1);
            bgIcon4.setImageResource(R.drawable.ic_3_2);
            bgIcon5.setImageResource(R.drawable.ic_3_1);
            bgIcon6.setImageResource(R.drawable.ic_3_2);
            bgIcon7.setImageResource(R.drawable.ic_3_1);
            bgIcon8.setImageResource(R.drawable.ic_3_3);
        }else if(level==8){
            bindGiftIcon(draratixIcon9);

            draratixIcon1.setVisibility(View.GONE);
            draratixIcon2.setVisibility(View.GONE);
            draratixIcon3.setVisibility(View.GONE);
            draratixIcon4.setVisibility(View.GONE);
            draratixIcon5.setVisibility(View.GONE);
            draratixIcon6.setVisibility(View.GONE);
            draratixIcon7.setVisibility(View.GONE);
            draratixIcon8.setVisibility(View.GONE);
            draratixIcon9.setVisibility(View.VISIBLE);

            bgIcon1.setImageResource(R.drawable.ic_3_1);
            bgIcon2.setImageResource(R.drawable.ic_3_2);
            bgIcon3.setImageResource(R.drawable.ic_3_1);
            bgIcon4.setImageResource(R.drawable.ic_3_2);
            bgIcon5.setImageResource(R.drawable.ic_3_1);
            bgIcon6.setImageResource(R.drawable.ic_3_2);
            bgIcon7.setImageResource(R.drawable.ic_3_1);
            bgIcon8.setImageResource(R.drawable.ic_3_2);
            bgIcon9.setImageResource(R.drawable.ic_3_3);
        }else if(level==9){
            bindGiftIcon(draratixIcon10);

            draratixIcon1.setVisibility(View.GONE);
            draratixIcon2.setVisibility(View.GONE);
            draratixIcon3.setVisibility(View.GONE);
            draratixIcon4.setVisibility(View.GONE);
            draratixIcon5.setVisibility(View.GONE);
            draratixIcon6.setVisibility(View.GONE);
            draratixIcon7.setVisibility(View.GONE);
            draratixIcon8.setVisibility(View.GONE);
            draratixIcon9.setVisibility(View.GONE);
            draratixIcon10.setVisibility(View.VISIBLE);

            bgIcon1.setImageResource(R.drawable.ic_3_1);
            bgIcon2.setImageResource(R.drawable.ic_3_2);
            bgIcon3.setImageResource(R.drawable.ic_3_1);
            bgIcon4.setImageResource(R.drawable.ic_3_2);
            bgIcon5.setImageResource(R.drawable.ic_3_1);
            bgIcon6.setImageResource(R.drawable.ic_3_2);
            bgIcon7.setImageResource(R.drawable.ic_3_1);
            bgIcon8.setImageResource(R.drawable.ic_3_2);
            bgIcon9.setImageResource(R.drawable.ic_3_1);
            bgIcon10.setImageResource(R.drawable.ic_3_3);
        }else if(level==10){
            // From level 10 on, the shown icon is one of draratix_11 to draratix_20, which have no
            // onClick case. The listener set by bindGiftIcon is the only thing that makes them
            // react.
            bindGiftIcon(draratixIcon11);

            draratixIcon1.setVisibility(View.GONE);
            draratixIcon2.setVisibility(View.GONE);
            draratixIcon3.setVisibility(View.GONE);
            draratixIcon4.setVisibility(View.GONE);
            draratixIcon5.setVisibility(View.GONE);
            draratixIcon6.setVisibility(View.GONE);
            draratixIcon7.setVisibility(View.GONE);
            draratixIcon8.setVisibility(View.GONE);
            draratixIcon9.setVisibility(View.GONE);
            draratixIcon10.setVisibility(View.GONE);
            draratixIcon11.setVisibility(View.VISIBLE);

            bgIcon1.setImageResource(R.drawable.ic_3_1);
            bgIcon2.setImageResource(R.drawable.ic_3_2);
            bgIcon3.setImageResource(R.drawable.ic_3_1);
            bgIcon4.setImageResource(R.drawable.ic_3_2);
            bgIcon5.setImageResource(R.drawable.ic_3_1);
            bgIcon6.setImageResource(R.drawable.ic_3_2);
            bgIcon7.setImageResource(R.drawable.ic_3_1);
            bgIcon8.setImageResource(R.drawable.ic_3_2);
            bgIcon9.setImageResource(R.drawable.ic_3_1);
            bgIcon10.setImageResource(R.drawable.ic_3_2);
            bgIcon11.setImageResource(R.drawable.ic_3_3);
        }else if(level==11) {
            bindGiftIcon(draratixIcon12);

            draratixIcon1.setVisibility(View.GONE);
            draratixIcon2.setVisibility(View.GONE);
            draratixIcon3.setVisibility(View.GONE);
            draratixIcon4.setVisibility(View.GONE);
            draratixIcon5.setVisibility(View.GONE);
            draratixIcon6.setVisibility(View.GONE);
            draratixIcon7.setVisibility(View.GONE);
            draratixIcon8.setVisibility(View.GONE);
            draratixIcon9.setVisibility(View.GONE);
            draratixIcon10.setVisibility(View.GONE);
            draratixIcon11.setVisibility(View.GONE);
            draratixIcon12.setVisibility(View.VISIBLE);

            bgIcon1.setImageResource(R.drawable.ic_3_1);
            bgIcon2.setImageResource(R.drawable.ic_3_2);
            bgIcon3.setImageResource(R.drawable.ic_3_1);
            bgIcon4.setImageResource(R.drawable.ic_3_2);
            bgIcon5.setImageResource(R.drawable.ic_3_1);
            bgIcon6.setImageResource(R.drawable.ic_3_2);
            bgIcon7.setImageResource(R.drawable.ic_3_1);
            bgIcon8.setImageResource(R.drawable.ic_3_2);
            bgIcon9.setImageResource(R.drawable.ic_3_1);
            bgIcon10.setImageResource(R.drawable.ic_3_2);
            bgIcon11.setImageResource(R.drawable.ic_3_1);
            bgIcon12.setImageResource(R.drawable.ic_3_3);
        }else if(level==12){
            bindGiftIcon(draratixIcon13);

            draratixIcon1.setVisibility(View.GONE);
            draratixIcon2.setVisibility(View.GONE);
            draratixIcon3.setVisibility(View.GONE);
            draratixIcon4.setVisibility(View.GONE);
            draratixIcon5.setVisibility(View.GONE);
            draratixIcon6.setVisibility(View.GONE);
            draratixIcon7.setVisibility(View.GONE);
            draratixIcon8.setVisibility(View.GONE);
            draratixIcon9.setVisibility(View.GONE);
            draratixIcon10.setVisibility(View.GONE);
            draratixIcon11.setVisibility(View.GONE);
            draratixIcon12.setVisibility(View.GONE);
            draratixIcon13.setVisibility(View.VISIBLE);

            bgIcon1.setImageResource(R.drawable.ic_3_1);
            bgIcon2.setImageResource(R.drawable.ic_3_2);
            bgIcon3.setImageResource(R.drawable.ic_3_1);
            bgIcon4.setImageResource(R.drawable.ic_3_2);
            bgIcon5.setImageResource(R.drawable.ic_3_1);
            bgIcon6.setImageResource(R.drawable.ic_3_2);
            bgIcon7.setImageResource(R.drawable.ic_3_1);
            bgIcon8.setImageResource(R.drawable.ic_3_2);
            bgIcon9.setImageResource(R.drawable.ic_3_1);
            bgIcon10.setImageResource(R.drawable.ic_3_2);
            bgIcon11.setImageResource(R.drawable.ic_3_1);
            bgIcon12.setImageResource(R.drawable.ic_3_2);
            bgIcon13.setImageResource(R.drawable.ic_3_3);

        }else if(level==13) {
            bindGiftIcon(draratixIcon14);

            draratixIcon1.setVisibility(View.GONE);
            draratixIcon2.setVisibility(View.GONE);
            draratixIcon3.setVisibility(View.GONE);
            draratixIcon4.setVisibility(View.GONE);
            draratixIcon5.setVisibility(View.GONE);
            draratixIcon6.setVisibility(View.GONE);
            draratixIcon7.setVisibility(View.GONE);
            draratixIcon8.setVisibility(View.GONE);
            draratixIcon9.setVisibility(View.GONE);
            draratixIcon10.setVisibility(View.GONE);
            draratixIcon11.setVisibility(View.GONE);
            draratixIcon12.setVisibility(View.GONE);
            draratixIcon13.setVisibility(View.GONE);
            draratixIcon14.setVisibility(View.VISIBLE);

            bgIcon1.setImageResource(R.drawable.ic_3_1);
            bgIcon2.setImageResource(R.drawable.ic_3_2);
            bgIcon3.setImageResource(R.drawable.ic_3_1);
            bgIcon4.setImageResource(R.drawable.ic_3_2);
            bgIcon5.setImageResource(R.drawable.ic_3_1);
            bgIcon6.setImageResource(R.drawable.ic_3_2);
            bgIcon7.setImageResource(R.drawable.ic_3_1);
            bgIcon8.setImageResource(R.drawable.ic_3_2);
            bgIcon9.setImageResource(R.drawable.ic_3_1);
            bgIcon10.setImageResource(R.drawable.ic_3_2);
            bgIcon11.setImageResource(R.drawable.ic_3_1);
            bgIcon12.setImageResource(R.drawable.ic_3_2);
            bgIcon13.setImageResource(R.drawable.ic_3_1);
            bgIcon14.setImageResource(R.drawable.ic_3_3);

        }else if(level==14) {
            bindGiftIcon(draratixIcon15);

            draratixIcon1.setVisibility(View.GONE);
            draratixIcon2.setVisibility(View.GONE);
            draratixIcon3.setVisibility(View.GONE);
            draratixIcon4.setVisibility(View.GONE);
            draratixIcon5.setVisibility(View.GONE);
            draratixIcon6.setVisibility(View.GONE);
            draratixIcon7.setVisibility(View.GONE);
            draratixIcon8.setVisibility(View.GONE);
            draratixIcon9.setVisibility(View.GONE);
            draratixIcon10.setVisibility(View.GONE);
            draratixIcon11.setVisibility(View.GONE);
            draratixIcon12.setVisibility(View.GONE);
            draratixIcon13.setVisibility(View.GONE);
            draratixIcon14.setVisibility(View.GONE);
            draratixIcon15.setVisibility(View.VISIBLE);

            bgIcon1.setImageResource(R.drawable.ic_3_1);
            bgIcon2.setImageResource(R.drawable.ic_3_2);
            bgIcon3.setImageResource(R.drawable.ic_3_1);
            bgIcon4.setImageResource(R.drawable.ic_3_2);
            bgIcon5.setImageResource(R.drawable.ic_3_1);
            bgIcon6.setImageResource(R.drawable.ic_3_2);
            bgIcon7.setImageResource(R.drawable.ic_3_1);
            bgIcon8.setImageResource(R.drawable.ic_3_2);
            bgIcon9.setImageResource(R.drawable.ic_3_1);
            bgIcon10.setImageResource(R.drawable.ic_3_2);
            bgIcon11.setImageResource(R.drawable.ic_3_1);
            bgIcon12.setImageResource(R.drawable.ic_3_2);
            bgIcon13.setImageResource(R.drawable.ic_3_1);
            bgIcon14.setImageResource(R.drawable.ic_3_2);
            bgIcon15.setImageResource(R.drawable.ic_3_3);

        }else if(level==15) {
            bindGiftIcon(draratixIcon16);

            draratixIcon1.setVisibility(View.GONE);
            draratixIcon2.setVisibility(View.GONE);
            draratixIcon3.setVisibility(View.GONE);
            draratixIcon4.setVisibility(View.GONE);
            draratixIcon5.setVisibility(View.GONE);
            draratixIcon6.setVisibility(View.GONE);
            draratixIcon7.setVisibility(View.GONE);
            draratixIcon8.setVisibility(View.GONE);
            draratixIcon9.setVisibility(View.GONE);
            draratixIcon10.setVisibility(View.GONE);
            draratixIcon11.setVisibility(View.GONE);
            draratixIcon12.setVisibility(View.GONE);
            draratixIcon13.setVisibility(View.GONE);
            draratixIcon14.setVisibility(View.GONE);
            draratixIcon15.setVisibility(View.GONE);
            draratixIcon16.setVisibility(View.VISIBLE);

            bgIcon1.setImageResource(R.drawable.ic_3_1);
            bgIcon2.setImageResource(R.drawable.ic_3_2);
            bgIcon3.setImageResource(R.drawable.ic_3_1);
            bgIcon4.setImageResource(R.drawable.ic_3_2);
            bgIcon5.setImageResource(R.drawable.ic_3_1);
            bgIcon6.setImageResource(R.drawable.ic_3_2);
            bgIcon7.setImageResource(R.drawable.ic_3_1);
            bgIcon8.setImageResource(R.drawable.ic_3_2);
            bgIcon9.setImageResource(R.drawable.ic_3_1);
            bgIcon10.setImageResource(R.drawable.ic_3_2);
            bgIcon11.setImageResource(R.drawable.ic_3_1);
            bgIcon12.setImageResource(R.drawable.ic_3_2);
            bgIcon13.setImageResource(R.drawable.ic_3_1);
            bgIcon14.setImageResource(R.drawable.ic_3_2);
            bgIcon15.setImageResource(R.drawable.ic_3_1);
            bgIcon16.setImageResource(R.drawable.ic_3_3);
        }else if(level==16) {
            bindGiftIcon(draratixIcon17);

            draratixIcon1.setVisibility(View.GONE);
            draratixIcon2.setVisibility(View.GONE);
            draratixIcon3.setVisibility(View.GONE);
            draratixIcon4.setVisibility(View.GONE);
            draratixIcon5.setVisibility(View.GONE);
            draratixIcon6.setVisibility(View.GONE);
            draratixIcon7.setVisibility(View.GONE);
            draratixIcon8.setVisibility(View.GONE);
            draratixIcon9.setVisibility(View.GONE);
            draratixIcon10.setVisibility(View.GONE);
            draratixIcon11.setVisibility(View.GONE);
            draratixIcon12.setVisibility(View.GONE);
            draratixIcon13.setVisibility(View.GONE);
            draratixIcon14.setVisibility(View.GONE);
            draratixIcon15.setVisibility(View.GONE);
            draratixIcon16.setVisibility(View.GONE);
            draratixIcon17.setVisibility(View.VISIBLE);

            bgIcon1.setImageResource(R.drawable.ic_3_1);
            bgIcon2.setImageResource(R.drawable.ic_3_2);
            bgIcon3.setImageResource(R.drawable.ic_3_1);
            bgIcon4.setImageResource(R.drawable.ic_3_2);
            bgIcon5.setImageResource(R.drawable.ic_3_1);
            bgIcon6.setImageResource(R.drawable.ic_3_2);
            bgIcon7.setImageResource(R.drawable.ic_3_1);
            bgIcon8.setImageResource(R.drawable.ic_3_2);
            bgIcon9.setImageResource(R.drawable.ic_3_1);
            bgIcon10.setImageResource(R.drawable.ic_3_2);
            bgIcon11.setImageResource(R.drawable.ic_3_1);
            bgIcon12.setImageResource(R.drawable.ic_3_2);
            bgIcon13.setImageResource(R.drawable.ic_3_1);
            bgIcon14.setImageResource(R.drawable.ic_3_2);
            bgIcon15.setImageResource(R.drawable.ic_3_1);
            bgIcon16.setImageResource(R.drawable.ic_3_2);
            bgIcon17.setImageResource(R.drawable.ic_3_3);
        }else if(level==17) {
            bindGiftIcon(draratixIcon18);

            draratixIcon1.setVisibility(View.GONE);
            draratixIcon2.setVisibility(View.GONE);
            draratixIcon3.setVisibility(View.GONE);
            draratixIcon4.setVisibility(View.GONE);
            draratixIcon5.setVisibility(View.GONE);
            draratixIcon6.setVisibility(View.GONE);
            draratixIcon7.setVisibility(View.GONE);
            draratixIcon8.setVisibility(View.GONE);
            draratixIcon9.setVisibility(View.GONE);
            draratixIcon10.setVisibility(View.GONE);
            draratixIcon11.setVisibility(View.GONE);
            draratixIcon12.setVisibility(View.GONE);
            draratixIcon13.setVisibility(View.GONE);
            draratixIcon14.setVisibility(View.GONE);
            draratixIcon15.setVisibility(View.GONE);
            draratixIcon16.setVisibility(View.GONE);
            draratixIcon17.setVisibility(View.GONE);
            draratixIcon18.setVisibility(View.VISIBLE);

            bgIcon1.setImageResource(R.drawable.ic_3_1);
            bgIcon2.setImageResource(R.drawable.ic_3_2);
            bgIcon3.setImageResource(R.drawable.ic_3_1);
            bgIcon4.setImageResource(R.drawable.ic_3_2);
            bgIcon5.setImageResource(R.drawable.ic_3_1);
            bgIcon6.setImageResource(R.drawable.ic_3_2);
            bgIcon7.setImageResource(R.drawable.ic_3_1);
            bgIcon8.setImageResource(R.drawable.ic_3_2);
            bgIcon9.setImageResource(R.drawable.ic_3_1);
            bgIcon10.setImageResource(R.drawable.ic_3_2);
            bgIcon11.setImageResource(R.drawable.ic_3_1);
            bgIcon12.setImageResource(R.drawable.ic_3_2);
            bgIcon13.setImageResource(R.drawable.ic_3_1);
            bgIcon14.setImageResource(R.drawable.ic_3_2);
            bgIcon15.setImageResource(R.drawable.ic_3_1);
            bgIcon16.setImageResource(R.drawable.ic_3_2);
            bgIcon17.setImageResource(R.drawable.ic_3_1);
            bgIcon18.setImageResource(R.drawable.ic_3_3);
        }else if(level==18) {
            bindGiftIcon(draratixIcon19);

            draratixIcon1.setVisibility(View.GONE);
            draratixIcon2.setVisibility(View.GONE);
            draratixIcon3.setVisibility(View.GONE);
            draratixIcon4.setVisibility(View.GONE);
            draratixIcon5.setVisibility(View.GONE);
            draratixIcon6.setVisibility(View.GONE);
            draratixIcon7.setVisibility(View.GONE);
            draratixIcon8.setVisibility(View.GONE);
            draratixIcon9.setVisibility(View.GONE);
            draratixIcon10.setVisibility(View.GONE);
            draratixIcon11.setVisibility(View.GONE);
            draratixIcon12.setVisibility(View.GONE);
            draratixIcon13.setVisibility(View.GONE);
            draratixIcon14.setVisibility(View.GONE);
            draratixIcon15.setVisibility(View.GONE);
            draratixIcon16.setVisibility(View.GONE);
            draratixIcon16.setVisibility(View.GONE);
            draratixIcon17.setVisibility(View.GONE);
            draratixIcon18.setVisibility(View.GONE);
            draratixIcon19.setVisibility(View.VISIBLE);

            bgIcon1.setImageResource(R.drawable.ic_3_1);
            bgIcon2.setImageResource(R.drawable.ic_3_2);
            bgIcon3.setImageResource(R.drawable.ic_3_1);
            bgIcon4.setImageResource(R.drawable.ic_3_2);
            bgIcon5.setImageResource(R.drawable.ic_3_1);
            bgIcon6.setImageResource(R.drawable.ic_3_2);
            bgIcon7.setImageResource(R.drawable.ic_3_1);
            bgIcon8.setImageResource(R.drawable.ic_3_2);
            bgIcon9.setImageResource(R.drawable.ic_3_1);
            bgIcon10.setImageResource(R.drawable.ic_3_2);
            bgIcon11.setImageResource(R.drawable.ic_3_1);
            bgIcon12.setImageResource(R.drawable.ic_3_2);
            bgIcon13.setImageResource(R.drawable.ic_3_1);
            bgIcon14.setImageResource(R.drawable.ic_3_2);
            bgIcon15.setImageResource(R.drawable.ic_3_1);
            bgIcon16.setImageResource(R.drawable.ic_3_2);
            bgIcon17.setImageResource(R.drawable.ic_3_1);
            bgIcon18.setImageResource(R.drawable.ic_3_2);
            bgIcon19.setImageResource(R.drawable.ic_3_3);
        }else if(level==19) {
            // Level 19 is the highest handled level because draratixIcon20 and bgIcon20 are the
            // last slots. Level 20 therefore has no next slot and falls through with no change.
            bindGiftIcon(draratixIcon20);

            draratixIcon1.setVisibility(View.GONE);
            draratixIcon2.setVisibility(View.GONE);
            draratixIcon3.setVisibility(View.GONE);
            draratixIcon4.setVisibility(View.GONE);
            draratixIcon5.setVisibility(View.GONE);
            draratixIcon6.setVisibility(View.GONE);
            draratixIcon7.setVisibility(View.GONE);
            draratixIcon8.setVisibility(View.GONE);
            draratixIcon9.setVisibility(View.GONE);
            draratixIcon10.setVisibility(View.GONE);
            draratixIcon11.setVisibility(View.GONE);
            draratixIcon12.setVisibility(View.GONE);
            draratixIcon13.setVisibility(View.GONE);
            draratixIcon14.setVisibility(View.GONE);
            draratixIcon15.setVisibility(View.GONE);
            draratixIcon16.setVisibility(View.GONE);
            draratixIcon16.setVisibility(View.GONE);
            draratixIcon17.setVisibility(View.GONE);
            draratixIcon18.setVisibility(View.GONE);
            draratixIcon19.setVisibility(View.GONE);
            draratixIcon20.setVisibility(View.VISIBLE);

            bgIcon1.setImageResource(R.drawable.ic_3_1);
            bgIcon2.setImageResource(R.drawable.ic_3_2);
            bgIcon3.setImageResource(R.drawable.ic_3_1);
            bgIcon4.setImageResource(R.drawable.ic_3_2);
            bgIcon5.setImageResource(R.drawable.ic_3_1);
            bgIcon6.setImageResource(R.drawable.ic_3_2);
            bgIcon7.setImageResource(R.drawable.ic_3_1);
            bgIcon8.setImageResource(R.drawable.ic_3_2);
            bgIcon9.setImageResource(R.drawable.ic_3_1);
            bgIcon10.setImageResource(R.drawable.ic_3_2);
            bgIcon11.setImageResource(R.drawable.ic_3_1);
            bgIcon12.setImageResource(R.drawable.ic_3_2);
            bgIcon13.setImageResource(R.drawable.ic_3_1);
            bgIcon14.setImageResource(R.drawable.ic_3_2);
            bgIcon15.setImageResource(R.drawable.ic_3_1);
            bgIcon16.setImageResource(R.drawable.ic_3_2);
            bgIcon17.setImageResource(R.drawable.ic_3_1);
            bgIcon18.setImageResource(R.drawable.ic_3_2);
            bgIcon19.setImageResource(R.drawable.ic_3_1);
            bgIcon20.setImageResource(R.drawable.ic_3_3);
        }
    }

    /**
     * Shared by game_1, game_2 and game_6 to game_10. It shows the description and required level
     * of package num under one fixed game name for every slot, so game_7 passes 6 and reads
     * package_list.get(6). The list must hold at least num+1 entries, or get throws
     * IndexOutOfBoundsException.
     */
    private void openGameDialog(int num) {
        // Returns silently while no package list has been received.
        if (storyInfo == null) {
            return;
        }
        GameIntroDialog.GameIntroDialogBuilder gameIntroDialogBuilder4 = new GameIntroDialog.GameIntroDialogBuilder(getActivity());
        gameIntroDialogBuilder4.setIntro(storyInfo.getData().getPackage_list().get(num).getPackagedesc());
        gameIntroDialogBuilder4.setGameName("摇摇碰碰玩游戏");
        // getCurrentLevel also refreshes the cached level as a side effect.
        gameIntroDialogBuilder4.setUserLevel(getCurrentLevel());
        gameIntroDialogBuilder4.setRequiredLevel(Integer.parseInt(storyInfo.getData().getPackage_list().get(num).getLevel()));
        // The listener receives num along with this fragment, so the confirm step can identify the
        // chosen package.
        gameIntroDialogBuilder4.setOnConfirmListener(new OpenPackageByPositionListener(this, num));
        gameIntroDialogBuilder4.build().show();
    }

    private void bindGiftIcon(ImageView pic) {
        // Needs a current user with gift data. Otherwise the icon keeps both its image and its
        // original listener.
        UserInfo currentUser = CommonUtils.getCurrentUser();
        if(currentUser!=null) {
            GiftBean giftBean = currentUser.getGiftBean();
            if(giftBean!=null) {
                GiftBean.GiftStatus giftStatus = giftBean.getGiftStatus();
                // Uses the same gift status character that the level dialog shows.
                pic.setImageResource(giftStatus.characterId);
                // This replaces the listener set in onCreateView. The visible draratix icon
                // therefore opens WorldActivity instead of showing the 未开放 toast that its case in
                // onClick would give.
                pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), WorldActivity.class);
                        startActivity(intent);
                        // Finishing the host activity after starting WorldActivity removes the
                        // home screen from the back stack.
                        getActivity().finish();
                    }
                });
            }
        }
    }

    // Falls back to the last known level when no user or gift data is available.
    private int getCurrentLevel() {
        UserInfo currentUser = CommonUtils.getCurrentUser();
        if(currentUser!=null) {
            GiftBean giftBean = currentUser.getGiftBean();
            if(giftBean!=null) {
                // Overwrites the cache each time gift data is found, so dialogs get the level as
                // it stands at tap time.
                currentLevel = giftBean.realmGet$level();
            }
        }
        return currentLevel;
    }

    /**
     * Uses the EventBus default POSTING mode, so it runs on whichever thread posted the event.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onEventLogout(com.draratix.draratix.event.LogoutEvent event) {

        // Plain values without labels are written here, so after logout the stat texts show "0"
        // instead of the labelled form bindGift writes, and the level shows "1" without "Lv.". The
        // bars, icons, backgrounds and storyInfo keep their state.
        levelText.setText("1");
        starText.setText("0");
        bodyText.setText("0");
        wiseText.setText("0");
        techText.setText("0");
        socialText.setText("0");
        rankText.setText("0");
    }
    /**
     * The method name has no effect on delivery. Subscribe with no arguments uses POSTING mode, so
     * this runs on the posting thread.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onEventMainThread(com.draratix.draratix.event.FlagEvent event)
    {
        soundOn=event.getEnabled();
        if(soundOn) {
            // Plays once at full left and right volume, with priority 0, no loop and normal rate.
            // An event with the flag off plays nothing.
            soundPool.play(soundId, 1, 1, 0, 0, 1);
        }
    }
    /**
     * Also runs in POSTING mode, because the name does not select a thread.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onEventMainThread(com.draratix.draratix.event.TitleEvent event)
    {
        lockInfo=event.getText();
        // A fresh RequestParams is built for each event, so no fields carry over from earlier
        // uploads.
        final cn.finalteam.okhttpfinal.RequestParams params = new cn.finalteam.okhttpfinal.RequestParams();
        // The uid comes from the first stored user record. queryUserInfos must return at least one
        // record, or get(0) throws IndexOutOfBoundsException.
        params.addFormDataPart("uid", CommonUtils.queryUserInfos().get(0).getUuid());
        params.addFormDataPart("lock_info", lockInfo);

        // The result is handled by UploadLockCallback, which holds a reference to this fragment.
        HttpHelper.postRequest("gameLockSave", params, new UploadLockCallback(this));
    }
}
