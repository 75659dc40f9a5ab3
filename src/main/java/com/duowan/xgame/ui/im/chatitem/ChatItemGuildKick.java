/*
 * Renders a guild row for the message's group: time and group id come straight from the message,
 * while name, logo and member count arrive through KVO setters on a JGroupInfo, fed by a task
 * posted from updateInternal. Detaching the view from its window posts a second task that unbinds,
 * and getBinder exposes the private binder to code outside the class.
 */
package com.duowan.xgame.ui.im.chatitem;

import android.content.Context;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.message.MessageDef;
import com.duowan.xgame.ui.base.view.AsyncImageView;

import unnamed.GuildKickClickListener;
import unnamed.GuildKickGroupInfoTask;
import unnamed.GuildKickUnbindTask;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.TaskScheduler;
import unnamed.TimeFormatter;

public class ChatItemGuildKick extends ChatItemView
{
    private TextView mName;
    private TextView mId;
    private AsyncImageView mLogo;
    private TextView mTimeStamp;
    private TextView mMemberCount;
    /**
     * Created with the object rather than in onCreateContentView, so the binder exists before any
     * task posted by this item runs.
     */
    private KvoBinder mBinder = new KvoBinder(this);

    public ChatItemGuildKick(Context context)
    {
        super(context);
    }

    @Override
    public void onCreateContentView()
    {
        mLogo = (AsyncImageView) findViewById(R.id.cigk_logo);
        mTimeStamp = (TextView) findViewById(R.id.cigk_time);
        mName = (TextView) findViewById(R.id.cigk_name);
        mId = (TextView) findViewById(R.id.cigk_id);
        mMemberCount = (TextView) findViewById(R.id.cigk_member_count);
        
        findViewById(R.id.cigk_container_layout).setOnClickListener(new GuildKickClickListener(this));
    }

    @Override
    public void updateInternal()
    {
        MessageDef.GroupApply apply = mMessage.localMessage.groupApply;
        mTimeStamp.setText(TimeFormatter.formatTimestamp(getContext(), mMessage.timestamp()));
        // The group id is shown via string concatenation; name, logo and member count wait for the
        // group info task.
        mId.setText("" + apply.gid);
        loadGroupInfo(apply.gid);
    }

    @Override
    public int getContentViewId()
    {
        return R.layout.chat_item_guild_kick;
    }

    private void loadGroupInfo(final long groupId)
    {
        // The group info work is posted to the task scheduler rather than done inline.
        TaskScheduler.instance().post(2, new GuildKickGroupInfoTask(this, groupId));
    }

    @KvoAnnotation(a = "name", c = JGroupInfo.class, e = 1)
    public void setName(KvoEvent.KvoChange c)
    {
        mName.setText(c.getValue(String.class, ""));
    }

    @KvoAnnotation(a = "logourl", c = JGroupInfo.class, e = 1)
    public void setLogo(KvoEvent.KvoChange c)
    {
        mLogo.setImageURI(c.getValue(String.class, ""));
    }

    /**
     * Member count passes 0 as the default and is shown as its decimal string.
     */
    @KvoAnnotation(a = "members", c = JGroupInfo.class, e = 1)
    public void setMemberCount(KvoEvent.KvoChange c)
    {
        mMemberCount.setText(c.getValue(Integer.class, 0).toString());
    }

    private void init()
    {
        TaskScheduler.instance().post(2, new GuildKickUnbindTask(this));
    }
    
    /**
     * Unbinding is posted once the row leaves the window, after the base class has handled the
     * detach.
     */
    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        init();
    }

    public static KvoBinder getBinder(ChatItemGuildKick instance)
    {
        return instance.mBinder;
    }
}
