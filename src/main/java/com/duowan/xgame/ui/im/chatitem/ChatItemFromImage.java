/*
 * Renders one received image message row: it caches its child views from the layout named by
 * getContentViewId, then on each update fills the optional timestamp, the sender portrait, the
 * image and, for group messages only, the sender nickname.
 */
package com.duowan.xgame.ui.im.chatitem;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.duowan.xgame.R;

import unnamed.TimeFormatter;

/**
 * 收到的图片消息UI
 */
public class ChatItemFromImage extends ChatItemView
{
    private TextView mTimestamp;
    private ChatPortraitView mPortrait;
    private ChatContentImage mImage;
    private TextView mName;

    public ChatItemFromImage(Context context)
    {
        super(context);
    }

    @Override
    public void onCreateContentView()
    {
        mPortrait = (ChatPortraitView) findViewById(R.id.chat_item_from_image_portrait);
        mImage = (ChatContentImage) findViewById(R.id.chat_item_from_image_view);
        mTimestamp = (TextView) findViewById(R.id.chat_item_from_image_timestamp);
        mName = (TextView) findViewById(R.id.chat_item_from_image_name);
    }

    @Override
    public void updateInternal()
    {
        // GONE rather than INVISIBLE, so a hidden timestamp takes no space in the row.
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
        mImage.update(mMessage);
        
        // Private chats hide the name; group rows read the nickname from the message's user info.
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
        return R.layout.chat_item_from_image;
    }

    @Override
    public void release()
    {
        // Releases both child views that were handed the message in updateInternal.
        mPortrait.release();
        mImage.release();
    }
}
