package com.duowan.xgame.ui.messagecenter.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.duowan.xgame.module.datacenter.tables.JMessageCenterNotice;

import unnamed.TimeFormatter;

/**
 * One row of the message-center list, made by MessageCenterAdapter from a Context alone.
 */
public abstract class MainMessageCenterListItem extends FrameLayout {

    public MainMessageCenterListItem(Context context) {
        super(context);
    }

    /**
     * The row's swipe layout, or null when the row cannot be swiped open.
     */
    public abstract SwipeItemLayout getSwipeLayout();

    public abstract void update(int position, JMessageCenterNotice notice);

    /**
     * A row whose sender is received shows the count; a blocked one only shows a dot.
     */
    protected static void showUnread(TextView countView, View dotView, long unread, boolean receive) {
        countView.setText(String.valueOf(unread));
        countView.setVisibility(unread > 0 && receive ? VISIBLE : GONE);
        if (dotView != null) {
            dotView.setVisibility(unread > 0 && !receive ? VISIBLE : GONE);
        }
    }

    protected void showTime(TextView timeView, long seconds) {
        timeView.setText(seconds > 0 ? TimeFormatter.format(getContext(), seconds) : "");
    }
}
