/*
 * Shows a video message on the sending side: portrait, video content, optional timestamp, and a
 * failed view plus sending spinner. updateInternal binds the message under "state" so
 * onMessageStateChanged toggles the two indicators on each send-state change; portrait, video and
 * failed view read the message directly. release frees the portrait and video views.
 */
package com.duowan.xgame.ui.im.chatitem;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JMessage;

import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.TimeFormatter;

/** 发送视频 */
public class ChatItemToVideo extends ChatItemView {

    private ChatPortraitView mPortrait;
    private ChatContentVideo mVideo;
    private TextView mTimestamp;
    private ChatFailedStateView mStateFailed;
    private ProgressBar mStateSending;

    private KvoBinder mBinder = new KvoBinder(this);

    public ChatItemToVideo(Context context) {
        super(context);
    }

    @Override
    public void onCreateContentView() {
        mPortrait = (ChatPortraitView) findViewById(R.id.chat_item_to_video_portrait);
        mVideo = (ChatContentVideo) findViewById(R.id.chat_item_to_video_view);
        mTimestamp = (TextView) findViewById(R.id.chat_item_to_video_timestamp);
        mStateFailed = (ChatFailedStateView) findViewById(R.id.chat_item_to_video_state_failed_view);
        mStateSending = (ProgressBar) findViewById(R.id.chat_item_to_video_state_sending_view);
    }

    @Override
    public void updateInternal() {
        // With mIsShowTimeStamp unset the timestamp is GONE, so it takes no room in the row.
        if (mIsShowTimeStamp) {
            mTimestamp.setText(TimeFormatter.format(getContext(), mMessage.timestamp()));
            mTimestamp.setVisibility(View.VISIBLE);
        } else {
            mTimestamp.setVisibility(View.GONE);
        }
        // Observes the current message's state under the key "state", which drives
        // onMessageStateChanged.
        mBinder.bind("state", mMessage);
        mPortrait.update(mMessage);
        mVideo.update(mMessage);
        mStateFailed.update(mMessage);
    }

    @KvoAnnotation(a = "state", c = JMessage.class, e = 1)
    public void onMessageStateChanged(KvoEvent.KvoChange c) {
        JMessage message = (JMessage) c.source;
        // 0 hides both indicators, 1 shows the sending spinner, 2 shows the failed view; other
        // values leave visibility untouched. Both use INVISIBLE, not GONE, so the row layout stays
        // fixed.
        switch(message.getSendState()) {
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
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.chat_item_to_video;
    }

    @Override
    public void release() {
        mPortrait.release();
        mVideo.release();
    }

}
