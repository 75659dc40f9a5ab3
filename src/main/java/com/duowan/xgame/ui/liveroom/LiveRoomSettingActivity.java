/*
 * Screen for editing a live room's mode, name and main game for group mGid, where an mGid of zero
 * or below means a room is being created. initViews reads the group id, wires the views, then
 * bindData binds this activity to the shared JGroupInfo entry for mGid and to the guild game list
 * of the current user's guild. The KVO callbacks, marked thread 1, copy each changed field into
 * its view. onDestroy resets that shared entry's name, main game, mode and gtype when the room was
 * being created, then unbinds.
 */
package com.duowan.xgame.ui.liveroom;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGameGuildInfo;
import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.browser.WebBrowserActivity;
import com.duowan.xgame.ui.guild.VoiceRoomSelectGameDialog;

import java.util.List;

import unnamed.RoomSettingSaveListener;
import unnamed.TimeoutOnlyCallback;
import unnamed.ToastUtil;
import unnamed.KvoHelper;
import unnamed.KvoBinder;
import unnamed.CollectionUtils;
import unnamed.AppContext;
import unnamed.UrlBuilder;
import unnamed.GameService;
import unnamed.GameListData;
import unnamed.UserInfo2;

public class LiveRoomSettingActivity extends GActivity implements View.OnClickListener{

	/**
	 * Read from the "group_id" intent extra and set to 0 when the extra is absent; every branch in
	 * this class treats values of zero or below as the creation case.
	 */
	public long mGid;
	
	/**
	 * Holds the mode as resolved by onModeChanged, which can be 0 for an existing group whose mode
	 * is 0.
	 */
	public int mCurrentMode;
	
	TextView mMode;
	
	public EditText mName;
	
	public TextView mMainGame;
	
	TextView mCreateIntro;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
	}
	
	@Override
	public void overridePendingTransition(int enterAnim, int exitAnim) {
		// While finishing, the requested animations are ignored: there is no enter animation and
		// the exit is always push_down_out.
		if (isFinishing()) {
			super.overridePendingTransition(0, R.anim.push_down_out);
		} else {
			super.overridePendingTransition(enterAnim, exitAnim);			
		}
	}

	KvoBinder mBinder;
	
	List<JGameGuildInfo> mGuildGamesList;
	
	private void initViews() {
		mGid = getIntent().getLongExtra("group_id", 0);
		setContentView(R.layout.activity_live_room_setting);
		mMode = (TextView) findViewById(R.id.alrs_mode);
		mName = (EditText) findViewById(R.id.alrsname);
		mMainGame = (TextView) findViewById(R.id.alrs_main_game);
		mCreateIntro = (TextView) findViewById(R.id.alrs_create_intro);
		getTitleBar().setRightClickListener(new RoomSettingSaveListener(this));
		
		findViewById(R.id.lrsa_mode_btn).setOnClickListener(this);
		findViewById(R.id.lrsa_main_game_select).setOnClickListener(this);
		mCreateIntro.setOnClickListener(this);
		
		// The intro link is shown only while creating a room.
		if (mGid > 0) {
			mCreateIntro.setVisibility(View.GONE);
		} else {
			mCreateIntro.setVisibility(View.VISIBLE);
		}
		
		// Binding comes last because the KVO callbacks write into mMode, mName and mMainGame,
		// which must already be assigned.
		bindData();
	}
	
	private void bindData() {
		mBinder = new KvoBinder(this);
		mBinder.bind(JGroupInfo.class.getName(), JGroupInfo.info(mGid));
		// Keyed by this class name; setGuildGameList receives the "games" field of this list,
		// which belongs to the same user guild that loadGuildGames searches.
		mBinder.bind(LiveRoomSettingActivity.class.getName(), GameListData.GuildGameList.forGuild(JUserInfo.info(UserInfo2.getUid()).guild));
		loadGuildGames();
	}
	
	private void loadGuildGames() {
		AppContext.game.get(GameService.class).searchGroupGames(JUserInfo.info(UserInfo2.getUid()).guild,
				new TimeoutOnlyCallback(this));
	}
	
	@KvoAnnotation(targetClass = GameListData.GuildGameList.class, name = "games", thread = 1)
	public void setGuildGameList(KvoHelper.KvoEvent event) {
		// Raw cast of the event value; it may be empty or null, and onClick refuses to open the
		// game picker in either case.
		mGuildGamesList = (List) event.newValue;
	}
	
	@KvoAnnotation(targetClass = JGroupInfo.class, name = "mode", thread = 1)
	public void onModeChanged(KvoHelper.KvoEvent event) {
		// Defaults to 1 when absent. Mode 0 stays 0 for an existing group (mGid 5) and leaves
		// mMode's text unchanged. For a new room (mGid 0) it becomes 1 and shows the guests text.
		// Values other than 1 or 2 change no text but are still stored.
		int mode = event.getValue(Integer.class, 1);
		if (mode == 0) {
			if (mGid > 0) {
				mode = 0;
			} else {
				mode = 1;
			}
		}
		switch (mode) {
		case 1:  // 嘉宾模式
			mMode.setText(R.string.mode_guests);
			break;
		case 2:  // 接待模式
			mMode.setText(R.string.mode_receptionist);
			break;
		}
		mCurrentMode = mode;
	}
	
	@KvoAnnotation(targetClass = JGroupInfo.class, name = "name", thread = 1)
	public void onName(KvoHelper.KvoEvent event) {
		String name = event.getValue(String.class, "");
		// Empty names are skipped so the field keeps what the user typed; the cursor is moved to
		// the end of the new text.
		if (!CollectionUtils.isEmpty(name)) {
			mName.setText(name);
			mName.setSelection(name.length());
		}
	}
	
	@KvoAnnotation(targetClass = JGroupInfo.class, name = "mainGameId", thread = 1)
	public void onMainGameId(KvoHelper.KvoEvent event) {
		int mGameId = event.getValue(Integer.class, 0);
		// Ids of zero or below leave the previous game name in place.
		if (mGameId > 0) {
			mMainGame.setText(JGameInfo.info(mGameId).name);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.lrsa_mode_btn:
			// The dialog opens on the group's current stored mode, not on mCurrentMode.
			new LiveModeSwitchDialog(this, mGid).show(JGroupInfo.info(mGid).mode);
			break;
		case R.id.lrsa_main_game_select:  // 选择游戏
		{
			// Without any guild games there is nothing to pick, so a toast is shown instead.
			if (CollectionUtils.isEmpty(mGuildGamesList)) {
				ToastUtil.showStringResource(R.string.guild_game_list_no_empty);
				return;
			}
			long gid = JGroupInfo.info(mGid).parentGid;
			// For mGid <= 0 the user's own guild is passed to the dialog instead of the group's
			// parentGid.
			gid = mGid <= 0 ? JUserInfo.info(UserInfo2.getUid()).guild : gid;
			new VoiceRoomSelectGameDialog(this, gid, mGid).show();
		}
			break;
		case R.id.alrs_create_intro:
			WebBrowserActivity.goWebBrowser(this, UrlBuilder.buildUrl("app/room.html"));
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only the creation entry (mGid <= 0) is reset, so the next creation screen does not start
		// with these values.
		if (mGid <= 0) {
			JGroupInfo.info(mGid).setValue("name", "");
			JGroupInfo.info(mGid).setValue("mainGameId", 0);
			JGroupInfo.info(mGid).setValue("mode", 0);
			JGroupInfo.info(mGid).setValue("gtype", 0);
		}
		mBinder.unbind();
	}
}
