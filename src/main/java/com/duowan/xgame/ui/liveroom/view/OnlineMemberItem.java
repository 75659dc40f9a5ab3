/*
 * Shows one online member as a nickname and a guild role badge; a click on the row is handled by
 * an ItemClickHandler built on the row itself. update must run before the row is used. It stores
 * the member and listener, drops old bindings, blanks the name, and binds the member's user record
 * and the member itself. The two annotated handlers then fill in the name and the badge from those
 * bound objects.
 */
package com.duowan.xgame.ui.liveroom.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;

import unnamed.GuildRoleHelper;
import unnamed.ItemClickHandler;
import unnamed.KvoBinder;
import unnamed.Kvo;
import unnamed.UserSession;

public class OnlineMemberItem extends RelativeLayout {
	public static interface MemberClickListener {
		public void onClick(JGroupMember member);
	}

	private KvoBinder mBinder;

	private MemberClickListener mListener;
	private JGroupMember mMember;

	private ImageView mGilet;
	private TextView mName;

	/**
	 * Static accessors expose the row's current listener and member; both are null until update
	 * runs.
	 */
	public static MemberClickListener getListener(OnlineMemberItem item) {
		return item.mListener;
	}

	public static JGroupMember getMember(OnlineMemberItem item) {
		return item.mMember;
	}

	public OnlineMemberItem(Context context) {
		super(context);
		initViews();
	}

	private void initViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_live_member_item, this);
		mBinder = new KvoBinder(this);

		mGilet = (ImageView) findViewById(R.id.vlmi_gilet);
		mName = (TextView) findViewById(R.id.vlmi_name);

		this.setOnClickListener(new ItemClickHandler(this));
	}

	public void update(JGroupMember member, MemberClickListener listener) {
		mMember = member;
		mListener = listener;
		mBinder.clear();
		// Blanked so a reused row does not show the previous member's name before the new nickname
		// event arrives.
		mName.setText("");
		mBinder.bind("user", JUserInfo.info(member.uid));
		mBinder.bind("role", member);
	}

	@KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, thread = 1)
	public void onNameChanged(Kvo.KvoEvent event) {
		String name = event.getValue(String.class, "");
		if (!TextUtils.isEmpty(name)) {
			mName.setText(name);
		}
	}

	@KvoAnnotation(name = "guildRole", targetClass = JGroupMember.class, thread = 1)
	public void onGuildRoleChanged(Kvo.KvoEvent event) {
		JGroupMember member = (JGroupMember) event.source;
		int roleRes = GuildRoleHelper.getGuildRoleResource(member.uid, member.guildRole);
		if (roleRes > 0) {
			mGilet.setImageResource(roleRes);
		} else {
			// With no role resource, the badge falls back to a female or male "none" icon. The
			// gender is checked through mMember, set in update, rather than through the event
			// source.
			mGilet.setImageResource(UserSession.isFemale(mMember.uid) ? R.drawable.icon_guild_member_none_female : R.drawable.icon_guild_member_none_male);
		}
	}
}
