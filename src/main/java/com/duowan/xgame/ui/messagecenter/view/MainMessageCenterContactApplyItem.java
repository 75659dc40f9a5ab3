/*
 * Message-center row whose constructor fills the base class's view fields from its layout and
 * routes row taps to ContactApplyClickListener. update resets the binder, keeps the new notice for
 * the accessors and posts a ContactApplyBindTask to TaskScheduler queue 2. The two annotated
 * methods take nickname and portrait changes of a JUserInfo on thread 1 and write them only when
 * non-empty.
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

import unnamed.ContactApplyClickListener;
import unnamed.ContactApplyBindTask;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.TaskScheduler;

/**
 * Row of the contact helper (sender 10001), which gathers contact applications; a tap opens their list. The helper's own name and portrait stay until its user info brings others.
 */
public class MainMessageCenterContactApplyItem extends MainMessageCenterListItem {
    public static KvoBinder getBinder(MainMessageCenterContactApplyItem item) {
        return item.mBinder;
    }

    public static JMessageCenterNotice getNotice(MainMessageCenterContactApplyItem item) {
        return item.mNotice;
    }

    public MainMessageCenterContactApplyItem(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_main_messagecenter_contactapply, this);
        mSwipeLayout = (SwipeItemLayout) findViewById(R.id.vmmua_swipe);
        mLogo = (ThumbnailView) findViewById(R.id.vmmua_logo);
        mName = (TextView) findViewById(R.id.vmmua_name);
        mTime = (TextView) findViewById(R.id.vmmua_time);
        mContent = (TextView) findViewById(R.id.vmmua_content);
        mUnread = (TextView) findViewById(R.id.vmmua_unread);
        mUnreceiveUnread = findViewById(R.id.vmmua_unreceive_unread);

        mSwipeLayout.setOnClickListener(new ContactApplyClickListener(this));
    }

    @Override
    public void update(int position, JMessageCenterNotice notice) {
        // A recycled row clears its binder before it takes the new notice and posts the bind task.
        mBinder.clear();
        mNotice = notice;
        // Nothing on screen changes in this call; the name and logo change only when the methods
        // below run.
        TaskScheduler.getInstance().post(2, new ContactApplyBindTask(this, notice));
    }

    @KvoAnnotation(name = JUserInfo.Kvo_nickname, targetClass = JUserInfo.class, thread = 1)
    public void setNickname(KvoEvent.KvoChange change) {
        String nick = change.getValue(String.class, "");
        // An empty or missing nickname leaves the current name in place.
        if (!TextUtils.isEmpty(nick)) {
            mName.setText(nick);
        }
    }

    @KvoAnnotation(name = JUserInfo.Kvo_logourl, targetClass = JUserInfo.class, thread = 1)
    public void setLogo(KvoEvent.KvoChange change) {
        String url = change.getValue(String.class, "");
        // The portrait follows the same rule: an empty URL keeps the current image.
        if (!TextUtils.isEmpty(url)) {
            mLogo.setImageURI(url);
        }
    }
}
