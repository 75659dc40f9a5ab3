package com.duowan.xgame.ui.messagecenter.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.datacenter.tables.JMessageCenterNotice;
import com.duowan.xgame.module.message.MessageDef;
import com.duowan.xgame.module.messagecenter.MessageCenterModuleData.MessageNoticeKeyFormat;
import com.duowan.xgame.ui.base.view.ThumbnailView;

import protocol.GroupMsg;
import protocol.UserMsg;
import unnamed.ChatMessageHelper;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.ReceiveSpecificUserModel;
import unnamed.TimeFormatter;

/**
 * One row of the message-center list, made by MessageCenterAdapter from a Context alone. A row
 * shows its notice's last message, time and unread count; one whose sender is bound as "receive"
 * shows the count only while that sender is received.
 */
public abstract class MainMessageCenterListItem extends FrameLayout {
    protected KvoBinder mBinder = new KvoBinder(this);
    protected JMessageCenterNotice mNotice;
    protected boolean mReceive = true;

    protected SwipeItemLayout mSwipeLayout;
    protected ThumbnailView mLogo;
    protected TextView mName;
    protected TextView mTime;
    protected TextView mContent;
    protected TextView mUnread;
    protected View mUnreceiveUnread;

    public MainMessageCenterListItem(Context context) {
        super(context);
    }

    /**
     * The row's swipe layout, or null when the row cannot be swiped open.
     */
    public SwipeItemLayout getSwipeLayout() {
        return mSwipeLayout;
    }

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

    @KvoAnnotation(name = JMessageCenterNotice.Kvo_bytes, targetClass = JMessageCenterNotice.class, thread = 1)
    public void setMessage(KvoEvent.KvoChange change) {
        JMessageCenterNotice notice = (JMessageCenterNotice) change.source;
        MessageDef.LocalMessage last = MessageNoticeKeyFormat.group.getPrefix().equals(notice.xformat)
                ? notice.localMessage(GroupMsg.class) : notice.localMessage(UserMsg.class);
        mContent.setText(last != null ? ChatMessageHelper.describeMessage(last) : "");
    }

    @KvoAnnotation(name = JMessageCenterNotice.Kvo_timeStamp, targetClass = JMessageCenterNotice.class, thread = 1)
    public void setTime(KvoEvent.KvoChange change) {
        showTime(mTime, change.getValue(Long.class, 0L));
    }

    @KvoAnnotation(name = JMessageCenterNotice.Kvo_unread, targetClass = JMessageCenterNotice.class, thread = 1)
    public void setUnread(KvoEvent.KvoChange change) {
        showUnread(mUnread, mUnreceiveUnread, change.getValue(Long.class, 0L), mReceive);
    }

    @KvoAnnotation(name = "receive", targetClass = ReceiveSpecificUserModel.class, thread = 1)
    public void setReceive(KvoEvent.KvoChange change) {
        mReceive = change.getValue(Boolean.class, true);
        showUnread(mUnread, mUnreceiveUnread, mNotice != null ? mNotice.unread : 0, mReceive);
    }
}
