/*
 * Renders one lobby live-room chat line: the sender's nickname as a clickable span colored by sex,
 * then the message text with links and smileys applied, beside a portrait and a role badge.
 * updateInternal observes the sender's member record in the parent group so onRoleChanged can
 * toggle the badge. When the sender's user info has neither nickname nor logo, it posts an event
 * and observes that info so a later nickname re-runs init. The action dialog is built lazily on
 * first use and reused; it adds a kick action only for a viewer whose role is at least 60 and
 * above the sender's.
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
import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.module.message.MessageDef;
import com.duowan.xgame.ui.base.view.SpannableTextView;
import com.duowan.xgame.ui.dialog.CommonActionDialog;

import java.util.ArrayList;

import unnamed.ColorClickableSpan;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.LobbyActionListener;
import unnamed.LobbyPortraitClickListener;
import unnamed.LobbyUserNameClickListener;
import unnamed.Logger;
import unnamed.EventCenter;
import unnamed.SeatActions;
import unnamed.SmileManager;
import unnamed.SpanLinkifier;
import unnamed.SpanMatcher;
import unnamed.SpanRenderer;
import unnamed.UserSession;

/** 直播大厅文本 */
public class ChatItemLobbyLiveText extends ChatItemView {

    private static final int COLOR_MALE = 0xFF527F5A;
    private static final int COLOR_FEMALE = 0xFFFE58B2;
    private CommonActionDialog mDialog;
    private ChatPortraitView mPortrait;
    private SpannableTextView mText;
    private ImageView mGilet;

    /**
     * Holds the observed objects under the keys "member" and "userInfo"; the KvoAnnotation methods
     * below react to their changes.
     */
    private KvoBinder mBinder = new KvoBinder(this);

    /**
     * Static forwarders give code outside the class access to the private dialog builder, click
     * handler and dialog field.
     */
    public static void showActionDialog(ChatItemLobbyLiveText view) {
        view.inflateContentView();
    }

    public static void handleUserNameClick(ChatItemLobbyLiveText view, Object obj) {
        view.onUserNameClicked(obj);
    }

    public static CommonActionDialog getDialog(ChatItemLobbyLiveText view) {
        return view.mDialog;
    }

    public ChatItemLobbyLiveText(Context context) {
        super(context);
    }

    @Override
    public void onCreateContentView() {
        mPortrait = (ChatPortraitView)  findViewById(R.id.cilt_portrait);
        mText = (SpannableTextView) findViewById(R.id.cilt_text);
        mGilet = (ImageView) findViewById(R.id.cilt_gilet);
        mPortrait.setOnClickListener(new LobbyPortraitClickListener(this));
    }

    @Override
    public void updateInternal() {
        mPortrait.update(mMessage);
        // The member record is looked up in the parent group of the message's peer, not in the
        // peer itself.
        mBinder.bind("member", JGroupMember.info(JGroupInfo.info(mMessage.peerId()).parentGid, mMessage.uid()));
        // Drops any earlier user-info observation first; it is bound again below only while the
        // info is still empty.
        mBinder.unbind("userInfo");

        JUserInfo user = mMessage.userinfo();
        // Both nickname and logo empty is treated as "not loaded yet": an event carrying the uid
        // is posted and the info is observed until the nickname arrives.
        if (TextUtils.isEmpty(user.nickname)
                && TextUtils.isEmpty(user.logourl)) {
            EventCenter.post("E_EmptyUserInfo", user.uid);
            mBinder.bind("userInfo", user);
        }
        init();
    }

    @Override
    public int getContentViewId() {
        return R.layout.chat_item_live_lobby_text;
    }
    
    @KvoAnnotation(a = "nickname", c = JUserInfo.class, e = 1)
    public void onUserNameChanged(KvoEvent.KvoChange c) {
        // A missing value reads as "", so an empty or cleared nickname does not trigger a
        // re-render.
        String userName = c.get(String.class, "");
        if (!TextUtils.isEmpty(userName)) {
            init();
        }
    }

    @KvoAnnotation(a = "roler", c = JGroupMember.class, e = 1)
    public void onRoleChanged(KvoEvent.KvoChange c) {
        JGroupMember member = (JGroupMember) c.source;
        int roler = member.getRolerImageResource();
        // The badge shows only with a positive resource id and a role of at least 20; otherwise it
        // is removed from layout with GONE.
        if (roler > 0 && member.roler >= 20) {
            mGilet.setVisibility(View.VISIBLE);
            mGilet.setImageResource(roler);
        } else {
            mGilet.setVisibility(View.GONE);
        }
    }

    private void init() {
        MessageDef.LocalMessage localMsg = mMessage.localMessage;
        JUserInfo u = mMessage.userinfo();
        String nickname = u.nickname;
        // Only a sex value of 2 picks COLOR_MALE; every other value, unset included, picks
        // COLOR_FEMALE.
        int color = u.sex == 2 ? COLOR_MALE : COLOR_FEMALE;
        String content = localMsg.txt != null ? localMsg.txt : "";
        // A null nickname concatenates as the four characters "null", which is why the span end
        // below falls back to 4; e.g. "Tom" and "hi" give "Tom hi" with the span on 0..3.
        String allContent = nickname + " " + content;

        SpannableString ss = new SpannableString(allContent);
        int end = nickname != null ? nickname.length() : 4;
        // Guard so setSpan never receives an end past the text length; the span is clamped instead
        // of throwing.
        if (end > ss.length()) {
            Logger.debug(this, "ChatItemShowText setText ss end error:" + ss.toString() + "; end:" + end + "; username:" + nickname);
            end = ss.length();
        }
        ss.setSpan(
                new ColorClickableSpan(color, mMessage, new LobbyUserNameClickListener(this)),
                0,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        SpanLinkifier.linkify(ss, new SpanMatcher(), new SpanRenderer());
        
        // sTextSize starts below 0.1, so the first rendered item reads the real text size and
        // every later instance reuses it; at 20px smileys get size 24 and offset 2.
        if (sTextSize < 0.1f) {
            sTextSize = mText.getTextSize();
        }
        mText.setText(SmileManager.replaceSmilesWithOffset(ss, (int) (sTextSize * 1.2f), (int) (sTextSize * .1)));
    }

    // 单击用户名 某个用户说{话}
    private void onUserNameClicked(Object obj) {
        // A null obj passes the cast and is skipped; an object of another type throws and is only
        // logged.
        try {
            JMessage message = JMessage.class.cast(obj);
            if (message != null) {
                EventCenter.post("E_AddUserHyperLink", message);
            }
        } catch (ClassCastException cle) {
            Logger.debug(this, "ChatItemShowText click user name exception");
        }
    }

    private void inflateContentView() {
        if (mMessage != null) {
            if (mDialog == null) {
                mDialog = new CommonActionDialog(getContext(), new LobbyActionListener(this));
            }
            ArrayList<CommonActionDialog.ActionItem> actions = new ArrayList<CommonActionDialog.ActionItem>(2);
            actions.add(SeatActions.checkUserInfo);
            
            // Both roles are read from the parent group of the conversation, the same group used
            // for the badge.
            long gid = JGroupInfo.info(mMessage.peerId()).parentGid;
            JGroupMember self = JGroupMember.info(gid, UserSession.getUserId());
            JGroupMember target = JGroupMember.info(gid, mMessage.uid());
            // E.g. viewer role 60 and sender role 20 adds the kick action; viewer 60 and sender 60
            // does not, since the comparison is strict.
            if ( self.roler >= 60 && self.roler > target.roler) {
                actions.add(SeatActions.kickoffLiveroom);
            }
            mDialog.show(actions, mMessage);
        }
    }
    
    /**
     * Static, so the measured size is shared by all instances for the life of the process.
     */
    private static float sTextSize = 0.001f; 
}
