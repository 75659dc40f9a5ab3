/*
 * Renders a live-video gift chat row: portrait, one text line of the sender's nickname followed by
 * the message HTML, and a gift thumbnail. updateInternal refreshes the portrait, rebinds
 * observers, then builds the text in init. Observed changes come back through the annotated
 * callbacks, and a click on the nickname span ends in addUserHyperLink.
 */
package com.duowan.xgame.ui.im.chatitem;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.module.datacenter.tables.JYYGiftInfo;
import com.duowan.xgame.module.message.MessageDef;
import com.duowan.xgame.ui.base.view.SpannableTextView;
import com.duowan.xgame.ui.base.view.ThumbnailView;

import unnamed.ColorClickableSpan;
import unnamed.SpanLinkifier;
import unnamed.SpanRenderer;
import unnamed.SpanMatcher;
import unnamed.GiftUserClickListener;
import unnamed.SmileManager;
import unnamed.EventCenter;
import unnamed.KvoHelper;
import unnamed.KvoBinder;
import unnamed.Logger;

public class ChatItemVideoLiveGift extends ChatItemView {
	private ChatPortraitView mPortrait;
	private SpannableTextView mText;
	private ThumbnailView mGift;
	private KvoBinder mBinder = new KvoBinder(this);
	
	private static final int COLOR_MALE = 0xFF528EFA;
	private static final int COLOR_FEMALE = 0xFFFE58B2;
	/**
	 * Shared by all instances of this class; a value under 0.1 means the text size has not been
	 * read yet, so the first init caches the real size.
	 */
	private static float sTextSize = 0.001f;

	public ChatItemVideoLiveGift(Context context) {
		super(context);
	}

	@Override
	public void onCreateContentView() {
		mPortrait = (ChatPortraitView) findViewById(R.id.cilvg_portrait);
		mText = (SpannableTextView) findViewById(R.id.cilvg_text);
		mGift = (ThumbnailView) findViewById(R.id.cilvg_gift);
	}

	@Override
	public void updateInternal() {
		if (mMessage == null) return;
		mPortrait.update(mMessage);
		// Changes to the gift's dynamicUrl reach setGift through this binding, which is how the
		// thumbnail gets its image.
		mBinder.bind("giftInfo", JYYGiftInfo.info(mMessage.localMessage.event.extField));
		// Dropped first so a reused row stops observing the previous message's sender.
		mBinder.unbind("userInfo");
		JUserInfo userInfo = mMessage.userinfo();
		// A sender with neither nickname nor logo counts as unloaded: its uid is announced and its
		// info observed so onUserNameChanged can redraw once a name arrives.
		if (TextUtils.isEmpty(userInfo.nickname) && TextUtils.isEmpty(userInfo.logourl)) {
			EventCenter.send("E_EmptyUserInfo", userInfo.uid);
			mBinder.bind("userInfo", userInfo);
		}
		init();
	}

	@Override
	public int getContentViewId() {
		return R.layout.chat_item_live_video_gift;
	}
	
	public static void handleUserClick(ChatItemVideoLiveGift itemView, Object msg) {
		itemView.addUserHyperLink(msg);
	}
	
	@KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, option = 1)
	public void onUserNameChanged(KvoHelper.KvoEvent event) {
		String nickname = event.getValue(String.class, "");
		if (TextUtils.isEmpty(nickname)) return;
		init();
	}

	@KvoAnnotation(name = "dynamicUrl", targetClass = JYYGiftInfo.class, option = 1)
	public void setGift(KvoHelper.KvoEvent event) {
		String dynamicUrl = event.getValue(String.class, "");
		mGift.setImageURI(dynamicUrl);
	}
	
	private void init() {
		MessageDef.LocalMessage msg = mMessage.localMessage;
		JUserInfo userinfo = mMessage.userinfo();
		String username = userinfo.nickname;
		int userColor = COLOR_FEMALE;
		// Only a sex value of 2 picks the male color; any other value picks the female color.
		if (userinfo.sex == 2) {
			userColor = COLOR_MALE;
		}
		Spanned text = null;
		if (msg.html != null && msg.html != null) {
			final StringBuilder sb = new StringBuilder();
			// Each '<' becomes a space so the name cannot open a tag in Html.fromHtml, while its
			// character count stays the same for the span below.
			if (username == null || !username.contains("<")) {
				sb.append(username);
			} else {
				sb.append(username.replaceAll("<", " "));
			}
			sb.append(" ").append(msg.html);
			text = Html.fromHtml(sb.toString());
		}
		if (text != null) {
			final SpannableString ss = new SpannableString(text);
			// A null name is appended as the four characters "null", so 4 keeps the span over that
			// text.
			int end = 4;
			if (username != null) {
				end = username.length();
			}
			// setSpan rejects an end past the text, so the end is clamped when the parsed text is
			// shorter than the name.
			if (end > ss.length()) {
				Logger.d(this, "ChatItemShowText setText ss end error:" + ss.toString() + "; end:" + end + "; username:" + username);
				end = ss.length();
			}
			ss.setSpan(new ColorClickableSpan(userColor, mMessage, new GiftUserClickListener(this)), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			SpanLinkifier.linkify(ss, new SpanMatcher(), new SpanRenderer());
			if (sTextSize < 0.1f) {
				sTextSize = mText.getTextSize();
			}
			// With a 40 px text size, smiles are drawn at 48 px with a 4 px offset.
			CharSequence chatTxt = SmileManager.replaceSmilesWithOffset(ss, (int)(sTextSize * 1.2f), (int)(sTextSize * 0.1));
			mText.setText(chatTxt);
		} else {
			mText.setText(R.string.unknow_message);
		}
	}
	
	private void addUserHyperLink(Object msg) {
		try {
			// Class.cast passes null through, which the check below skips, and throws
			// ClassCastException for any other non-JMessage.
			final JMessage imMessage = JMessage.class.cast(msg);
			if (imMessage != null) {
				EventCenter.send("E_AddUserHyperLink", imMessage);
			}
		} catch (ClassCastException e) {
			Logger.d(this, "ChatItemShowText click user name exception");
		}
	}
}
