/*
 * Shows a list of JGroupInfo guilds under a MyGuildHeaderView. initViews creates the KvoBinder and
 * list, then schedules MyGuildLoadTask. onDestroy schedules MyGuildClearTask and releases the list
 * view. Rows arrive through onGuildList when GroupStore's hotList changes. When the create-guild
 * request returns RESULT_OK, the screen opens the current guild's main page and closes itself.
 */
package com.duowan.xgame.ui.guild;

import android.content.Intent;
import android.os.Bundle;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.listview.HeaderListView;
import com.duowan.xgame.ui.guild.view.MyGuildHeaderView;
import com.duowan.xgame.ui.search.view.SearchGuildInitItem;
import com.duowan.xgame.ui.utils.ActivityRequestCode;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.GroupContext;
import unnamed.GroupStore;
import unnamed.KvoBinder;
import unnamed.KvoHelper;
import unnamed.MyGuildAdapter;
import unnamed.MyGuildClearTask;
import unnamed.MyGuildLoadTask;
import unnamed.TaskDispatcher;

/**
 * 我的大厅页
 */
public class MyGuildActivity extends GActivity {

    private BaseListAdapter<JGroupInfo> mAdapter;
    private HeaderListView mListView;
    private KvoBinder mBinder;

    // Accessors used by the listener and task classes
    public static KvoBinder getBinder(MyGuildActivity activity) {
        return activity.mBinder;
    }

    /**
     * Lets the task classes replace the binder that this activity holds.
     */
    public static void setBinder(MyGuildActivity activity, KvoBinder binder) {
        activity.mBinder = binder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_guild);
        initViews();
    }

    private void initViews() {
        // Created before the list and the load task, so getBinder returns it by the time the task
        // runs.
        mBinder = new KvoBinder(this);
        mListView = (HeaderListView) findViewById(R.id.amg_list);
        mAdapter = new MyGuildAdapter(this,SearchGuildInitItem.class);
        mListView.setAdapter(mAdapter);
        mListView.addHeaderView(new MyGuildHeaderView(this));
        registerListeners();
    }

    private void registerListeners() {
        TaskDispatcher.getInstance().schedule(2,new MyGuildLoadTask(this));
    }

    private void unregisterListeners() {
        TaskDispatcher.getInstance().schedule(2,new MyGuildClearTask(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The clear task is scheduled after super.onDestroy; the list view is then released and
        // nulled so the release happens only once.
        this.unregisterListeners();
        if (mListView != null) {
            mListView.release();
            mListView = null;
        }
    }

    @KvoAnnotation(name = "hotList", targetClass = GroupStore.class, mode = 1)
    public void onGuildList(KvoHelper.KvoEvent kvoEvent) {
        // Ignores events that arrive before initViews has created the adapter.
        if (mAdapter != null)
            mAdapter.setDatas((List<JGroupInfo>) kvoEvent.value);
    }

    @Override
    protected void onGActivityResult(int requestCode, int resultCode, Intent data) {
        super.onGActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only the create-guild request code is acted on; other results go only to the
            // superclass.
            if (requestCode == ActivityRequestCode.REQUEST_CODE_CREATE_GUILD.getCode()) {
                GuildMainActivity.gotoGuildMainActivity(this, GroupContext.getCurrentGuildId());
                finish();
            }
        }
    }

}
