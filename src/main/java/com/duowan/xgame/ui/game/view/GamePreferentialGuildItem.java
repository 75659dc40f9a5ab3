/*
 * List row for one guild showing its name, logo, id and intro. update writes the id at once and
 * posts a GuildItemRunnable, carrying this row and the guild, to TaskDispatcher. The other three
 * fields are filled by the annotated handlers for the JGroupInfo properties. Clicks go to a
 * GuildItemClickListener built around this row.
 */
package com.duowan.xgame.ui.game.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.base.view.AsyncImageView;

import unnamed.GuildItemClickListener;
import unnamed.GuildItemRunnable;
import unnamed.KvoBinder;
import unnamed.KvoHelper;
import unnamed.TaskDispatcher;

public class GamePreferentialGuildItem extends RelativeLayout {
	private TextView mName;
	private AsyncImageView mLogo;
	private TextView mId;
	private TextView mIntro;
	private KvoBinder mBinder;
	private JGroupInfo mInfo;

	/**
	 * Static accessors let outside code that holds this row read its guild and its binder.
	 */
	public static JGroupInfo getInfo(GamePreferentialGuildItem view) {
		return view.mInfo;
	}

	public static KvoBinder getBinder(GamePreferentialGuildItem view) {
		return view.mBinder;
	}

	public GamePreferentialGuildItem(Context context) {
		super(context);
		initViews();
	}

	public GamePreferentialGuildItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public GamePreferentialGuildItem(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews();
	}

	private void initViews() {
		mBinder = new KvoBinder(this);
		LayoutInflater.from(getContext()).inflate(R.layout.view_game_preferential_guild_item, this);
		mName = (TextView) findViewById(R.id.vgpgui_name);
		mLogo = (AsyncImageView) findViewById(R.id.vgpgui_logo);
		mId = (TextView) findViewById(R.id.vgpgui_id);
		mIntro = (TextView) findViewById(R.id.vgpgui_intro);
		setOnClickListener(new GuildItemClickListener(this));
	}

	public void update(JGroupInfo info) {
		mInfo = info;
		// info must not be null here. The id shown is dgid unless that is 0, in which case gid is
		// used: dgid 0 with gid 55 gives (ID : 55), and dgid 900 gives (ID : 900).
		mId.setText("(ID : " + (info.dgid == 0 ? info.gid : info.dgid) + ")");
		scheduleLoad(mInfo);
	}

	private void scheduleLoad(JGroupInfo info) {
		TaskDispatcher.getInstance().post(2, new GuildItemRunnable(this, info));
	}

	@KvoAnnotation(name = "name", targetClass = JGroupInfo.class, flag = 1)
	public void setName(KvoHelper.KvoEvent event) {
		mName.setText(event.getValue(String.class, ""));
	}

	@KvoAnnotation(name = "logourl", targetClass = JGroupInfo.class, flag = 1)
	public void setLogo(KvoHelper.KvoEvent event) {
		// A missing logo URL is passed to AsyncImageView as an empty string.
		mLogo.setImageURI(event.getValue(String.class, ""));
	}

	@KvoAnnotation(name = "intro", targetClass = JGroupInfo.class, flag = 1)
	public void setIntro(KvoHelper.KvoEvent event) {
		mIntro.setText(event.getValue(String.class, ""));
	}
}
