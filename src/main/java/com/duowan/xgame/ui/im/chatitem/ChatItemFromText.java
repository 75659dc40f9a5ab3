/*
 * Renders one received text message row: child views are cached from the layout named by
 * getContentViewId, and each update fills the optional timestamp, the sender portrait, the text
 * content and, only for group messages, the sender nickname.
 */
package com.duowan.xgame.ui.im.chatitem;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.duowan.xgame.R;

import unnamed.TimeFormatter;

public class ChatItemFromText extends ChatItemView
{
    private ChatContentText mContentTextView;
    private ChatPortraitView mPortrait;
    private TextView mTimestamp;
    private TextView mName;

    public ChatItemFromText(Context context)
    {
        super(context);
    }

    @Override
    public void onCreateContentView()
    {
        mContentTextView = (ChatContentText) findViewById(R.id.chat_item_from_text_content);
        mPortrait = (ChatPortraitView) findViewById(R.id.chat_item_from_text_portrait);
        mTimestamp = (TextView) findViewById(R.id.chat_item_from_text_timestamp);
        mName = (TextView) findViewById(R.id.chat_item_from_text_name);
    }

    @Override
    public void updateInternal()
    {
        // The timestamp is shown only when the base class flag asks for it; otherwise GONE removes
        // its space.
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
        mContentTextView.update(mMessage);

        // Only group messages show a sender name, taken from the message's user info.
        if (mMessage.isGroupMsg())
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
        return R.layout.chat_item_from_text;
    }

    @Override
    public void release()
    {
        // Only the portrait is passed a release call here.
        mPortrait.release();
    }
}
