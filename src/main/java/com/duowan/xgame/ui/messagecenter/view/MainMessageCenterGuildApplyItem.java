/*
 * Message-center row built like the contact helper row, but with its own layout ids and
 * GuildApplyClickListener for taps. update clears the binder, stores the notice read by the
 * accessors and posts a GuildApplyBindTask to TaskScheduler queue 2. The nickname and portrait
 * changes of a JUserInfo then arrive on thread 1 and replace the shown values only when non-empty.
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

import unnamed.GuildApplyClickListener;
import unnamed.GuildApplyBindTask;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.TaskScheduler;

/**
 * Row of the guild helper (sender 10002), which gathers applications to join a guild; a tap opens their list. The helper's own name and portrait stay until its user info brings others.
 */
public class MainMessageCenterGuildApplyItem extends MainMessageCenterListItem {
    public static KvoBinder getBinder(MainMessageCenterGuildApplyItem item) {
        return item.mBinder;
    }

    public static JMessageCenterNotice getNotice(MainMessageCenterGuildApplyItem item) {
        return item.mNotice;
    }

    public MainMessageCenterGuildApplyItem(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_main_messagecenter_guildapply, this);
        mSwipeLayout = (SwipeItemLayout) findViewById(R.id.vmmga_swipe);
        mLogo = (ThumbnailView) findViewById(R.id.vmmga_logo);
        mName = (TextView) findViewById(R.id.vmmga_name);
        mTime = (TextView) findViewById(R.id.vmmga_time);
        mContent = (TextView) findViewById(R.id.vmmga_content);
        mUnread = (TextView) findViewById(R.id.vmmga_unread);
        // Only the apply rows have this view; the group chat row has none.
        mUnreceiveUnread = findViewById(R.id.vmmga_unreceive_unread);

        mSwipeLayout.setOnClickListener(new GuildApplyClickListener(this));
    }

    @Override
    public void update(int position, JMessageCenterNotice notice) {
        // The binder is cleared and the notice replaced before the bind task is posted.
        mBinder.clear();
        mNotice = notice;
        TaskScheduler.getInstance().post(2, new GuildApplyBindTask(this, notice));
    }

    @KvoAnnotation(name = JUserInfo.Kvo_nickname, targetClass = JUserInfo.class, thread = 1)
    public void setNickname(KvoEvent.KvoChange change) {
        String nick = change.getValue(String.class, "");
        // An empty or missing nickname keeps the current name.
        if (!TextUtils.isEmpty(nick)) {
            mName.setText(nick);
        }
    }

    @KvoAnnotation(name = JUserInfo.Kvo_logourl, targetClass = JUserInfo.class, thread = 1)
    public void setLogo(KvoEvent.KvoChange change) {
        String url = change.getValue(String.class, "");
        // An empty or missing URL keeps the current portrait.
        if (!TextUtils.isEmpty(url)) {
            mLogo.setImageURI(url);
        }
    }
}
