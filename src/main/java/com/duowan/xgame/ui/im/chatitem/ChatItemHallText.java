/*
 * Renders a hall text message with portrait, sender name, emoji text and time. Name colour,
 * portrait image and nickname are pushed in by KVO callbacks on the sender's JUserInfo through a
 * lazily created binder. Each update clears the binder before binding the current sender. release
 * clears the binder, drops it and releases the portrait.
 */
package com.duowan.xgame.ui.im.chatitem;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.base.view.SpannableTextView;

import unnamed.HallTextNameClickListener;
import unnamed.HallTextWordLongClickListener;
import unnamed.TimeFormatter;
import unnamed.KvoEvent;
import unnamed.KvoBinder;

public class ChatItemHallText extends ChatItemView {

    private KvoBinder mBinder;
    private TextView mName;
    private ChatPortraitView mPortrait;
    private TextView mTime;
    private SpannableTextView mWord;

    public ChatItemHallText(Context context) {
        super(context);
    }

    @Override
    public void updateInternal() {
        if (mBinder == null) {
            mBinder = new KvoBinder(this);
        }
        // Clearing first stops changes to the previously shown sender from reaching this view once
        // it shows another message.
        mBinder.clearAll();
        mPortrait.update(mMessage);
        mName.setOnClickListener(mNameClickListener);
        JUserInfo info = mMessage.userinfo();
        // Binding the user info lets the sex, logourl and nickname handlers fill in the name
        // colour, portrait and name.
        mBinder.bind(JUserInfo.class.getName(), info);
        String str = mMessage.localMessage.txt;
        // A message with no text is shown as empty instead of passing null to setEmojiText.
        if (str == null) {
            str = "";
        }
        mWord.setEmojiText(str);
        mWord.setOnLongClickListener(mWordLongClickListener);
        mTime.setText(TimeFormatter.format(getContext(), mMessage.timestamp()));
    }

    @Override
    public void onCreateContentView() {
        super.onCreateContentView();
        mName = (TextView) findViewById(R.id.vciht_name);
        mWord = (SpannableTextView) findViewById(R.id.vciht_word);
        mPortrait = (ChatPortraitView) findViewById(R.id.vciht_logo);
        mTime = (TextView) findViewById(R.id.vciht_time);
    }

    @Override
    public int getContentViewId() {
        return R.layout.view_chat_item_hall_text;
    }

    /*
     * user name click
     */
    private View.OnClickListener mNameClickListener = new HallTextNameClickListener(this);

    @KvoAnnotation(name = "sex", targetClass = JUserInfo.class, options = 1)
    public void setNameColor(KvoEvent.KvoChange kvoChange) {
        // The female colour is the default: only a sex value of 2 picks the male colour, so a
        // missing value (0) shows as female.
        int color = R.color.text_show_chat_user_name_female;
        if (kvoChange.getValue(Integer.class, 0) == 2) {
            color = R.color.text_show_chat_user_name_male;
        }
        mName.setTextColor(getResources().getColor(color));
    }

    @KvoAnnotation(name = "logourl", targetClass = JUserInfo.class, options = 1)
    public void setLogo(KvoEvent.KvoChange kvoChange) {
        mPortrait.setImageURI(kvoChange.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, options = 1)
    public void setName(KvoEvent.KvoChange kvoChange) {
        mName.setText(kvoChange.getValue(String.class, ""));
    }

    @Override
    public void release() {
        // The null check allows release before any update, or a second release, without failing.
        if (mBinder != null) {
            mBinder.clearAll();
            mBinder = null;
        }
        mPortrait.release();
    }
    
    private View.OnLongClickListener mWordLongClickListener = new HallTextWordLongClickListener(this);
}
