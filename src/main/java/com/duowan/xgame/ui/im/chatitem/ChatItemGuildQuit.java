/*
 * Renders a chat item for a member leaving a guild, filled once from the message's applicant user
 * info. No KVO binding is set up, so later changes to that user are not shown until the next
 * update. Clicks on the container go to GuildQuitClickListener.
 */
package com.duowan.xgame.ui.im.chatitem;

import android.content.Context;
import android.widget.TextView;

import com.duowan.xgame.R;
import com.duowan.xgame.module.message.MessageDef;
import com.duowan.xgame.ui.base.view.AsyncImageView;

import unnamed.GuildQuitClickListener;
import unnamed.TimeFormatter;

public class ChatItemGuildQuit extends ChatItemView {
    private TextView mId;
    private AsyncImageView mLogo;
    private TextView mName;
    private TextView mTimeStamp;

    public ChatItemGuildQuit(Context context) {
        super(context);
    }

    @Override
    public void onCreateContentView() {
        mLogo = (AsyncImageView) findViewById(R.id.cigq_logo);
        mTimeStamp = (TextView) findViewById(R.id.cigq_time);
        mName = (TextView) findViewById(R.id.cigq_name);
        mId = (TextView) findViewById(R.id.cigq_id);
        findViewById(R.id.cigq_container_layout).setOnClickListener(new GuildQuitClickListener(this));
    }

    @Override
    public void updateInternal() {
        MessageDef.GroupApply apply = mMessage.localMessage.groupApply;
        // Logo, nick and uid all come from the snapshot stored in the message.
        mLogo.setImageURI(apply.userInfo.logourl);
        mTimeStamp.setText(TimeFormatter.format(getContext(), mMessage.timestamp()));
        mName.setText(apply.userInfo.nick);
        // A uid of 12345 is shown as "(ID:12345)".
        mId.setText("(ID:" + apply.userInfo.uid + ")");
    }

    @Override
    public int getContentViewId() {
        return R.layout.chat_item_guild_quit;
    }
}
