/*
 * Lists guild-related system messages, rendering each with one of six chat-item row classes:
 * apply, passed, quit, kick, role update or unknown. onCreate creates the KVO binder before
 * building views, and initViews ends by posting a data task on the scheduler. Updates arrive
 * through KVO callbacks: a change to a ChatMessageList's mList replaces the adapter contents, and
 * a user's nickname becomes the title. onDestroy pops the user chat, posts a second task to the
 * same queue and releases the list.
 */
package com.duowan.xgame.ui.im;

import android.os.Bundle;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.listview.HeaderListView;
import com.duowan.xgame.ui.base.title.TitleBar;
import com.duowan.xgame.ui.im.chatitem.ChatItemGuildApply;
import com.duowan.xgame.ui.im.chatitem.ChatItemGuildKick;
import com.duowan.xgame.ui.im.chatitem.ChatItemGuildPassed;
import com.duowan.xgame.ui.im.chatitem.ChatItemGuildQuit;
import com.duowan.xgame.ui.im.chatitem.ChatItemGuildRolerUpdate;
import com.duowan.xgame.ui.im.chatitem.ChatItemUnknown;

import java.util.List;

import unnamed.EndlessLoadingAdapter;
import unnamed.GuildApplyMessageSettingClickListener;
import unnamed.GuildApplyMessageAdapter;
import unnamed.GuildApplyMessageDataTask;
import unnamed.GuildApplyMessageRefreshTask;
import unnamed.TaskScheduler;
import unnamed.KvoEvent;
import unnamed.KvoBinder;
import unnamed.ChatMessageList;
import unnamed.ChatMessageHelper;

public class GuildApplyMessageListActivity extends GActivity {
	private KvoBinder mBinder;
	private EndlessLoadingAdapter<JMessage> mAdapter;
	private HeaderListView mListView;

	public static KvoBinder getBinder(GuildApplyMessageListActivity activity) {
		return activity.mBinder;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The binder is created before initViews posts the data task, so getBinder returns a
		// non-null binder to that task.
		mBinder = new KvoBinder(this);
		initViews();
	}

	private void initViews() {
		setContentView(R.layout.activity_guild_apply_message_list);
		final TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
		titleBar.getRightImageBtn().setOnClickListener(new GuildApplyMessageSettingClickListener(this));

		mListView = (HeaderListView) findViewById(R.id.agaml_list);
		// Each ChatItem class passed here is one row type the adapter can render, with
		// ChatItemUnknown among them.
		mAdapter = new GuildApplyMessageAdapter(this, ChatItemGuildApply.class, ChatItemGuildPassed.class,
				ChatItemGuildQuit.class, ChatItemGuildKick.class, ChatItemGuildRolerUpdate.class,
				ChatItemUnknown.class);
		mListView.setAdapter(mAdapter);

		// A blank footer row is appended after all messages.
		final ChatItemBottomBlank footer = new ChatItemBottomBlank(this);
		mListView.addFooterView(footer);
		registerListener();
	}

	private void registerListener() {
		TaskScheduler.instance().post(2, new GuildApplyMessageDataTask(this));
	}

	private void unregisterListener() {
		TaskScheduler.instance().post(2, new GuildApplyMessageRefreshTask(this));
	}

	@KvoAnnotation(target = ChatMessageList.class, viewUpdate = 1, key = "mList")
	public void setDatas(KvoEvent.KvoChange ev) {
		if (mAdapter != null) {
			// Replaces the whole list with the new value; a change that arrives before initViews
			// built the adapter is dropped.
			mAdapter.setDatas((List<JMessage>) ev.newValue);
		}
	}

	@KvoAnnotation(target = JUserInfo.class, viewUpdate = 1, key = "nickname")
	public void setNick(KvoEvent.KvoChange ev) {
		// Falls back to an empty string, so a missing nickname leaves a blank title.
		String nick = ev.getNewValue(String.class, "");
		getTitleBar().setTitle(nick);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pops the chat, posts the second task, then releases the list and nulls it so a repeat of
		// this path skips the release.
		ChatMessageHelper.popUserChat();
		unregisterListener();
		if (mListView != null) {
			mListView.release();
			mListView = null;
		}
	}

}
