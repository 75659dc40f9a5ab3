/*
 * A tile in the hot-game strip that shows a game's icon and name, filled by KVO callbacks from the
 * JGameInfo given to update. Clicks go to a HotGameClickListener built with this tile. infoOf and
 * getInfo return the bound game, which is null until update receives a non-null one.
 */
package com.duowan.xgame.ui.guild.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.ui.base.view.ThumbnailView;

import unnamed.HotGameClickListener;
import unnamed.KvoBinder;
import unnamed.KvoHelper;

public class MainGuildHotGameListItem extends RelativeLayout {
	
	private ThumbnailView mLogo;
	private TextView mName;
	
	private JGameInfo mInfo;
	private KvoBinder mBinder;
	
	/**
	 * Static accessor that gives outside helpers such as the click listener the private mInfo
	 * field.
	 */
	public static JGameInfo infoOf(MainGuildHotGameListItem item) {
		return item.mInfo;
	}
	
	public MainGuildHotGameListItem(Context context) {
		super(context);
		initView();
		
	}

	public MainGuildHotGameListItem(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	public MainGuildHotGameListItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	
	private void initView() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_main_guild_header_game_item, this);
		mLogo = (ThumbnailView) findViewById(R.id.vmghgi_logo);
		mName = (TextView) findViewById(R.id.vmghgi_game_name);
		mBinder = new KvoBinder(this);
		setOnClickListener(new HotGameClickListener(this)); 
	}

	public JGameInfo getInfo() {
		return mInfo;
	}
	
	public void update(JGameInfo info) {
		// A null game is ignored, so the previous game stays bound and displayed.
		if (info != null) {
			mInfo = info;
			// The key is the literal "GameInfo" rather than a class name, so each new game
			// replaces the last one under that key.
			mBinder.bind("GameInfo", mInfo);
		}
	}
	
	@KvoAnnotation(a = "name", c = JGameInfo.class, e = 1)
	public void setName(KvoHelper.KvoEvent e) {
		String name = e.getValue(String.class, "");
		mName.setText(name);
		// Names of five or more characters are left-aligned and shorter names are centred. For
		// example, a 4-character name is centred and a 5-character name starts at the left. length
		// counts UTF-16 units.
		if(name.length() >= 5) {
			mName.setGravity(Gravity.LEFT);
		} else {
			mName.setGravity(Gravity.CENTER);
		}
	}
	
	@KvoAnnotation(a = "icon", c = JGameInfo.class, e = 1)
	public void setLogo(KvoHelper.KvoEvent e) {
		mLogo.setImageURI(e.getValue(String.class, ""));
	}
}
