/*
 * Renders a live-video plain-text chat row: portrait plus one line of the sender's nickname and
 * the message text. updateInternal refreshes the portrait, observes the sender only while their
 * profile is blank, and calls init, which builds the line with a colored clickable span over the
 * nickname, links and smile images. onUserNameChanged rebuilds the line once a non-empty nickname
 * arrives.
 */
package com.duowan.xgame.ui.im.chatitem;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.module.message.MessageDef;
import com.duowan.xgame.ui.base.view.SpannableTextView;

import unnamed.ColorClickableSpan;
import unnamed.SpanLinkifier;
import unnamed.SpanRenderer;
import unnamed.SpanMatcher;
import unnamed.TextUserClickListener;
import unnamed.SmileManager;
import unnamed.EventCenter;
import unnamed.KvoHelper;
import unnamed.KvoBinder;
import unnamed.Logger;

public class ChatItemVideoLiveText extends ChatItemView {
	private ChatPortraitView mPortrait;
	private SpannableTextView mText;
	private KvoBinder mBinder = new KvoBinder(this);
	
	private static final int COLOR_MALE = 0xFF528EFA;
	private static final int COLOR_FEMALE = 0xFFFE58B2;
	/**
	 * Class-wide cache of the text size; below 0.1 means not read yet.
	 */
	private static float sTextSize = 0.001f;

	public ChatItemVideoLiveText(Context context) {
		super(context);
	}

	@Override
	public void onCreateContentView() {
		mPortrait = (ChatPortraitView) findViewById(R.id.cilvt_portrait);
		mText = (SpannableTextView) findViewById(R.id.cilvt_text);
	}

	@Override
	public void updateInternal() {
		if (mMessage == null) return;
		mPortrait.update(mMessage);
		// Unbinding before any new bind keeps a reused row from reacting to the previous sender's
		// name.
		mBinder.unbind("userInfo");
		JUserInfo userInfo = mMessage.userinfo();
		if (TextUtils.isEmpty(userInfo.nickname) && TextUtils.isEmpty(userInfo.logourl)) {
			EventCenter.send("E_EmptyUserInfo", userInfo.uid);
			mBinder.bind("userInfo", userInfo);
		}
		init();
	}

	@Override
	public int getContentViewId() {
		return R.layout.chat_item_live_video_text;
	}
	
	/**
	 * Static entry that lets code outside this class reach the private addUserHyperLink.
	 */
	public static void handleUserClick(ChatItemVideoLiveText itemView, Object msg) {
		itemView.addUserHyperLink(msg);
	}

	@KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, option = 1)
	public void onUserNameChanged(KvoHelper.KvoEvent event) {
		String nickname = event.getValue(String.class, "");
		// An empty nickname would leave the line unchanged, so it is ignored.
		if (TextUtils.isEmpty(nickname)) return;
		init();
	}
	
	private void init() {
		MessageDef.LocalMessage msg = mMessage.localMessage;
		JUserInfo userinfo = mMessage.userinfo();
		String username = userinfo.nickname;
		int userColor = COLOR_FEMALE;
		// A sex value of 2 gives the male color; every other value gives the female color.
		if (userinfo.sex == 2) {
			userColor = COLOR_MALE;
		}
		final StringBuilder sb = new StringBuilder();
		// A null message text adds nothing, but a null name is appended as "null".
		sb.append(username).append(" ").append(msg.txt != null ? msg.txt : "");
		final SpannableString ss = new SpannableString(sb.toString());
		// Four matches the length of "null", the text a null name produces.
		int end = 4;
		if (username != null) {
			end = username.length();
		}
		// Clamping keeps setSpan from failing when the name is longer than the built text.
		if (end > ss.length()) {
			Logger.d(this, "ChatItemShowText setText ss end error:" + ss.toString() + "; end:" + end + "; username:" + username);
			end = ss.length();
		}
		ss.setSpan(new ColorClickableSpan(userColor, mMessage, new TextUserClickListener(this)), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		SpanLinkifier.linkify(ss, new SpanMatcher(), new SpanRenderer());
		if (sTextSize < 0.1f) {
			sTextSize = mText.getTextSize();
		}
		// Smile images are sized at 1.2 times the text size with a tenth of it as offset, e.g. 30
		// px text gives 36 px and 3 px.
		CharSequence chatTxt = SmileManager.replaceSmilesWithOffset(ss, (int)(sTextSize * 1.2f), (int)(sTextSize * 0.1));
		mText.setText(chatTxt);
	}
	
	private void addUserHyperLink(Object msg) {
		try {
			final JMessage imMessage = JMessage.class.cast(msg);
			if (imMessage != null) {
				EventCenter.send("E_AddUserHyperLink", imMessage);
			}
		} catch (ClassCastException e) {
			Logger.d(this, "ChatItemShowText click user name exception");
		}
	}
}
