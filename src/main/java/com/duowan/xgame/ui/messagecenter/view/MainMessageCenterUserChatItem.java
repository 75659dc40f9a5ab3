/*
 * Builds one conversation row from its inflated layout and wires the swipe layout's content click
 * and the delete button to listeners made from this row. On each update the row clears its binder,
 * stores the new notice, snaps the swipe layout shut and posts a UserChatBindTask for that notice
 * to TaskScheduler. The nickname and portrait handlers react to JUserInfo changes, while the
 * message, time and unread handlers come from the base row. Static accessors let code outside the
 * class reach the binder, notice and swipe layout.
 */
package com.duowan.xgame.ui.messagecenter.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JMessageCenterNotice;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.base.view.ThumbnailView;

import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.TaskScheduler;
import unnamed.UserChatBindTask;
import unnamed.UserChatClickListener;
import unnamed.UserChatSwipeClickListener;

/**
 * Conversation with one user: portrait, nickname, last message, time and unread count. Swiping it
 * open shows a delete button that removes the conversation.
 */
public class MainMessageCenterUserChatItem extends MainMessageCenterListItem {
    /**
     * One static accessor per protected field, so code outside this class hierarchy can read them
     * without subclassing.
     */
    public static KvoBinder getBinderOf(MainMessageCenterUserChatItem item) {
        return item.mBinder;
    }

    public static JMessageCenterNotice getNotice(MainMessageCenterUserChatItem item) {
        return item.mNotice;
    }

    public static SwipeItemLayout getSwipeLayoutOf(MainMessageCenterUserChatItem item) {
        return item.mSwipeLayout;
    }

    public MainMessageCenterUserChatItem(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_main_messagecenter_userchat, this);
        mSwipeLayout = (SwipeItemLayout) findViewById(R.id.vmmu_swipe);
        mLogo = (ThumbnailView) findViewById(R.id.vmmu_logo);
        mName = (TextView) findViewById(R.id.vmmu_name);
        mTime = (TextView) findViewById(R.id.vmmu_time);
        mContent = (TextView) findViewById(R.id.vmmu_content);
        mUnread = (TextView) findViewById(R.id.vmmu_unread);
        mUnreceiveUnread = findViewById(R.id.vmmu_unreceive_unread);

        // SwipeItemLayout.setOnClickListener keeps this listener as its content click, which
        // performContentClick calls with the layout as the view.
        mSwipeLayout.setOnClickListener(new UserChatClickListener(this));
        // The delete button gets its own listener built from this row, separate from the content
        // click.
        findViewById(R.id.vmmu_delete).setOnClickListener(new UserChatSwipeClickListener(this));
    }

    @Override
    public void update(int position, JMessageCenterNotice notice) {
        // The binder is cleared before the new notice is stored and the bind task posted, so the
        // row does not carry bindings from its previous notice into the new one.
        mBinder.clear();
        mNotice = notice;
        // close() shuts the swipe layout at once and tells no delegate, so a recycled row that was
        // left swiped open shows closed for its new notice.
        mSwipeLayout.close();
        // Binding runs later on the scheduler. Until then, mNotice already holds the new notice,
        // and setNickname and the base setReceive read it.
        TaskScheduler.getInstance().post(2, new UserChatBindTask(this, notice));
    }

    @KvoAnnotation(name = JUserInfo.Kvo_nickname, targetClass = JUserInfo.class, thread = 1)
    public void setNickname(KvoEvent.KvoChange change) {
        // A missing nickname reads as the empty string and takes the xfrom branch below. With no
        // notice stored yet, the empty string is shown.
        String nick = change.getValue(String.class, "");
        // Until the user's info arrives, the row shows the sender id.
        mName.setText(TextUtils.isEmpty(nick) && mNotice != null ? mNotice.xfrom : nick);
    }

    @KvoAnnotation(name = JUserInfo.Kvo_logourl, targetClass = JUserInfo.class, thread = 1)
    public void setLogo(KvoEvent.KvoChange change) {
        // The logo URL defaults to the empty string when the change carries none, and is passed to
        // the ThumbnailView unchanged.
        mLogo.setImageURI(change.getValue(String.class, ""));
    }
}
