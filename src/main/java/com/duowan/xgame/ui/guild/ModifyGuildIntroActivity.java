/*
 * Edits a guild's intro text. onCreate prefills the editor with the cached JGroupInfo intro and
 * keeps that text as the baseline for comparison. The title-bar listener calls saveIntro, which
 * closes the screen when the text is unchanged. Otherwise it shows a progress dialog and sends an
 * updated GroupInfo built from the group id and the new intro, with ModifyGuildIntroCallback
 * handling the reply. The text watcher reaches the counter view through getCountView.
 */
package com.duowan.xgame.ui.guild;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.base.GActivity;

import protocol.GroupInfo;

import unnamed.ActivityStarter;
import unnamed.AppContext;
import unnamed.GroupApi;
import unnamed.GuildIntroTextWatcher;
import unnamed.ModifyGuildIntroCallback;
import unnamed.ModifyGuildIntroClickListener;

/**
 * 修改大厅简介页
 */
public class ModifyGuildIntroActivity extends GActivity {
    /**
     * Carries the group id from onCreate; saveIntro sets the intro on it before each build.
     */
    private GroupInfo.Builder mBuilder;
    private long mGid;
    private EditText mNotice;
    private TextView mCount;

    /**
     * Intro as loaded at startup; saveIntro compares the edited text against it.
     */
    private String mNoticeStr;

    public static void modifyGuildNotice(Activity fromActivity, long guildId) {
        Bundle bundle = new Bundle();
        bundle.putLong("group_id", guildId);
        ActivityStarter.startActivity(ActivityStarter.StartRequest.create(fromActivity, ModifyGuildIntroActivity.class, false, bundle));
    }

    // Accessors used by the listener and task classes
    public static void saveIntro(ModifyGuildIntroActivity activity) {
        activity.saveIntro();
    }

    public static long getGid(ModifyGuildIntroActivity activity) {
        return activity.mGid;
    }

    public static TextView getCountView(ModifyGuildIntroActivity activity) {
        return activity.mCount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to -1 here rather than 0, and the value is not checked before use.
        mGid = getIntent().getLongExtra("group_id", -1);
        mBuilder = GroupInfo.newBuilder().gid(mGid);

        setContentView(R.layout.activity_modify_guild_intro);
        mNotice = (EditText) findViewById(R.id.amgn_notice);
        mCount = (TextView) findViewById(R.id.amgn_count);

        getTitleBar().getRightTextBtn().setOnClickListener(new ModifyGuildIntroClickListener(this));
        mNotice.addTextChangedListener(new GuildIntroTextWatcher(this));
        mNoticeStr = JGroupInfo.info(mGid).intro;

        // Setting the text after the watcher is attached lets the watcher see the initial text as
        // well.
        mNotice.setText(mNoticeStr);
    }
    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(0, R.anim.push_down_out);
    }
    private void saveIntro() {
        String _t = mNotice.getText().toString();
        // Exact string equality decides whether to send: saving untouched text just finishes with
        // no request. If the cached intro is null, any text counts as changed.
        if (_t.equals(mNoticeStr)) {
            this.finish();
        }
        else {
            // Shown before the request so the user waits for the reply. The callback receives the
            // new text along with the activity.
            getDialogManager().show(getString(R.string.modifying_guild_intro_please_wait), false);

            GroupInfo groupInfo = mBuilder.intro(_t).build();

            AppContext.group.getService(GroupApi.class).updateGroup(groupInfo, new ModifyGuildIntroCallback(this ,_t));
        }
    }

}
