/*
 * One row of a multi-article public message: it inflates its own layout into itself when
 * constructed, and update shows the entry's title, first image and divider line. The PubInfo
 * passed to update is kept so the click listener set on the content layout can read it through the
 * static getInfo.
 */
package com.duowan.xgame.ui.im.chatitem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.xgame.R;
import com.duowan.xgame.module.message.MessageDef;
import com.duowan.xgame.ui.base.view.AsyncImageView;

import unnamed.PubMultiImageItemClickListener;

public class ChatItemPubMultiImageItem extends RelativeLayout {

    private MessageDef.PubInfo mInfo;
    private TextView mTitle;
    private View mLine;
    private AsyncImageView mLogo;

    public ChatItemPubMultiImageItem(Context context) {
        super(context);
        initViews();
    }
    
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.chat_item_pub_multi_image_item, this);
        mTitle = (TextView)findViewById(R.id.cipmii_title);
        mLine = findViewById(R.id.cipmii_line);
        mLogo = (AsyncImageView)findViewById(R.id.cipmii_logo);
        findViewById(R.id.cipmii_content_layout).setOnClickListener(new PubMultiImageItemClickListener(this));
    }

    public void update(MessageDef.PubInfo info, boolean isShowLine) {
        mInfo = info;
        // INVISIBLE rather than GONE keeps the divider's space, so the first row lays out at the
        // same height as the others.
        mLine.setVisibility(isShowLine?View.VISIBLE: View.INVISIBLE);
        mTitle.setText(info.title);
        // The entry must carry at least one image, or this throws.
        mLogo.setImageURI(info.images[0]);
    }

    /**
     * Returns the entry from the latest update call, or null if update has not run yet.
     */
    public static MessageDef.PubInfo getInfo(ChatItemPubMultiImageItem obj) {
        return obj.mInfo;
    }
}
