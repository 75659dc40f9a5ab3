/*
 * Header for a gift's detail page that fills its children from a bound JGameGiftInfo and, when a
 * guild id is given, from that guild's GroupGiftRecord for the gift. Children are wrapped in
 * LazyView and are fetched only when a handler or update touches them. update binds the data, then
 * picks one of two layouts. With a guild id it shows the remaining-count and contribution lines
 * and hides the guild block, the divider and the apply button; without one it wires the apply
 * button to ApplyGiftClickListener. The gameId handler chains a further binding to the game's
 * JGameInfo so the logo follows that game's icon.
 */
package com.duowan.xgame.ui.game.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGameGiftInfo;
import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.ui.base.view.ThumbnailView;

import unnamed.ApplyGiftClickListener;
import unnamed.GroupGiftRecord;
import unnamed.KvoBinder;
import unnamed.KvoHelper;
import unnamed.LazyView;
import unnamed.TimeFormatter;

public class GameGiftDetailHeader extends RelativeLayout {
	LazyView<ThumbnailView> mLogo;
	LazyView<TextView> mName;
	LazyView<TextView> mIntro;
	LazyView<TextView> mBeginTime;
	LazyView<TextView> mFinishTime;
	LazyView<LabelsView> mLabels;
	LazyView<TextView> mApplyBtn;
	LazyView<TextView> mContrib;
	LazyView<TextView> mLeftNum;

	/**
	 * A value of 0 means no guild, and hasGid tests exactly that.
	 */
	long mGid;
	public JGameGiftInfo mGiftInfo;

	KvoBinder mBinder;

	public GameGiftDetailHeader(Context context) {
		super(context);
		mBinder = new KvoBinder(this);
		initViews();
	}

	public GameGiftDetailHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
		mBinder = new KvoBinder(this);
		initViews();
	}

	private void initViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_game_gift_detail_header, this);

		mLogo = new LazyView<ThumbnailView>(this, R.id.vggdh_logo);
		mName = new LazyView<TextView>(this, R.id.vggdh_name);
		mIntro = new LazyView<TextView>(this, R.id.vggdh_intro);
		mBeginTime = new LazyView<TextView>(this, R.id.vggdh_begin_time);
		mFinishTime = new LazyView<TextView>(this, R.id.vggdh_end_time);
		mLabels = new LazyView<LabelsView>(this, R.id.vggdh_labels_view);
		mApplyBtn = new LazyView<TextView>(this, R.id.vggdh_apply_btn);
		mContrib = new LazyView<TextView>(this, R.id.vggdh_contrib);
		mLeftNum = new LazyView<TextView>(this, R.id.vggdh_left_num);
	}

	public void update(JGameGiftInfo giftInfo) {
		// Passing 0 as the guild id selects the apply-button layout.
		update(giftInfo, 0);
	}

	public void update(JGameGiftInfo giftInfo, long gid) {
		mGid = gid;
		mGiftInfo = giftInfo;
		bindData();
		if (hasGid()) {
			mLeftNum.setVisibility(View.VISIBLE);
			mContrib.setVisibility(View.VISIBLE);
			findViewById(R.id.vggdh_guild_layout).setVisibility(View.GONE);
			findViewById(R.id.vggdh_line).setVisibility(View.GONE);
			mApplyBtn.setVisibility(View.GONE);
		} else {
			// This branch does not touch the remaining-count or contribution views, so they keep
			// the visibility set in the layout.
			mApplyBtn.get().setOnClickListener(new ApplyGiftClickListener(this));
		}
	}

	private boolean hasGid() {
		return mGid != 0;
	}

	private void bindData() {
		mBinder.bind(JGameGiftInfo.class.getName(), mGiftInfo);
		// With a nonzero guild id, giftInfo must not be null, because its gamegiftid is read to
		// find the record.
		if (hasGid()) {
			mBinder.bind("guildGift", GroupGiftRecord.find(mGid, mGiftInfo.gamegiftid));
		}
	}

	@KvoAnnotation(name = "gameId", targetClass = JGameGiftInfo.class, flag = 0)
	public void setGame(KvoHelper.KvoEvent event) {
		// Each new gameId binds that game's JGameInfo under its class name. That binding is what
		// feeds setLogo through the icon property.
		mBinder.bind(JGameInfo.class.getName(), JGameInfo.info(event.castValue(Integer.class)));
	}

	@KvoAnnotation(name = "num", targetClass = GroupGiftRecord.class, flag = 1)
	public void setLeftNum(KvoHelper.KvoEvent event) {
		String string = String.format(getContext().getString(R.string.guild_gift_num_), event.castValue(Integer.class));
		mLeftNum.get().setText(string);
	}

	@KvoAnnotation(name = "contrib", targetClass = GroupGiftRecord.class, flag = 1)
	public void setContrib(KvoHelper.KvoEvent event) {
		String string = String.format(getContext().getString(R.string.guild_contribution_need_), event.castValue(Integer.class));
		// The formatted string goes through Html.fromHtml, so markup in the contribution resource
		// is rendered rather than shown as text.
		mContrib.get().setText(Html.fromHtml(string));
	}

	@KvoAnnotation(name = "icon", targetClass = JGameInfo.class, flag = 1)
	public void setLogo(KvoHelper.KvoEvent event) {
		mLogo.get().setImageURI(event.getValue(String.class, ""));
	}

	@KvoAnnotation(name = "name", targetClass = JGameGiftInfo.class, flag = 1)
	public void setName(KvoHelper.KvoEvent event) {
		mName.get().setText(event.getValue(String.class, ""));
	}

	@KvoAnnotation(name = "startTime", targetClass = JGameGiftInfo.class, flag = 1)
	public void setBeginTime(KvoHelper.KvoEvent event) {
		TimeFormatter fmt = TimeFormatter.of(event.getValue(Long.class, 0L));
		// A missing time is read as 0 before TimeFormatter splits it. Month and day are
		// zero-padded to two digits, so month 3 prints as 03.
		mBeginTime.get().setText(String.format("%1$d-%2$02d-%3$02d", fmt.getYear(), fmt.getMonth(), fmt.getDay()));
	}

	@KvoAnnotation(name = "endTime", targetClass = JGameGiftInfo.class, flag = 1)
	public void setFinishTime(KvoHelper.KvoEvent event) {
		TimeFormatter fmt = TimeFormatter.of(event.getValue(Long.class, 0L));
		// Uses the same year-month-day format and zero padding as the begin time.
		mFinishTime.get().setText(String.format("%1$d-%2$02d-%3$02d", fmt.getYear(), fmt.getMonth(), fmt.getDay()));
	}

	@KvoAnnotation(name = "content", targetClass = JGameGiftInfo.class, flag = 1)
	public void setLabels(KvoHelper.KvoEvent event) {
		mLabels.get().setLabel(event.castValue(String.class));
	}

	@KvoAnnotation(name = "intro", targetClass = JGameGiftInfo.class, flag = 1)
	public void setUsage(KvoHelper.KvoEvent event) {
		mIntro.get().setText(event.castValue(String.class));
	}
}
