/*
 * Shows a multi-article public message: the first PubInfo fills the title and the large banner,
 * and each remaining entry becomes one ChatItemPubMultiImageItem row in mContentLayout. On every
 * update the existing rows are reused in order, missing rows are created and surplus rows removed,
 * leaving exactly pub.length - 1 children. The timestamp is shown only when mIsShowTimeStamp is
 * set.
 */
package com.duowan.xgame.ui.im.chatitem;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.xgame.R;
import com.duowan.xgame.module.message.MessageDef;
import com.duowan.xgame.ui.base.view.AsyncImageView;

import unnamed.DensityUtil;
import unnamed.PubMultiImageClickListener;
import unnamed.ScreenMetrics;
import unnamed.TimeFormatter;

public class ChatItemPubMultiImage extends ChatItemView {

    private TextView mTitle;
    private AsyncImageView mLogo;
    private LinearLayout mContentLayout;
    private TextView mTimestamp;

    public ChatItemPubMultiImage(Context context) {
        super(context);
    }

    @Override
    public void onCreateContentView() {
        mTimestamp = (TextView) findViewById(R.id.chat_item_pub_multi_image_timestamp);
        mTitle = (TextView) findViewById(R.id.chat_item_pub_multi_image_title);
        mLogo = (AsyncImageView) findViewById(R.id.chat_item_pub_multi_image_logo);
        mContentLayout = (LinearLayout) findViewById(R.id.chat_item_pub_multi_image_content_layout);
        
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLogo.getLayoutParams();
        // Banner height keeps a 640:290 ratio over the screen's shorter side minus 40dp; e.g.
        // 720px minus 120px (40dp at density 3) gives 600 * 290 / 640 = 271 after integer
        // division.
        params.height = (ScreenMetrics.minSide - DensityUtil.dipToPx(40)) * 290 / 640;
        
        mLogo.setLayoutParams(params);
        mLogo.setOnClickListener(new PubMultiImageClickListener(this));
    }

    @Override
    public void updateInternal() {
        if (mIsShowTimeStamp) {
            mTimestamp.setText(TimeFormatter.format(getContext(), mMessage.timestamp()));
            mTimestamp.setVisibility(View.VISIBLE);
        } else {
            mTimestamp.setVisibility(View.GONE);
        }
        
        // pub and pub[0].images must each hold at least one element, or the indexing below throws.
        MessageDef.PubInfo[] pub = mMessage.localMessage.pub;
        mTitle.setText(pub[0].title);
        mLogo.setImageURI(pub[0].images[0]);
        final int count = mContentLayout.getChildCount();
        final int listCount = pub.length -1; 
        // E.g. 5 existing rows and 3 entries: listCount 2, commonCount 2, two rows updated, none
        // added, and three removed by the last loop.
        final int commonCount = Math.min(listCount, count);
        
        ChatItemPubMultiImageItem item;
        for(int i =0; i<commonCount; ++i) {
            item = (ChatItemPubMultiImageItem)mContentLayout.getChildAt(i);
            // Rows map to pub entries shifted by one because pub[0] is the banner; only the first
            // row hides its divider.
            item.update(pub[i + 1], i != 0);
        }
        for(int i = commonCount; i<pub.length - 1; ++i) {
            item = new ChatItemPubMultiImageItem(getContext());
            mContentLayout.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            item.update(pub[i + 1], i != 0);
        }
        // remaining children shift down after each removal
        for(int i = commonCount; i <count; ++i) {
            mContentLayout.removeViewAt(commonCount);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.chat_item_pub_multi_image;
    }

}
