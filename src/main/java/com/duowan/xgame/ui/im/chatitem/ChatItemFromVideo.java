/*
 * Renders one received video message row: child views are cached from the layout named by
 * getContentViewId, and each update fills the optional timestamp, the sender portrait, the video
 * content and, for group messages only, the sender nickname.
 */
package com.duowan.xgame.ui.im.chatitem;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.duowan.xgame.R;

import unnamed.TimeFormatter;

/**
 * 收到的视频消息UI
 */
public class ChatItemFromVideo extends ChatItemView
{
    private TextView mTimestamp;
    private ChatPortraitView mPortrait;
    private ChatContentVideo mVideo;
    private TextView mName;

    public ChatItemFromVideo(Context context)
    {
        super(context);
    }

    @Override
    public void onCreateContentView()
    {
        mPortrait = (ChatPortraitView) findViewById(R.id.chat_item_from_video_portrait);
        mVideo = (ChatContentVideo) findViewById(R.id.chat_item_from_video_view);
        mTimestamp = (TextView) findViewById(R.id.chat_item_from_video_timestamp);
        mName = (TextView) findViewById(R.id.chat_item_from_video_name);
    }

    @Override
    public void updateInternal()
    {
        // With the timestamp flag off the view is set GONE, so it takes no room in the row.
        if (mIsShowTimeStamp)
        {
            mTimestamp.setText(TimeFormatter.formatTimestamp(getContext(), mMessage.timestamp()));
            mTimestamp.setVisibility(View.VISIBLE);
        }
        else
        {
            mTimestamp.setVisibility(View.GONE);
        }

        mPortrait.update(mMessage);
        mVideo.update(mMessage);
        
        // The nickname row is shown only for group messages and comes from the message's user
        // info.
        if(mMessage.isGroupMsg())
        {
            mName.setVisibility(View.VISIBLE);
            mName.setText(mMessage.userinfo().nickname);
        }
        else
        {
            mName.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentViewId()
    {
        return R.layout.chat_item_from_video;
    }

    @Override
    public void release()
    {
        // Releases both child views that updateInternal passed the message to.
        mPortrait.release();
        mVideo.release();
    }
}
