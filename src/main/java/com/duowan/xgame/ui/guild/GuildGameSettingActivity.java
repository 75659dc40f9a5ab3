/*
 * Edits which games a guild is linked to. onCreate checks the "group_id" extra, creates a
 * KvoBinder and hands a GuildGameSettingRunnable to TaskScheduler. initViews, reached through
 * initViewsFor, builds a HeaderListView with a GuildGameSettingHeader above a recommended-game
 * adapter, plus a search box and title-bar save and close listeners, and then calls
 * searchOurGames. The two annotated callbacks fill the adapter from either the main game list or
 * the search list. The header keeps the added and removed game id sets, which the static getters
 * copy into lists, and further static accessors expose the gid, binder, search mode and search box
 * outside the class.
 */
package com.duowan.xgame.ui.guild;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.listview.HeaderListView;
import com.duowan.xgame.ui.guild.view.GuildGameSettingHeader;
import com.duowan.xgame.ui.guild.view.GuildRecommendGameListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.AppServiceNames;
import unnamed.EndlessLoadingAdapter;
import unnamed.GameListData;
import unnamed.GameService;
import unnamed.PagedKvoList;
import unnamed.GuildGameSearchEditorActionListener;
import unnamed.GuildGameSearchTextWatcher;
import unnamed.GuildGameSettingCloseListener;
import unnamed.GuildGameSettingHeaderListener;
import unnamed.GuildGameSettingReloadTask;
import unnamed.GuildGameSettingRunnable;
import unnamed.GuildGameSettingSaveListener;
import unnamed.GuildRecommendGameClickListener;
import unnamed.GuildRecommendGameListAdapter;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.ModuleKeys;
import unnamed.SearchLists;
import unnamed.TaskScheduler;
import unnamed.ToastUtils;

public class GuildGameSettingActivity extends GActivity {

    private ViewGroup mRootView;
    private GuildGameSettingHeader mGuildGameSettingHeader;
    private RelativeLayout mSearchLayout;

    private EditText mSearchText;

    private HeaderListView mListView;
    private EndlessLoadingAdapter<JGameInfo> mAdapter;

    private KvoBinder mBinder;

    /**
     * Written and read only through the static setSearchMode and isSearchMode.
     */
    private boolean mSearchMode;

    private long mGid;

    /**
     * Created with the instance, so getGameItemClickListener returns the same object on every
     * call.
     */
    private GuildRecommendGameListItem.OnGameClickListener mGameItemClickListener = new GuildRecommendGameClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGid = getIntent().getLongExtra("group_id", 0L);
        // A missing or zero id shows a toast and finishes before the binder is created, so
        // getBinder would return null for such an activity.
        if (mGid == 0) {
            ToastUtils.showStringResource(R.string.guild_invalide_gid);
            finish();
            return;
        }

        mBinder = new KvoBinder(this);
        // onCreate sets no layout. The view fields stay null until initViews runs, which is
        // reachable from outside through initViewsFor.
        TaskScheduler.getInstance().schedule(1, new GuildGameSettingRunnable(this));

    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // Both incoming animations are replaced: no enter animation and push_down_out on exit.
        super.overridePendingTransition(0, R.anim.push_down_out);
    }

    public static void initViewsFor(GuildGameSettingActivity activity) {
        activity.initViews();
    }

    private void initViews() {
        mRootView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_guild_game_manage, null);
        setContentView(mRootView);

        mSearchLayout = (RelativeLayout) findViewById(R.id.aggm_search_layout);
        // The input is looked up inside mSearchLayout rather than in the whole window.
        mSearchText = (EditText) mSearchLayout.findViewById(R.id.vslt_input);

        mListView = (HeaderListView) findViewById(R.id.aggm_game_listview);

        mSearchText.setHint(R.string.search_game_name);
        mAdapter = new GuildRecommendGameListAdapter(this, GuildRecommendGameListItem.class);
        mListView.setAdapter(mAdapter);

        mGuildGameSettingHeader = new GuildGameSettingHeader(mGid, this);
        // This is the first header added, which is why notifyListItemChange refreshes header index
        // 0.
        mListView.addHeaderView(mGuildGameSettingHeader);

        mListView.setHeaderChangeListener(new GuildGameSettingHeaderListener(this));
        getTitleBar().setRightClickListener(new GuildGameSettingSaveListener(this));
        getTitleBar().setBackClickListener(new GuildGameSettingCloseListener(this));

        mSearchText.setOnEditorActionListener(new GuildGameSearchEditorActionListener(this));

        mSearchText.addTextChangedListener(new GuildGameSearchTextWatcher(this));

        // Issued after the adapter exists, because both list callbacks write into mAdapter.
        AppServiceNames.game.get(GameService.class).searchOurGames(null);
    }

    public void notifyListItemChange() {
        mListView.notifyHeaderChanged(0);
    }

    public static GuildGameSettingHeader getGuildGameSettingHeader(GuildGameSettingActivity activity) {
        return activity.mGuildGameSettingHeader;
    }

    @KvoAnnotation(targetClass = GameListData.class, name = "mainGameList", flag = 1)
    public void onRecommendGameList(KvoEvent.KvoChange change) {
        // A null list is skipped, leaving the current rows in place.
        PagedKvoList list = (PagedKvoList) change.newValue;
        if (list != null) {
            mAdapter.setDatas(list);
        }
    }

    @KvoAnnotation(targetClass = SearchLists.class, name = "gameSearchList", flag = 1)
    public void onGameList(KvoEvent.KvoChange change) {
        // Search results replace whatever the adapter held, including rows from the recommended
        // list.
        mAdapter.setDatas((List<JGameInfo>) change.newValue);
    }

    public static boolean setSearchMode(GuildGameSettingActivity activity, boolean mode) {
        activity.mSearchMode = mode;
        // Returns the value it stored, so a caller can set and test the mode in one expression.
        return mode;
    }

    public static boolean isSearchMode(GuildGameSettingActivity activity) {
        return activity.mSearchMode;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterListeners();
    }

    private void unregisterListeners() {
        // Runs after super.onDestroy, and the scheduled task receives this activity.
        TaskScheduler.getInstance().schedule(2, new GuildGameSettingReloadTask(this));
    }

    public static void rebindListsFor(GuildGameSettingActivity activity) {
        activity.rebindLists();
    }

    private void rebindLists() {
        // A new KvoBinder replaces the one created in onCreate, so getBinder returns a different
        // object once this has run.
        mBinder = new KvoBinder(this);

        // The binder gets "mainGameList" bound to the game service and "search" bound to the
        // search service, each taken from ModuleKeys.
        mBinder.bind("mainGameList", ModuleKeys.gameService.get());

        mBinder.bind("search", ModuleKeys.searchService.get());

    }

    public static GuildRecommendGameListItem.OnGameClickListener getGameItemClickListener(
            GuildGameSettingActivity activity) {
        return activity.mGameItemClickListener;
    }

    public static EditText getSearchText(GuildGameSettingActivity activity) {
        return activity.mSearchText;
    }

    public static List getAddGameIdList(GuildGameSettingActivity activity) {
        return activity.collectAddGameIds();
    }

    public static List getRemoveGameIdList(GuildGameSettingActivity activity) {
        return activity.collectRemoveGameIds();
    }

    private List<Integer> collectAddGameIds() {
        Set<Integer> GameIds = mGuildGameSettingHeader.getAddGameIds();
        // The header's set is copied into a new ArrayList, so the list has no duplicates, follows
        // the set's iteration order, and can be changed without touching the header.
        return new ArrayList<Integer>(GameIds);

    }

    private List<Integer> collectRemoveGameIds() {
        Set<Integer> GameIds = mGuildGameSettingHeader.getRemoveGameIds();
        // Same copy as collectAddGameIds, for the ids marked for removal.
        return new ArrayList<Integer>(GameIds);
    }

    public static long getGid(GuildGameSettingActivity activity) {
        return activity.mGid;
    }

    public static KvoBinder getBinder(GuildGameSettingActivity activity) {
        return activity.mBinder;
    }
}
