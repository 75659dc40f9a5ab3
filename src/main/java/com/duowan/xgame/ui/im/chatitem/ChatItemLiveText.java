/*
 * Renders one live-room chat line: a portrait, a role badge and a single text view holding the
 * sender's nickname followed by the message text. updateInternal first clears the old bindings. It
 * asks for and binds the user record when that record has neither nickname nor logo. It binds the
 * sender's member record from the parent group, then builds the text. Later, the annotated
 * nickname and role handlers repaint the text or the badge when events arrive for those bound
 * objects.
 */
package com.duowan.xgame.ui.im.chatitem;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.module.message.MessageDef;
import com.duowan.xgame.ui.base.view.SpannableTextView;

import unnamed.ColoredClickSpan;
import unnamed.DebugLog;
import unnamed.EmojiSpanHandler;
import unnamed.EventCenter;
import unnamed.HyperLinkUser;
import unnamed.KvoBinder;
import unnamed.Kvo;
import unnamed.LinkSpanHandler;
import unnamed.SpanHelper;
import unnamed.TextSizeHelper;
import unnamed.UiLog;
import unnamed.UserNameClickListener;

public class ChatItemLiveText extends ChatItemView {
	/**
	 * Cleared at the start of each update so a reused row stops receiving events for the previous
	 * message's user and member.
	 */
	private KvoBinder mBinder = new KvoBinder(this);
	private ChatPortraitView mPortrait;
	private SpannableTextView mText;
	private ImageView mGilet;

	public ChatItemLiveText(Context context) {
		super(context);
	}

	@Override
	public void onCreateContentView() {
		mPortrait = (ChatPortraitView) findViewById(R.id.cilt_portrait);
		mText = (SpannableTextView) findViewById(R.id.cilt_text);
		mGilet = (ImageView) findViewById(R.id.cilt_gilet);
	}

	@Override
	public void updateInternal() {
		mBinder.clear();

		// 修正用户个人信息
		JUserInfo uInfo = mCachedGroupMsg.getUserInfo();
		// A record counts as missing only when both nickname and logo are empty. The event
		// requests it by uid, and binding it lets onUserNameChanged redraw the text once a
		// nickname arrives.
		if (TextUtils.isEmpty(uInfo.nickname) && TextUtils.isEmpty(uInfo.logourl)) {
			EventCenter.send("E_EmptyUserInfo", uInfo.uid);
			mBinder.bind("userInfo", uInfo);
		}

		mPortrait.update(mCachedGroupMsg);

		JGroupInfo gInfo = JGroupInfo.info(mCachedGroupMsg.gid);
		// Membership is looked up under the group's parentGid, not under the message's own gid.
		JGroupMember member = JGroupMember.info(gInfo.parentGid, mCachedGroupMsg.uid);
		mBinder.bind("member", member);

		updateMessageText();
	}

	@Override
	public int getContentViewId() {
		return R.layout.chat_item_live_text;
	}

	@KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, thread = 1)
	public void onUserNameChanged(Kvo.KvoEvent event) {
		String nickname = event.getValue(String.class, "");
		// Empty nickname events are ignored, so the line keeps its current text instead of losing
		// the name span.
		if (!TextUtils.isEmpty(nickname)) {
			updateMessageText();
		}
	}

	@KvoAnnotation(name = "roler", targetClass = JGroupMember.class, thread = 1)
	public void onRoleChanged(Kvo.KvoEvent event) {
		JGroupMember member = (JGroupMember) event.source;
		int rolerRes = member.getRolerImageResource();
		// The badge shows only when a resource exists and roler is above 20; otherwise GONE
		// removes it from the layout.
		if (rolerRes > 0 && member.roler > 20) {
			mGilet.setVisibility(View.VISIBLE);
			mGilet.setImageResource(rolerRes);
		} else {
			mGilet.setVisibility(View.GONE);
		}
	}

	private static final int COLOR_FEMALE = -108366;
	private static final int COLOR_MALE = -11366662;

	/**
	 * Shared by every row. Its start value of 0.001 is below the 0.1 check, so the first update
	 * reads the view's text size and every later row reuses it.
	 */
	private static float sTextSize = 0.001f;

	private void updateMessageText() {
		MessageDef.LocalMessage head = mCachedGroupMsg.message.getLocalMessage();
		JUserInfo uInfo = mCachedGroupMsg.getUserInfo();
		String username = uInfo.nickname;

		// A sex value of 2 picks COLOR_MALE; any other value, including unset, gets COLOR_FEMALE.
		int usernameColor = (uInfo.sex == 2) ? COLOR_MALE : COLOR_FEMALE;
		String content = "";
		if (head.txt != null) {
			content = head.txt;
		}

		String showText = username + " " + content;

		SpannableString ss = new SpannableString(showText);
		// A null nickname concatenates as the four characters "null", which the default end of 4
		// covers. Otherwise the span covers the whole nickname, so "Bob" gives 0 to 3.
		int end = 4;

		if (username != null) {
			end = username.length();
		}

		// Clamps the end to the text length, because setSpan throws for a range past the end.
		if (end > ss.length()) {
			UiLog.d(this, "ChatItemShowText setText ss end error:" + ss.toString() + "; end:" + end + "; username:" + username);
			end = ss.length();
		}
		ss.setSpan(new ColoredClickSpan(usernameColor, mCachedGroupMsg, new UserNameClickListener(this)), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		SpanHelper.apply(ss, new EmojiSpanHandler(), new LinkSpanHandler());

		if (sTextSize < 0.1f) {
			sTextSize = mText.getTextSize();
		}
		// With a cached size of 40 px, this passes 48 and 4 to TextSizeHelper.scale.
		mText.setText(TextSizeHelper.scale(ss, (int) (sTextSize * 1.2f), (int) (sTextSize * 0.1)));
	}

	public static void onUserClick(ChatItemLiveText item, Object span) {
		item.addUserHyperLink(span);
	}

	private void addUserHyperLink(Object span) {
		try {
			// Class.cast throws ClassCastException for a span of another type, which is caught
			// below. A null span passes the cast and is skipped by the null check.
			HyperLinkUser hlu = (HyperLinkUser) HyperLinkUser.class.cast(span);
			if (hlu != null) {
				DebugLog.d("E_AddUserHyperLink", hlu);
			}
		} catch (ClassCastException e) {
			UiLog.d(this, "ChatItemShowText click user name exception");
		}
	}
}
