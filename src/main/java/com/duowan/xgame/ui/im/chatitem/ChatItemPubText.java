/*
 * Shows a text-only public message: the summary of the first PubInfo in a clickable text view,
 * with the timestamp shown or removed according to mIsShowTimeStamp.
 */
package com.duowan.xgame.ui.im.chatitem;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.duowan.xgame.R;

import unnamed.PubTextClickListener;
import unnamed.TimeFormatter;

public class ChatItemPubText extends ChatItemView {

    private TextView mTimestamp;
    private TextView mContent;
    
    public ChatItemPubText(Context context) {
        super(context);
    }

    @Override
    public void onCreateContentView() {
        mTimestamp = (TextView) findViewById(R.id.chat_item_pub_text_timestamp);
        mContent = (TextView) findViewById(R.id.chat_item_pub_text_content);
        mContent.setOnClickListener(new PubTextClickListener(this));
    }

    @Override
    public void updateInternal() {
        if (mIsShowTimeStamp) {
            mTimestamp.setText(TimeFormatter.format(getContext(), mMessage.timestamp()));
            mTimestamp.setVisibility(View.VISIBLE);
        } else {
            mTimestamp.setVisibility(View.GONE);
        }
        
        // Only pub[0] is read; the array must not be empty.
        mContent.setText(mMessage.localMessage.pub[0].summary);
    }

    @Override
    public int getContentViewId() {
        return R.layout.chat_item_pubtext;
    }

}
