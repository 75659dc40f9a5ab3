/*
 * An activity that reads a group id from its intent and, when one is given, posts
 * GuildBindGroupLoadTask to TaskRunner with itself. The content view is built only when initViews
 * runs, and outside code reaches it through callInitViews. getGroupId gives the same outside code
 * the id.
 */
package com.duowan.xgame.ui.guild;

import android.os.Bundle;

import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.listview.HeaderListView;
import com.duowan.xgame.ui.guild.view.GuildBindGroupListItem;

import unnamed.GuildBindGroupAdapter;
import unnamed.GuildBindGroupLoadTask;
import unnamed.KvoBinder;
import unnamed.ListItemAdapter;
import unnamed.TaskRunner;
import unnamed.ToastHelper;

public class GuildBindGroupActivity extends GActivity {
    private HeaderListView mListView;
    private ListItemAdapter<JGroupInfo> mAdapter;
    private KvoBinder mBinder;
    private long mGid;

    public static void callInitViews(GuildBindGroupActivity activity) {
        activity.initViews();
    }

    public static long getGroupId(GuildBindGroupActivity activity) {
        return activity.mGid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGid = getIntent().getLongExtra("group_id", 0L);
        // getLongExtra returns 0 when the extra is missing, so a missing id and an explicit 0 both
        // end the activity.
        if(mGid == 0L) {
            ToastHelper.show(R.string.guild_invalide_gid);
            finish();
        }else {
            mBinder = new KvoBinder(this);
            // No content view exists until callInitViews runs, so mListView and mAdapter stay null
            // until then.
            TaskRunner.instance().post(1, new GuildBindGroupLoadTask(this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initViews() {
        setContentView(R.layout.activity_guild_bind_group);
        mListView = (HeaderListView) findViewById(R.id.agbg_listview);
        mAdapter = new GuildBindGroupAdapter(this, GuildBindGroupListItem.class);
        mListView.setAdapter(mAdapter);
    }
}
