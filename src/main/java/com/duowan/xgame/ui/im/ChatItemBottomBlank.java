/*
 * A blank footer item with no content to update: it adds 10dp of top and bottom padding below a
 * chat list.
 */
package com.duowan.xgame.ui.im;

import android.content.Context;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.im.chatitem.ChatItemView;

import unnamed.DensityUtil;

public class ChatItemBottomBlank extends ChatItemView {
    public ChatItemBottomBlank(Context context) {
        super(context);
    }

    @Override
    public void onCreateContentView() {
        setPadding(0, DensityUtil.dip2px(getContext(), 10.0F), 0, DensityUtil.dip2px(getContext(), 10.0F));
    }

    @Override
    public void updateInternal() {
    }

    @Override
    public int getContentViewId() {
        return R.layout.chat_item_bottom_blank;
    }
}
