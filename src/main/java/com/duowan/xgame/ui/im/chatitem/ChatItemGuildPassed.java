/*
 * Shows a chat item announcing a passed guild application, with the message's time stamp and group
 * id written directly from the message. The group's name, logo and member count are filled in
 * later by the KVO callbacks on JGroupInfo. Each update posts a GuildPassedWatchTask for the group
 * id to scheduler queue 2. Detaching from the window posts a GuildPassedUnwatchTask to the same
 * queue. Those tasks get this view's binder through getBinder, which is the only way outside code
 * can reach it.
 */
package com.duowan.xgame.ui.im.chatitem;

import android.content.Context;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.message.MessageDef;
import com.duowan.xgame.ui.base.view.AsyncImageView;

import unnamed.GuildPassedClickListener;
import unnamed.GuildPassedUnwatchTask;
import unnamed.GuildPassedWatchTask;
import unnamed.TimeFormatter;
import unnamed.TaskScheduler;
import unnamed.KvoEvent;
import unnamed.KvoBinder;

public class ChatItemGuildPassed extends ChatItemView {
    private KvoBinder mBinder = new KvoBinder(this);
    private TextView mId;
    private TextView mMemberCount;
    private AsyncImageView mLogo;
    private TextView mName;
    private TextView mTimeStamp;

    /*
     * gives the watch tasks access to the binder
     */
    public static KvoBinder getBinder(ChatItemGuildPassed passed) {
        return passed.mBinder;
    }

    public ChatItemGuildPassed(Context context) {
        super(context);
    }

    @Override
    public void onCreateContentView() {
        mLogo = (AsyncImageView) findViewById(R.id.ciga_logo);
        mTimeStamp = (TextView) findViewById(R.id.ciga_time);
        mName = (TextView) findViewById(R.id.ciga_name);
        mId = (TextView) findViewById(R.id.ciga_id);
        mMemberCount = (TextView) findViewById(R.id.ciga_member_count);
        findViewById(R.id.cigad_content_layout).setOnClickListener(new GuildPassedClickListener(this));
    }

    @Override
    public void updateInternal() {
        MessageDef.GroupApply apply = mMessage.localMessage.groupApply;
        mTimeStamp.setText(TimeFormatter.format(getContext(), mMessage.timestamp()));
        // Concatenating with an empty string turns the long id into its decimal text, e.g. 1001
        // shows "1001".
        mId.setText(apply.gid + "");
        watchGroup(apply.gid);
    }

    @Override
    public int getContentViewId() {
        return R.layout.chat_item_guild_add;
    }

    private void watchGroup(long gid) {
        // The group id travels inside the task; this view does no binding itself.
        TaskScheduler.getInstance().post(2, new GuildPassedWatchTask(this, gid));
    }

    @KvoAnnotation(name = "name", targetClass = JGroupInfo.class, options = 1)
    public void setName(KvoEvent.KvoChange kvoChange) {
        // A missing name falls back to an empty string, so the field is cleared rather than left
        // with an older group's name.
        mName.setText(kvoChange.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "logourl", targetClass = JGroupInfo.class, options = 1)
    public void setLogo(KvoEvent.KvoChange kvoChange) {
        mLogo.setImageURI(kvoChange.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "members", targetClass = JGroupInfo.class, options = 1)
    public void setMemberCount(KvoEvent.KvoChange kvoChange) {
        // The default of 0 means a missing member count shows "0" instead of throwing on toString.
        mMemberCount.setText(kvoChange.getValue(Integer.class, 0).toString());
    }

    private void init() {
        TaskScheduler.getInstance().post(2, new GuildPassedUnwatchTask(this));
    }

    @Override
    protected void onDetachedFromWindow() {
        // The base handling runs before the unwatch task is queued.
        super.onDetachedFromWindow();
        init();
    }
}
