/*
 * Renders one game row in the guild game settings list: icon, name, an on/off switch and the
 * guild's download URL for that game. update clears the old bindings, stores the game, guild id
 * and activity, and then binds the game's info, its GuildGameManageInfo and the JGameGuildInfo to
 * a KvoBinder whose handlers fill the views. bindListeners, reached through the static dispatch
 * methods, attaches the URL-row click and switch listeners. The URL dialog's confirm path saves a
 * URL through saveGroupApkUrl, while requestSwitchChange sends an empty URL for the game.
 */
package com.duowan.xgame.ui.guild.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGameGuildInfo;
import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.view.AsyncImageView;
import com.duowan.xgame.ui.setting.view.SettingSwitchButton;

import unnamed.AppServiceNames;
import unnamed.GameApkUrlCancelListener;
import unnamed.GameApkUrlCheckListener;
import unnamed.GameApkUrlConfirmListener;
import unnamed.GameApkUrlModifyCallback;
import unnamed.GameApkUrlUpdateCallback;
import unnamed.GameService;
import unnamed.GameSettingListItemClickListener;
import unnamed.GameSettingListItemTask;
import unnamed.GuildGameManageInfo;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.StringUtils2;
import unnamed.TaskScheduler;

public class GuildGameSettingListItem extends RelativeLayout {

	private RelativeLayout mGroupApkUrlLayout;
	private GActivity mActivity;

	private TextView mName;
	private AsyncImageView mGameIcon;
	private TextView mGroupApkUrl;

	/**
	 * This stays null until update runs; showUrlDialog and requestSwitchChange read it, along with
	 * mActivity, so they depend on update having been called.
	 */
	private JGameGuildInfo mGameInfo;
	private long mGid;
	private KvoBinder mBinder;
	
	private SettingSwitchButton mSwitchButton;

	/**
	 * These static dispatch methods and getters let the separate listener and callback classes
	 * reach this row's private members.
	 */
	public static void dispatchBindListeners(GuildGameSettingListItem item) {
		item.bindListeners();
	}

	public static void dispatchSaveGroupApkUrl(GuildGameSettingListItem item, int gameId, String url) {
		item.saveGroupApkUrl(gameId, url);
	}

	public static void dispatchShowUrlDialog(GuildGameSettingListItem item) {
		item.showUrlDialog();
	}

	public static JGameGuildInfo getGameInfo(GuildGameSettingListItem item) {
		return item.mGameInfo;
	}

	public static void dispatchRequestSwitchChange(GuildGameSettingListItem item) {
		item.requestSwitchChange();
	}

	public static RelativeLayout getGroupApkUrlLayout(GuildGameSettingListItem item) {
		return item.mGroupApkUrlLayout;
	}

	public static SettingSwitchButton getSwitchButton(GuildGameSettingListItem item) {
		return item.mSwitchButton;
	}

	public static GActivity getActivity(GuildGameSettingListItem item) {
		return item.mActivity;
	}

	public GuildGameSettingListItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public GuildGameSettingListItem(Context context) {
		super(context);
		initView();
	}

	public GuildGameSettingListItem(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	private void initView() {
		mBinder = new KvoBinder(this);
		LayoutInflater.from(getContext()).inflate(
				R.layout.view_guild_game_setting_list_item, this);
		
		mName = (TextView) findViewById(R.id.vggsli_name);
		mGameIcon = (AsyncImageView) findViewById(R.id.vggsli_icon);
		
		mSwitchButton = (SettingSwitchButton) findViewById(R.id.vggsli_switch_btn);
		mGroupApkUrl = (TextView) findViewById(R.id.vggsli_url);
		mGroupApkUrlLayout = (RelativeLayout) findViewById(R.id.vggsli_url_layout);
		
		TaskScheduler.instance().post(1,
		        new GameSettingListItemTask(this));
	}

	private void bindListeners() {
		mGroupApkUrlLayout.setOnClickListener(new GameSettingListItemClickListener(this));
		mSwitchButton.setOnCheckedChangeListener(new GameApkUrlCheckListener(this));
	}

	private void requestSwitchChange() {
		// The switch is disabled while the request is pending, so no second toggle can fire during
		// it; an empty string is sent as the URL for this game.
		mSwitchButton.setEnabled(false);//设置禁用
		AppServiceNames.game.get(GameService.class).modifyGroupGameApkUrl(mGid, 
		        mGameInfo.gameid, "", new GameApkUrlModifyCallback(this));
	}

	private void showUrlDialog() {
		// Seeds the dialog with the current URL, or with an empty string when the URL is empty or
		// missing.
		String initString = mGameInfo.groupApkUrl;
		if (StringUtils2.isEmpty(initString))
			initString = "";
		
		mActivity.getDialogManager().showInputDialog(mActivity.getString(R.string.config_download_url), 
		        initString, 
		        mActivity.getString(R.string.cancel), 
		        mActivity.getString(R.string.sure),
		        new GameApkUrlCancelListener(this),
				new GameApkUrlConfirmListener(this),
				true);
	}

	private void saveGroupApkUrl(int gameId, String url) {
		// gameId comes from the caller rather than from mGameInfo, while the guild id comes from
		// the last update.
		AppServiceNames.game.get(GameService.class).modifyGroupGameApkUrl(mGid, gameId, url, new GameApkUrlUpdateCallback(this));
	}
	
	public void update(JGameGuildInfo gameInfo, long gId, GActivity activity) {
		// Old bindings are cleared first, so a reused row stops receiving changes from the game it
		// showed before.
		unbindData();
		mGameInfo = gameInfo;
		mGid = gId;
		mActivity = activity;
		bindData(gameInfo);
	}

	private void bindData(JGameGuildInfo gameInfo) {
		// Name and icon come from the shared JGameInfo record, while the URL comes from this
		// guild's own JGameGuildInfo entry.
		mBinder.bind("gameInfo", JGameInfo.info(gameInfo.gameid));
		mBinder.bind("guildgamemanage", GuildGameManageInfo.getByGameId(gameInfo.gameid));
		
		mBinder.bind(JGameGuildInfo.class.getName(), gameInfo);
	}

	private void unbindData() {
		mBinder.clearAll();
	}
	
    @KvoAnnotation(name="name", targetClass=JGameInfo.class, mode=1)
	public void setNick(KvoEvent.KvoChange ev) {
		mName.setText(ev.getNewValueOr(String.class, ""));
	}

	@KvoAnnotation(name="icon", targetClass=JGameInfo.class, mode=1)
	public void setIcon(KvoEvent.KvoChange ev) {
		mGameIcon.setImageURI(ev.getNewValueOr(String.class, ""));
	}
	
	@KvoAnnotation(name="groupApkUrl", targetClass=JGameGuildInfo.class, mode=1)
	public void setGroupApkUrl(KvoEvent.KvoChange ev) {
		// An empty URL turns the switch off and hides the URL row; any text turns the switch on
		// and shows the row, so the switch mirrors whether a URL is set.
		String url = ev.getNewValueOr(String.class, "");
		mGroupApkUrl.setText(url);
		if (StringUtils2.isEmpty(url)) {
		    mSwitchButton.setChecked(false);
			mGroupApkUrlLayout.setVisibility(GONE);
		} else {
			mSwitchButton.setChecked(true);
			mGroupApkUrlLayout.setVisibility(VISIBLE);
			mGroupApkUrl.setText(url);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Dropping bindings on detach stops change callbacks into a row that is off screen; update
		// binds again if the row is reused.
		unbindData();
	}
}
