/*
 * Shows a single-article public message: title, summary and a banner image taken from the first
 * PubInfo, with a timestamp shown or removed according to mIsShowTimeStamp. The whole content area
 * carries one click listener built around this view.
 */
package com.duowan.xgame.ui.im.chatitem;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.xgame.R;
import com.duowan.xgame.module.message.MessageDef;
import com.duowan.xgame.ui.base.view.AsyncImageView;

import unnamed.DensityUtil;
import unnamed.PubSingleImageClickListener;
import unnamed.ScreenMetrics;
import unnamed.TimeFormatter;

public class ChatItemPubSingleImage extends ChatItemView {

    private TextView mTimeStamp;
    private TextView mContent;
    private AsyncImageView mLogo;
    private TextView mTitle;

    public ChatItemPubSingleImage(Context context) {
        super(context);
    }

    @Override
    public void onCreateContentView() {
        mTimeStamp = (TextView) findViewById(R.id.cipsi_timestamp);
        mContent = (TextView) findViewById(R.id.cipsi_content);
        mLogo = (AsyncImageView) findViewById(R.id.cipsi_logo);
        mTitle = (TextView) findViewById(R.id.cipsi_title);
        
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLogo.getLayoutParams();
        // Same 640:290 banner formula as the multi-image item; the cast is to LinearLayout params
        // because the banner's parent here is a LinearLayout.
        params.height = (ScreenMetrics.minSide - DensityUtil.dipToPx(40)) * 290 / 640;
        mLogo.setLayoutParams(params);
        findViewById(R.id.cipsi_content_layout).setOnClickListener(new PubSingleImageClickListener(this));
    }

    @Override
    public void updateInternal() {
        if (mIsShowTimeStamp) {
            mTimeStamp.setText(TimeFormatter.format(getContext(), mMessage.timestamp()));
            mTimeStamp.setVisibility(View.VISIBLE);
        } else {
            mTimeStamp.setVisibility(View.GONE);
        }
        
        // Only the first entry is shown; further entries are ignored, and an empty array or image
        // list throws.
        MessageDef.PubInfo info = mMessage.localMessage.pub[0];
        mContent.setText(info.summary);
        mLogo.setImageURI(info.images[0]);
        mTitle.setText(info.title);
    }


    @Override
    public int getContentViewId() {
        return R.layout.chat_item_pub_single_image;
    }

}
