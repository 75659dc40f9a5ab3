/*
 * A chat list item whose content is a loading indicator; it binds no data, and show and hide
 * toggle the visibility of its first child.
 */
package com.duowan.xgame.ui.im.listview;

import android.content.Context;
import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.im.chatitem.ChatItemView;

public class ChatItemLoadingMore extends ChatItemView {

    public ChatItemLoadingMore(Context context) {
        super(context);
    }

    @Override
    public void updateInternal() {
        // DO NOTHING
    }

    @Override
    public int getContentViewId() {
        return R.layout.view_chat_item_loading_more;
    }

    public void show() {
        // Nothing happens if the item has no child yet.
        View vv = getChildAt(0);
        if (vv != null)
            vv.setVisibility(VISIBLE);
    }

    public void hide() {
        View vv = getChildAt(0);
        if (vv != null)
            vv.setVisibility(GONE);
    }

}
