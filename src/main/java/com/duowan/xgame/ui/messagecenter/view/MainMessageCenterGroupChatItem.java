/*
 * Conversation row whose constructor fills the base class's view fields and sets two listeners:
 * GroupChatClickListener on the row and GroupChatSwipeClickListener on the delete button. update
 * clears the binder, stores the notice, closes the swipe and posts a GroupChatBindTask to
 * TaskScheduler queue 2. The annotated methods then write the name and logo changes of a
 * JGroupInfo on thread 1. Unlike the apply rows, they write empty values too.
 */
package com.duowan.xgame.ui.messagecenter.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JMessageCenterNotice;
import com.duowan.xgame.ui.base.view.ThumbnailView;

import unnamed.GroupChatBindTask;
import unnamed.GroupChatClickListener;
import unnamed.GroupChatSwipeClickListener;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.TaskScheduler;

/**
 * Conversation of a group: logo, name, last message, time and unread count. Swiping it open shows
 * a delete button that removes the conversation.
 */
public class MainMessageCenterGroupChatItem extends MainMessageCenterListItem {
    public static KvoBinder getBinder(MainMessageCenterGroupChatItem item) {
        return item.mBinder;
    }

    public static JMessageCenterNotice getNotice(MainMessageCenterGroupChatItem item) {
        return item.mNotice;
    }

    /**
     * This exposes the swipe layout so code outside the row can open or close it.
     */
    public static SwipeItemLayout getSwipeLayoutOf(MainMessageCenterGroupChatItem item) {
        return item.mSwipeLayout;
    }

    public MainMessageCenterGroupChatItem(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_main_messagecenter_groupchat, this);
        mSwipeLayout = (SwipeItemLayout) findViewById(R.id.vmmg_swipe);
        mLogo = (ThumbnailView) findViewById(R.id.vmmg_logo);
        mName = (TextView) findViewById(R.id.vmmg_name);
        mTime = (TextView) findViewById(R.id.vmmg_time);
        mContent = (TextView) findViewById(R.id.vmmg_content);
        mUnread = (TextView) findViewById(R.id.vmmg_unread);

        mSwipeLayout.setOnClickListener(new GroupChatClickListener(this));
        // Only the delete button that swiping reveals gets this listener.
        findViewById(R.id.vmmg_delete).setOnClickListener(new GroupChatSwipeClickListener(this));
    }

    @Override
    public void update(int position, JMessageCenterNotice notice) {
        mBinder.clear();
        mNotice = notice;
        // The swipe is closed on rebind so that a recycled row never shows up with its previous
        // delete button open.
        mSwipeLayout.close();
        TaskScheduler.getInstance().post(2, new GroupChatBindTask(this, notice));
    }

    @KvoAnnotation(name = JGroupInfo.Kvo_name, targetClass = JGroupInfo.class, thread = 1)
    public void setName(KvoEvent.KvoChange change) {
        String name = change.getValue(String.class, "");
        // An empty name never keeps the old text. It falls back to the notice's xfrom, or to empty
        // text when no notice is set.
        mName.setText(TextUtils.isEmpty(name) && mNotice != null ? mNotice.xfrom : name);
    }

    @KvoAnnotation(name = JGroupInfo.Kvo_logourl, targetClass = JGroupInfo.class, thread = 1)
    public void setLogo(KvoEvent.KvoChange change) {
        // An empty URL is passed on as well.
        mLogo.setImageURI(change.getValue(String.class, ""));
    }
}
