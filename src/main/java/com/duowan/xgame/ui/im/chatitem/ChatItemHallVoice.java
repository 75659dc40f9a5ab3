/*
 * Renders a hall voice message with portrait, name, time, the voice content and send-state
 * indicators. The binder watches the sender's JUserInfo for name, colour and portrait. It also
 * watches the message itself under the key "state", so onMessageStateChanged can toggle the
 * sending spinner and the failed marker. The voice content and failed view also get the message
 * directly on each update. release clears the binder and releases the portrait and voice content.
 */
package com.duowan.xgame.ui.im.chatitem;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;

import unnamed.HallVoiceNameClickListener;
import unnamed.TimeFormatter;
import unnamed.KvoEvent;
import unnamed.KvoBinder;

public class ChatItemHallVoice extends ChatItemView {

    private KvoBinder mBinder;
    private ChatContentVoice mContentVoice;
    private ChatFailedStateView mStateFailed;
    private ProgressBar mStateSending;
    private TextView mTime;

    private TextView mName;
    private ChatPortraitView mPortrait;

    public ChatItemHallVoice(Context context) {
        super(context);
    }

    @Override
    public void updateInternal() {
        // The binder is created on first update and then reused for later messages.
        if (mBinder == null) {
            mBinder = new KvoBinder(this);
        }

        mPortrait.update(mMessage);

        mName.setOnClickListener(mNameClickListener);
        JUserInfo user = mMessage.userinfo();
        mBinder.bind(JUserInfo.class.getName(), user);
        // Binding the message lets the JMessage "state" handler below receive its send-state
        // changes.
        mBinder.bind("state", mMessage);
        mTime.setText(TimeFormatter.format(getContext(), mMessage.timestamp()));
        mContentVoice.update(mMessage);
        // The failed view receives the message itself as well as having its visibility driven by
        // the state handler.
        mStateFailed.update(mMessage);
    }

    @KvoAnnotation(name = "state", targetClass = JMessage.class, options = 1)
    public void onMessageStateChanged(KvoEvent.KvoChange kvoChange) {
        // The state is read from the changed message itself rather than from the change value.
        JMessage msg = (JMessage) kvoChange.source;
        int sendState = msg.getSendState();
        // 0 hides both indicators, 1 shows only the spinner, and 2 shows only the failed marker.
        // Other values leave visibility as it was. INVISIBLE keeps the indicators' space so the
        // row does not shift.
        switch (sendState) {
        case 0:
            mStateFailed.setVisibility(View.INVISIBLE);
            mStateSending.setVisibility(View.INVISIBLE);
            break;
        case 1:
            mStateFailed.setVisibility(View.INVISIBLE);
            mStateSending.setVisibility(View.VISIBLE);
            break;
        case 2:
            mStateFailed.setVisibility(View.VISIBLE);
            mStateSending.setVisibility(View.INVISIBLE);
            break;
        default:
            break;
        }
    }

    @Override
    public void onCreateContentView() {
        super.onCreateContentView();
        mContentVoice = (ChatContentVoice) findViewById(R.id.vcihv_voice);
        mName = (TextView) findViewById(R.id.vcihv_name);
        mPortrait = (ChatPortraitView) findViewById(R.id.vcihv_logo);
        mTime = (TextView) findViewById(R.id.vcihv_time);
        mStateSending = (ProgressBar) findViewById(R.id.vcihv_state);
        mStateFailed = (ChatFailedStateView) findViewById(R.id.vcihv_fail_view);
    }

    /*
     * user name click
     */
    private View.OnClickListener mNameClickListener = new HallVoiceNameClickListener(this);

    @Override
    public void release() {
        // The null check makes release harmless before the first update or when called twice.
        if (mBinder != null) {
            mBinder.clearAll();
            mBinder = null;
        }

        mPortrait.release();
        mContentVoice.release();
    }

    @Override
    public int getContentViewId() {
        return R.layout.view_chat_item_hall_voice;
    }

    @KvoAnnotation(name = "sex", targetClass = JUserInfo.class, options = 1)
    public void setNameColor(KvoEvent.KvoChange kvoChange) {
        int color = R.color.text_show_chat_user_name_female;
        // Same rule as the text item: only 2 picks the male colour, and anything else, including a
        // missing 0, gets the female colour.
        if (kvoChange.getValue(Integer.class, 0) == 2) {
            color = R.color.text_show_chat_user_name_male;
        }
        mName.setTextColor(getResources().getColor(color));
    }

    @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, options = 1)
    public void setName(KvoEvent.KvoChange kvoChange) {
        mName.setText(kvoChange.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "logourl", targetClass = JUserInfo.class, options = 1)
    public void setLogo(KvoEvent.KvoChange kvoChange) {
        mPortrait.setImageURI(kvoChange.getValue(String.class, ""));
    }
}
