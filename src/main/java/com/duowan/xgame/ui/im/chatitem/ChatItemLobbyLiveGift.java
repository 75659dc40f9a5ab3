/*
 * Renders a lobby live-gift line with portrait, role badge, gift image, and text that joins the
 * sender's name to the message's HTML body. updateInternal binds three things: the sender's member
 * record in the peer group's parent group, the gift info keyed by the event's extField, and the
 * user info if it is empty. The KVO handlers then refresh the badge, the gift image and the text.
 * init builds the text with a coloured, clickable name span. A portrait click shows an action
 * dialog that can include a kick action. The static accessors give the listener classes access to
 * private members.
 */
package com.duowan.xgame.ui.im.chatitem;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.module.datacenter.tables.JYYGiftInfo;
import com.duowan.xgame.module.message.MessageDef;
import com.duowan.xgame.ui.base.view.SpannableTextView;
import com.duowan.xgame.ui.base.view.ThumbnailView;
import com.duowan.xgame.ui.dialog.CommonActionDialog;

import java.util.ArrayList;

import unnamed.ColorClickableSpan;
import unnamed.SpanLinkifier;
import unnamed.SpanRenderer;
import unnamed.SpanMatcher;
import unnamed.LobbyLiveGiftPortraitClickListener;
import unnamed.LobbyLiveGiftSpanClickListener;
import unnamed.LobbyLiveGiftDialogListener;
import unnamed.SeatActions;
import unnamed.SmileManager;
import unnamed.EventCenter;
import unnamed.KvoEvent;
import unnamed.KvoBinder;
import unnamed.Logger;
import unnamed.UserSession;

public class ChatItemLobbyLiveGift extends ChatItemView {
    /**
     * ARGB colours for the clickable name span.
     */
    private final static int COLOR_FEMALE = 0xFFFE58B2;//粉色
    private final static int COLOR_MALE = 0xFF528EFA;
    private KvoBinder mBinder = new KvoBinder(this);
    private CommonActionDialog mDialog;
    private ImageView mGilet;
    private ThumbnailView mGift;
    private ChatPortraitView mPortrait;
    /**
     * Shared by all instances; a value below 0.1 means the text size has not been measured yet,
     * and the first init that runs stores it.
     */
    private static float sTextSize = 0.001F;
    private SpannableTextView mText;

    /**
     * Opens the action dialog for this item's message.
     */
    public static void showActions(ChatItemLobbyLiveGift chatItemLobbyLiveGift) {
        chatItemLobbyLiveGift.inflateContentView();
    }

    public static void onNameClicked(ChatItemLobbyLiveGift chatItemLobbyLiveGift, Object obj) {
        chatItemLobbyLiveGift.onUserNameClick(obj);
    }

    public static CommonActionDialog getDialog(ChatItemLobbyLiveGift chatItemLobbyLiveGift) {
        return chatItemLobbyLiveGift.mDialog;
    }

    public ChatItemLobbyLiveGift(Context context) {
        super(context);
    }

    @Override
    public void onCreateContentView() {
        mPortrait = (ChatPortraitView) findViewById(R.id.cilg_portrait);
        mText = (SpannableTextView) findViewById(R.id.cilg_text);
        mGilet = (ImageView) findViewById(R.id.cilg_gilet);
        mGift = (ThumbnailView) findViewById(R.id.cilg_gift);
        mPortrait.setOnClickListener(new LobbyLiveGiftPortraitClickListener(this));
    }

    @Override
    public void updateInternal() {
        mPortrait.update(mMessage);
        mBinder.bind("member",
                JGroupMember.info(JGroupInfo.info(mMessage.peerId()).parentGid, mMessage.uid()));
        mBinder.bind("giftInfo",
                JYYGiftInfo.info(String.valueOf(mMessage.localMessage.event.extField)));
        // The user info binding is dropped on every update and bound again only when both nickname
        // and logo are empty. This way, only an incomplete sender's nickname arrival triggers
        // init.
        mBinder.unbind("userInfo");
        JUserInfo info = mMessage.userinfo();
        if ((TextUtils.isEmpty(info.nickname)) && (TextUtils.isEmpty(info.logourl))) {
            EventCenter.send("E_EmptyUserInfo", info.uid);
            mBinder.bind("userInfo", info);
        }
        init();
    }

    @Override
    public int getContentViewId() {
        return R.layout.chat_item_live_lobby_gift;
    }

    @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, options = 1)
    public void onUserNameChanged(KvoEvent.KvoChange kvoChange) {
        String str = kvoChange.getValue(String.class, "");
        if (!TextUtils.isEmpty(str)) {
            init();
        }
    }

    @KvoAnnotation(name = "roler", targetClass = JGroupMember.class, options = 1)
    public void onRoleChanged(KvoEvent.KvoChange kvoChange) {
        JGroupMember member = (JGroupMember) kvoChange.source;
        int gilet = member.getRolerImageResource();
        // The badge shows only when there is a positive drawable id and roler is above 20.
        // Otherwise GONE removes its space.
        if ((gilet > 0) && (member.roler > 20)) {
            mGilet.setVisibility(View.VISIBLE);
            mGilet.setImageResource(gilet);
        } else {
            mGilet.setVisibility(View.GONE);
        }
    }

    @KvoAnnotation(name = "dynamicUrl", targetClass = JYYGiftInfo.class, options = 1)
    public void setGift(KvoEvent.KvoChange kvoChange) {
        mGift.setImageURI(kvoChange.getValue(String.class, ""));
    }

    private void init() {
        MessageDef.LocalMessage local = mMessage.localMessage;
        JUserInfo info = mMessage.userinfo();
        String chatName = info.nickname;
        // Only sex 2 uses the male blue; every other value uses the pink.
        int color = (info.sex == 2 ? COLOR_MALE : COLOR_FEMALE);
        Spanned spanned = null;
        // Text is built only when the message carries HTML; otherwise the unknown-message string
        // is shown.
        if ((local.html != null) && (local.html != null)) {
            String shownName = chatName;
            if ((chatName != null) && (chatName.contains("<"))) {
                // Replacing each '<' with one space keeps the name's length, so the span end
                // computed below still covers it, and Html.fromHtml does not read the name as
                // markup.
                shownName = chatName.replaceAll("<", " ");
            }
            spanned = Html.fromHtml(shownName + " " + local.html);
        }

        if (spanned != null) {
            SpannableString ss = new SpannableString(spanned);
            // With a null nickname the concatenation above shows "null", which is 4 characters, so
            // 4 covers it. Otherwise the span ends at the name's length, e.g. "Bob" gives 3.
            int end = 4;
            if (chatName != null) {
                end = chatName.length();
            }
            // Html.fromHtml can shorten the text, for example by collapsing whitespace, so end is
            // clamped to keep setSpan inside the string.
            if (end > ss.length()) {
                Logger.d(this,
                        "ChatItemShowText setText ss end error:" + (ss.toString()) + "; end:" + end
                                + "; username:" + chatName);
                end = ss.length();
            }
            ColorClickableSpan colorClickableSpan = new ColorClickableSpan(color, mMessage,
                    new LobbyLiveGiftSpanClickListener(this));
            ss.setSpan(colorClickableSpan, 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Linkifying runs after the name span is set, so the name stays clickable alongside
            // any added links.
            SpanLinkifier.linkify(ss, new SpanMatcher(), new SpanRenderer());
            if (sTextSize < 0.1F) {
                sTextSize = mText.getTextSize();
            }
            // Smileys are drawn at 1.2 times the text size with an offset of 0.1 times it; a 40 px
            // text size gives 48 and 4.
            mText.setText(SmileManager.replaceSmilesWithOffset(ss, (int) (1.2F * sTextSize),
                    (int) (sTextSize * 0.1D)));
        } else {
            mText.setText(R.string.unknow_message);
        }
    }

    private void onUserNameClick(Object o) {
        try {
            // Class.cast returns null for null, which skips the event; an object of the wrong type
            // is logged instead.
            JMessage message = JMessage.class.cast(o);
            if (message != null) {
                EventCenter.send("E_AddUserHyperLink", message);
            }
        } catch (ClassCastException e) {
            Logger.d(this, "ChatItemShowText click user name exception");
        }
    }

    private void inflateContentView() {
        if (this.mMessage != null) {

            // The dialog is built once and reused for later taps.
            if (mDialog == null) {
                mDialog = new CommonActionDialog(getContext(),
                        new LobbyLiveGiftDialogListener(this));
            }

            // Capacity 2 fits the user-info action plus the optional kick action.
            ArrayList<CommonActionDialog.ActionItem> actions = new ArrayList<CommonActionDialog.ActionItem>(
                    2);
            actions.add(SeatActions.checkUserInfo);
            long gid = JGroupInfo.info(mMessage.peerId()).parentGid;
            JGroupMember member = JGroupMember.info(gid, UserSession.getUid());
            JGroupMember memberr = JGroupMember.info(gid, mMessage.uid());
            // Kick is offered only when the viewer's roler is at least 60 and strictly above the
            // sender's. For example, 60 against 35 offers it, but 60 against 60 does not.
            if ((member.roler >= 60) && (member.roler > memberr.roler)) {
                actions.add(SeatActions.kickoffLiveroom);
            }
            mDialog.show(actions, mMessage);
        }
    }
}
