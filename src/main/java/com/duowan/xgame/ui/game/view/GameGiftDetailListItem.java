/*
 * List row that shows one guild bound through KvoBinder, with its name, logo, intro and a
 * displayed id filled in by the annotated handlers as the bound properties arrive. Tapping the row
 * opens GuildMainActivity for that guild and reports a statistic.
 */
package com.duowan.xgame.ui.game.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.base.view.ThumbnailView;
import com.duowan.xgame.ui.guild.GuildMainActivity;

import unnamed.KvoBinder;
import unnamed.KvoHelper;
import unnamed.LazyView;
import unnamed.StatReporter;

public class GameGiftDetailListItem extends RelativeLayout implements View.OnClickListener {
	LazyView<ThumbnailView> mLogo;
	LazyView<TextView> mName;
	LazyView<TextView> mDgid;
	LazyView<TextView> mIntro;
	KvoBinder mBinder;

	/**
	 * Set by update. The dgid handler and onClick both read it, so update must run before either
	 * one.
	 */
	JGroupInfo mInfo;

	public GameGiftDetailListItem(Context context) {
		super(context);
		mBinder = new KvoBinder(this);
		initViews();
	}

	public GameGiftDetailListItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		mBinder = new KvoBinder(this);
		initViews();
	}

	private void initViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_game_gift_detail_list_item, this);

		mName = new LazyView<TextView>(this, R.id.vggdli_name);
		mDgid = new LazyView<TextView>(this, R.id.vggdli_dgid);
		mIntro = new LazyView<TextView>(this, R.id.vggdli_intro);
		mLogo = new LazyView<ThumbnailView>(this, R.id.vggdli_logo);
		setOnClickListener(this);
	}

	public void update(JGroupInfo info) {
		mInfo = info;
		mBinder.bind("group", mInfo);
	}

	@KvoAnnotation(name = "name", targetClass = JGroupInfo.class, flag = 1)
	public void setName(KvoHelper.KvoEvent event) {
		mName.get().setText(event.getValue(String.class, ""));
	}

	@KvoAnnotation(name = "logourl", targetClass = JGroupInfo.class, flag = 1)
	public void setLogo(KvoHelper.KvoEvent event) {
		mLogo.get().setImageURI(event.getValue(String.class, ""));
	}

	@KvoAnnotation(name = "intro", targetClass = JGroupInfo.class, flag = 1)
	public void setIntro(KvoHelper.KvoEvent event) {
		mIntro.get().setText(event.getValue(String.class, ""));
	}

	@KvoAnnotation(name = "dgid", targetClass = JGroupInfo.class, flag = 1)
	public void setDgid(KvoHelper.KvoEvent event) {
		// The displayed id prefers dgid and falls back to gid when dgid is missing or 0. For
		// example, dgid 0 with gid 123 shows (ID:123).
		long dgid = event.getValue(Long.class, mInfo.gid);
		if (dgid == 0) {
			dgid = mInfo.gid;
		}
		mDgid.get().setText("(ID:" + dgid + ")");
	}

	@Override
	public void onClick(View v) {
		// The cast requires the row to have been created with an Activity context. The statistic
		// is reported after the navigation call.
		GuildMainActivity.gotoGuildMainActivity((Activity) getContext(), mInfo.gid);
		StatReporter.report("go_game_gift_guild");
	}
}
