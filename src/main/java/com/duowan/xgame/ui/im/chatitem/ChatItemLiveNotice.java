/*
 * Shows a one-line live notice made of the sender's nickname and the message text. If the sender's
 * info has neither nickname nor logo, an E_EmptyUserInfo event is sent with the uid and the info
 * is bound. A later nickname change then rebuilds the line through onUserNameChanged.
 */
package com.duowan.xgame.ui.im.chatitem;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;

import unnamed.EventCenter;
import unnamed.KvoEvent;
import unnamed.KvoBinder;

public class ChatItemLiveNotice extends ChatItemView {
    private TextView mText;
    private KvoBinder mBinder = new KvoBinder(this);

    public ChatItemLiveNotice(Context context) {
        super(context);
    }

    @Override
    public void onCreateContentView() {
        mText = (TextView) findViewById(R.id.ciln_text);
    }

    @Override
    public void updateInternal() {
        // Clearing first stops a previous sender's nickname changes from rewriting this item.
        mBinder.clearAll();
        if (mMessage != null) {
            JUserInfo info = mMessage.userinfo();
            // Only when both fields are empty is the user info requested and watched; if either is
            // present, no watch is set up.
            if ((TextUtils.isEmpty(info.nickname)) && (TextUtils.isEmpty(info.logourl))) {
                EventCenter.send("E_EmptyUserInfo", info.uid);
                mBinder.bind("userInfo", info);
            }
            init();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.chat_item_live_notice;
    }

    @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, options = 1)
    public void onUserNameChanged(KvoEvent.KvoChange kvoChange) {
        String str = kvoChange.getValue(String.class, "");
        // Empty names are ignored, so the uid fallback stays shown.
        if (!TextUtils.isEmpty(str)) {
            init();
        }
    }

    private void init() {
        String str1 = mMessage.userinfo().nickname;
        String str2 = mMessage.localMessage.txt;
        String str3;
        if (!TextUtils.isEmpty(str1)) {
            str3 = str1 + " " + str2;
        } else {
            // The fallback has no separator: uid 42 with text "joined" becomes "42joined", while a
            // nickname "Ann" gives "Ann joined".
            str3 = mMessage.uid() + str2;
        }
        mText.setText(str3);
    }
}
