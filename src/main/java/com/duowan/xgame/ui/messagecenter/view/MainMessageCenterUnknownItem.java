package com.duowan.xgame.ui.messagecenter.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JMessageCenterNotice;

import unnamed.KvoBinder;
import unnamed.KvoEvent;

/**
 * Row for a notice of a special group or of a format the list does not know. It shows the notice
 * alone and cannot be swiped.
 */
public class MainMessageCenterUnknownItem extends MainMessageCenterListItem {
    private KvoBinder mBinder = new KvoBinder(this);

    private TextView mName;
    private TextView mTime;
    private TextView mContent;
    private TextView mUnread;

    public MainMessageCenterUnknownItem(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_main_messagecenter_publicaccount, this);
        mName = (TextView) findViewById(R.id.vmmp_name);
        mTime = (TextView) findViewById(R.id.vmmp_time);
        mContent = (TextView) findViewById(R.id.vmmp_content);
        mUnread = (TextView) findViewById(R.id.vmmp_unread);
    }

    @Override
    public SwipeItemLayout getSwipeLayout() {
        return null;
    }

    @Override
    public void update(int position, JMessageCenterNotice notice) {
        mName.setText(notice.xfrom);
        mBinder.bind("notice", notice);
    }

    @KvoAnnotation(name = JMessageCenterNotice.Kvo_message, targetClass = JMessageCenterNotice.class, thread = 1)
    public void setMessage(KvoEvent.KvoChange change) {
        mContent.setText(change.getValue(String.class, ""));
    }

    @KvoAnnotation(name = JMessageCenterNotice.Kvo_timeStamp, targetClass = JMessageCenterNotice.class, thread = 1)
    public void setTime(KvoEvent.KvoChange change) {
        showTime(mTime, change.getValue(Long.class, 0L));
    }

    @KvoAnnotation(name = JMessageCenterNotice.Kvo_unread, targetClass = JMessageCenterNotice.class, thread = 1)
    public void setUnread(KvoEvent.KvoChange change) {
        showUnread(mUnread, null, change.getValue(Long.class, 0L), true);
    }
}
