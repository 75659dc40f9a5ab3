/*
 * One row in a guild list, showing the logo, name, member count and the id of the guild it belongs
 * to. update binds the JGroupInfo, and KVO callbacks then fill each field. update must run before
 * the row is clicked or any id callback fires, because onClick and updateDgidText read mInfo
 * directly. Child views are looked up lazily through LazyView.
 */
package com.duowan.xgame.ui.guild.view;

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
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.base.view.ThumbnailView;
import com.duowan.xgame.ui.liveroom.LiveRoomActivity;

import unnamed.KvoBinder;
import unnamed.KvoHelper;
import unnamed.LazyView;
import unnamed.StatReporter;
import unnamed.UserInfo2;

public class MainGuildFragmentListItem extends RelativeLayout implements View.OnClickListener {
	
	KvoBinder mBinder = new KvoBinder(this);
	JGroupInfo mInfo;
	
	LazyView<ThumbnailView> mLogo;
	LazyView<TextView> mName;
	LazyView<TextView> mMemberCount;
	LazyView<TextView> mDgid;

	private void setup() {
		initViews();
	}
	
	public MainGuildFragmentListItem(Context context) {
		super(context);	
		setup();
	}
	public MainGuildFragmentListItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		setup();
	}
	
	private void initViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_main_guild_fragement_list_item, this);
		
		mLogo = new LazyView<ThumbnailView>(this, R.id.vgili_logo);
		mName = new LazyView<TextView>(this, R.id.vgili_name);
		mMemberCount = new LazyView<TextView>(this, R.id.vgili_member_count);
		mDgid = new LazyView<TextView>(this, R.id.vgili_guild_id);
		setOnClickListener(this);
	}
	
	public void update(JGroupInfo info) {
		// Rows can be handed a different group; clearing first leaves the binder holding only the
		// new group and its user.
		mBinder.clear();
		
		mInfo = info;
		mBinder.bind(JGroupInfo.class.getName(), info);
		
		// baby may be null, and the user binding is added only when it is present.
		if (mInfo.baby != null) {
			mBinder.bind(JUserInfo.class.getName(), mInfo.baby);
		}
	}
	
	@KvoAnnotation(a = "logourl", c = JGroupInfo.class, e = 1)
	public void onLogo(KvoHelper.KvoEvent e) {
		// A null logo URL becomes the empty string.
		mLogo.get().setImageURI(e.getValue(String.class, ""));
	}
	
	@KvoAnnotation(a = "name", c = JGroupInfo.class, e = 1)
	public void onName(KvoHelper.KvoEvent e) {
		mName.get().setText(e.getValue(String.class, ""));
	}
	
	@KvoAnnotation(a = "members", c = JGroupInfo.class, e = 1)
	public void onMemberCount(KvoHelper.KvoEvent e) {
		// A missing count shows as "0".
		Integer count = e.getValue(Integer.class, 0);
		mMemberCount.get().setText(String.valueOf(count));
	}
	
	@KvoAnnotation(a = "parentGid", c = JGroupInfo.class, e = 1)
	public void onParentId(KvoHelper.KvoEvent e) {
		updateDgidText();
	}
	
	@KvoAnnotation(a = "dgid", c = JGroupInfo.class, e = 1)
	public void onDgid(KvoHelper.KvoEvent e) {
		updateDgidText();
	}
	
	private void updateDgidText() {
		// If dgid is 0 the row falls back to parentGid. For example, dgid 0 with parentGid 1234
		// shows the belong_guild_ text plus 1234, while dgid 56 shows 56 whatever parentGid is.
		long gid = (mInfo.dgid == 0 ? mInfo.parentGid : mInfo.dgid);
		String text = getContext().getString(R.string.belong_guild_) + gid;
		mDgid.get().setText(text);
	}

	@Override
	public void onClick(View v) {
		// Opens the live room for the group last passed to update, then reports the stat event.
		LiveRoomActivity.enterLiveRoom((Activity) getContext(), mInfo.gid);
		StatReporter.reportEvent(getContext(), UserInfo2.getUid(), "click_to_live_room");
	}
}
