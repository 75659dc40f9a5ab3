/*
 * One row of the gift-taker list, showing the member's name, avatar, role icon and the time the
 * gift was taken. update binds the user info and the group membership for the uid, and the
 * annotated handlers fill the name, logo and role as those records change. The time is formatted
 * once from the record and is not observed.
 */
package com.duowan.xgame.ui.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.base.view.ThumbnailView;

import protocol.PresentUser;

import unnamed.GuildGiftUserItemClickListener;
import unnamed.TimeFormatter;
import unnamed.KvoBinder;
import unnamed.KvoEvent.KvoChange;

public class GuildGiftUserListItem extends RelativeLayout {
    ImageView mRoler;
    TextView mName;
    ThumbnailView mLogo;
    TextView mTime;
    KvoBinder mBinder = new KvoBinder(this);
    /**
     * Public so that code outside this class can read the row's current taker.
     */
    public PresentUser mUser;

    public GuildGiftUserListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GuildGiftUserListItem(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_guild_gift_user_list_item, this);

        mRoler = (ImageView) findViewById(R.id.vgguli_roler);
        mLogo = (ThumbnailView) findViewById(R.id.vgguli_logo);
        mName = (TextView) findViewById(R.id.vgguli_name);
        mTime = (TextView) findViewById(R.id.vgguli_time);
        // The listener is built once with the row itself; since rows are reused, mUser is what
        // changes between taps.
        setOnClickListener(new GuildGiftUserItemClickListener(this));
    }

    public void update(long gid, PresentUser user) {
        mUser = user;
        long uid = user.member.user.uid;
        JUserInfo userInfo = JUserInfo.info(uid);
        // Binding the same keys again on reuse points the handlers at the new user and member.
        mBinder.bind("user", userInfo);
        mBinder.bind("member", JGroupMember.info(gid, uid));
        // The time is set directly, so it only changes on the next update call.
        mTime.setText(TimeFormatter.format(getContext(), mUser.createTime));
    }

    @KvoAnnotation(a = "nickname", c = JUserInfo.class, e = 1)
    public void onName(KvoChange change) {
        mName.setText(change.get(String.class));
    }

    @KvoAnnotation(a = "roler", c = JGroupMember.class, e = 1)
    public void onRolor(KvoChange change) {
        // The role icon is taken from the member object itself rather than from the changed value.
        JGroupMember member = (JGroupMember) change.source;
        mRoler.setImageResource(member.getRolerImageResource());
    }

    @KvoAnnotation(a = "logourl", c = JUserInfo.class, e = 1)
    public void onLogo(KvoChange change) {
        mLogo.setImageURI(change.get(String.class));
    }
}
