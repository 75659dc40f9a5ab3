/*
 * Displays one guild notice as a row with a date, the sender's nickname and the message text with
 * links made clickable. update writes the date, binds the sender's JUserInfo so onName can fill in
 * the name, and sets the linkified text. The same binder key is set to null on detach and rebound
 * from mUserInfo on attach.
 */
package com.duowan.xgame.ui.guild.view;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;

import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.LazyView;
import unnamed.SpanLinkifier;
import unnamed.SpanMatcher;
import unnamed.TimeFormatter;

public class GuildNoticeListItem extends RelativeLayout {
    LazyView<TextView> mTime;
    LazyView<TextView> mName;
    LazyView<TextView> mNotice;
    KvoBinder mBinder;
    JUserInfo mUserInfo;

    public GuildNoticeListItem(Context context) {
        super(context);

        initViews();
    }

    public GuildNoticeListItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    private void initViews() {
        mBinder = new KvoBinder(this);
        LayoutInflater.from(getContext()).inflate(R.layout.view_guild_noice_list_item, this);

        mTime = new LazyView<TextView>(this, R.id.vgnli_day);
        mName = new LazyView<TextView>(this, R.id.vgnli_name);
        mNotice = new LazyView<TextView>(this, R.id.hgif_announce_text);
    }

    public void update(JMessage message) {
        TimeFormatter time = TimeFormatter.of(message.timestamp());
        // Month and day are padded to two digits, so month 3 and day 7 become "03" and "07".
        mTime.get().setText(String.format("%1$d-%2$02d-%3$02d", time.getYear(), time.getMonth(), time.getDay()));
        mUserInfo = message.userinfo();
        // The class name is the key, so binding under it again in the attach and detach callbacks
        // replaces this binding.
        mBinder.bind(JUserInfo.class.getName(), mUserInfo);

        SpannableString sp = new SpannableString(message.localMessage.txt);
        // Links are added to the spannable in place before it is set on the view.
        SpanLinkifier.linkify(sp, new SpanMatcher());
        mNotice.get().setText(sp);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This rebinds the user the row had before it was detached. mUserInfo is null if update
        // has not run yet.
        mBinder.bind(JUserInfo.class.getName(), mUserInfo);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Binding null under the same key releases the user record while the row is off screen.
        mBinder.bind(JUserInfo.class.getName(), null);
        super.onDetachedFromWindow();
    }

    @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, thread = 1)
    public void onName(KvoEvent.KvoChange value) {
        mName.get().setText(value.castValue(String.class));
    }

}
