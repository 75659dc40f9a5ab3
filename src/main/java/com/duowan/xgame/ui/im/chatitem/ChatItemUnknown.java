/*
 * Placeholder row for messages of an unrecognized type: it inflates a fixed layout and binds no
 * message data.
 */
package com.duowan.xgame.ui.im.chatitem;

import android.content.Context;

import com.duowan.xgame.R;

/** 未知消息 */
public class ChatItemUnknown  extends ChatItemView {

    public ChatItemUnknown(Context context) {
        super(context);
    }

    /**
     * Intentionally empty, so the row looks the same for every message it shows.
     */
    @Override
    public void updateInternal() {
    }

    @Override
    public int getContentViewId() {
        return R.layout.chat_item_unknown;
    }
}
