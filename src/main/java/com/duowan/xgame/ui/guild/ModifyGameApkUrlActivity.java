/*
 * Lists the games attached to a guild for editing, with pull-to-refresh. onCreate rejects a
 * missing "group_id" with a toast and finish, and otherwise schedules an init task; initViews is
 * reached through the static accessor. initViews builds the list, adapter, refresh listener and
 * empty view, then requests the guild's games, with ModifyGameApkUrlDataCallback handling the
 * reply. The static accessors expose the id, adapter and list view to the listener and callback
 * classes.
 */
package com.duowan.xgame.ui.guild;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGameGuildInfo;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.listview.BaseListEmptyView;
import com.duowan.xgame.ui.base.listview.PullToRefreshListView;
import com.duowan.xgame.ui.guild.view.GuildGameSettingListItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContext;
import unnamed.BaseListAdapter;
import unnamed.GameService;
import unnamed.GuildGameSettingAdapter;
import unnamed.ModifyGameApkUrlDataCallback;
import unnamed.ModifyGameApkUrlInitTask;
import unnamed.ModifyGameApkUrlRefreshListener;
import unnamed.ToastUtil;
import unnamed.TaskDispatcher;
import unnamed.KvoBinder;

/**
 * 游戏和安装包修改页
 */
public class ModifyGameApkUrlActivity extends GActivity {

    private ViewGroup mRootView;
    private long mGid;

    private PullToRefreshListView mListView;
    private BaseListAdapter<JGameGuildInfo> mAdapter;
    private KvoBinder mBinder;

    /**
     * Public and mutable, starting empty; other classes can read or fill it directly.
     */
    public List<JGameGuildInfo> mGuildGamesList = new ArrayList<JGameGuildInfo>();



    // Accessors used by the listener and task classes
    public static void initViews(ModifyGameApkUrlActivity activity) {
        activity.initViews();
    }

    public static void loadGuildGames(ModifyGameApkUrlActivity activity) {
        activity.loadGuildGames();
    }

    public static long getGid(ModifyGameApkUrlActivity activity) {
        return activity.mGid;
    }

    public static BaseListAdapter<JGameGuildInfo> getAdapter(ModifyGameApkUrlActivity activity) {
        return activity.mAdapter;
    }

    public static PullToRefreshListView getListView(ModifyGameApkUrlActivity activity) {
        return activity.mListView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGid = getIntent().getLongExtra("group_id", 0);
        // The default 0 is treated as missing: the screen toasts and finishes without building any
        // views.
        if (mGid == 0) {
            ToastUtil.showStringResource(R.string.guild_invalide_gid);
            this.finish();
        }
        else {
            mBinder = new KvoBinder(this);
            TaskDispatcher.getInstance().schedule(1,new ModifyGameApkUrlInitTask(this));
        }
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // Ignores the requested animations in every case, using no enter animation and the
        // push_down_out exit.
        super.overridePendingTransition(0, R.anim.push_down_out);
    }

    private void initViews() {
        // Inflated without a parent and kept as mRootView before being set as the content view.
        mRootView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_modify_game_apk_url, null);
        setContentView(mRootView);

        mListView = (PullToRefreshListView) findViewById(R.id.aeggip_listview);

        mAdapter = new GuildGameSettingAdapter(this,GuildGameSettingListItem.class);
        mListView.setRefreshListener(new ModifyGameApkUrlRefreshListener(this));
        mListView.setAdapter(mAdapter);

        BaseListEmptyView baseListEmptyView = new BaseListEmptyView(this);
        // The empty view shows the no_data text whenever the adapter has no rows, including before
        // the first reply arrives.
        baseListEmptyView.setEmptyText(R.string.no_data);
        mListView.setEmptyView(baseListEmptyView);
        initBinder();
        loadGuildGames();
    }

    private void initBinder() {
        mBinder = new KvoBinder(this);

    }


    /**
     * Also exposed through the static loadGuildGames, so other classes can repeat the request for
     * the same mGid.
     */
    private void loadGuildGames() {
        AppContext.game.getService(GameService.class).searchGroupGames(mGid, new ModifyGameApkUrlDataCallback(this));
    }

}
