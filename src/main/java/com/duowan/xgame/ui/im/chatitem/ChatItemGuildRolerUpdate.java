/*
 * Shows a notice that a guild role changed, turning the role code in the message into a title
 * string and a role icon. The icon's male or female variant depends on the signed-in user's sex,
 * looked up through UserSession, not on the message sender. The underlined description and the
 * content layout each have their own click listener.
 */
package com.duowan.xgame.ui.im.chatitem;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.module.message.MessageDef;

import unnamed.GuildRolerClickListener;
import unnamed.GuildRolerDescClickListener;
import unnamed.TimeFormatter;
import unnamed.UserSession;

public class ChatItemGuildRolerUpdate extends ChatItemView {
    private TextView mRolerDesc;
    private ImageView mRolerIcon;
    private TextView mRolerName;
    private TextView mTimeStamp;

    public ChatItemGuildRolerUpdate(Context context) {
        super(context);
    }

    @Override
    public void onCreateContentView() {
        mRolerName = (TextView) findViewById(R.id.cigru_roler_name);
        mRolerIcon = (ImageView) findViewById(R.id.cigru_roler_icon);
        mTimeStamp = (TextView) findViewById(R.id.cigru_time);
        mRolerDesc = (TextView) findViewById(R.id.cigru_roler_desc);
        // setFlags replaces the whole flag set, so the underline is combined with the existing flags.
        mRolerDesc.getPaint().setFlags(mRolerDesc.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        findViewById(R.id.cigru_content_layout).setOnClickListener(new GuildRolerClickListener(this));
        mRolerDesc.setOnClickListener(new GuildRolerDescClickListener(this));
    }

    @Override
    public void updateInternal() {
        mTimeStamp.setText(TimeFormatter.format(getContext(), mMessage.timestamp()));
        MessageDef.GroupApply apply = mMessage.localMessage.groupApply;
        // This is the local user's record, so the icon variant follows the viewer's own sex.
        JUserInfo userinfo = JUserInfo.info(UserSession.getUid());
        // i holds the drawable id and i2 the string id; 0 stays as the marker for "no match".
        int i = 0;
        int i2 = 0;
        // Only codes 30, 35, 60, 70 and 99 are recognised. For example, roler 60 with sex 1 gives
        // the manager title and the female manager icon, and any sex other than 1 gives the male
        // icon. Any other code leaves both ids at 0.
        switch (apply.roler) {
            case 30:
                i2 = R.string.guild_member_roler_senior;
                i = userinfo.sex == 1 ? R.drawable.icon_guild_senior_female : R.drawable.icon_guild_senior_male;
                break;
            case 35:
                i2 = R.string.guild_member_roler_eilte;
                i = userinfo.sex == 1 ? R.drawable.icon_guild_eilte_female : R.drawable.icon_guild_eilte_male;
                break;
            case 60:
                i2 = R.string.guild_member_roler_manager;
                i = userinfo.sex == 1 ? R.drawable.icon_guild_manager_female : R.drawable.icon_guild_manager_male;
                break;
            case 70:
                i2 = R.string.guild_member_roler_assistant;
                i = userinfo.sex == 1 ? R.drawable.icon_guild_assistant_female : R.drawable.icon_guild_assistant_male;
                break;
            case 99:
                i2 = R.string.guild_member_roler_owner;
                i = userinfo.sex == 1 ? R.drawable.icon_guild_owner_female : R.drawable.icon_guild_owner_male;
                break;
        }
        // Clearing on 0 means a repeat update with an unknown code does not leave an earlier icon
        // in place.
        if (i != 0) {
            mRolerIcon.setImageResource(i);
        } else {
            mRolerIcon.setImageDrawable(null);
        }
        if (i2 != 0) {
            // The int overload resolves the string resource; the else branch blanks the name for
            // unknown codes.
            mRolerName.setText(i2);
        } else {
            mRolerName.setText("");
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.chat_item_guild_rolerupdate;
    }
}
