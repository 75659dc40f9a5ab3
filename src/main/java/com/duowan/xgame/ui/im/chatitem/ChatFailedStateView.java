/*
 * An image view that keeps the chat message it stands for, so the FailedStateClickListener
 * attached by each constructor can read it through getMessage().
 */
package com.duowan.xgame.ui.im.chatitem;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.duowan.xgame.module.datacenter.tables.JMessage;

import unnamed.FailedStateClickListener;

public class ChatFailedStateView extends ImageView {
    private JMessage mMessage;

    // Accessor used by the click listener.
    public static JMessage getMessage(ChatFailedStateView view) {
        return view.mMessage;
    }

    public ChatFailedStateView(Context context) {
        super(context);
        bindClickListener();
    }

    public ChatFailedStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindClickListener();
    }

    public ChatFailedStateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bindClickListener();
    }

    private void bindClickListener() {
        setOnClickListener(new FailedStateClickListener(this));
    }

    /**
     * Only records the message and changes no image; a click before the first update sees null.
     */
    public void update(JMessage msg) {
        mMessage = msg;
    }
}
