/*
 * Shows one guild member's check-in row (avatar, nickname, check-in day count and role icon) and
 * opens that member's user profile when tapped. update stores the member and binds both the member
 * and the user info record for its uid to a KvoBinder. The binder then calls the annotated
 * handlers as the watched fields change, so the row fills only after update has run.
 */
package com.duowan.xgame.ui.guild.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.base.view.ThumbnailView;
import com.duowan.xgame.ui.user.UserInfoActivity;

import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.LazyView;

public class GuildCheckInMemberListItem extends RelativeLayout implements View.OnClickListener
{
    LazyView<ThumbnailView> mLogo;
    LazyView<TextView> mName;
    LazyView<TextView> mCheckInDay;
    LazyView<ImageView> mRoler;
    KvoBinder mBinder = new KvoBinder(this);

    JGroupMember mMember;

    public GuildCheckInMemberListItem(Context context) {
        super(context);
        initView();
    }

    public GuildCheckInMemberListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setOnClickListener(this);
        LayoutInflater.from(getContext()).inflate(R.layout.view_guild_check_in_member_list_item, this);
        mLogo = new LazyView<ThumbnailView>(this, R.id.vgcimli_logo);
        mName = new LazyView<TextView>(this, R.id.vgcimli_name);
        mCheckInDay = new LazyView<TextView>(this, R.id.vgcimli_check_in_dat);
        mRoler = new LazyView<ImageView>(this, R.id.vgcimli_roler);
    }

    public void update(JGroupMember member) {
        mMember = member;
        // Both bindings are needed: the member record supplies checkInProgress and roler, while
        // the user info looked up by uid supplies logourl and nickname.
        mBinder.bind(JGroupMember.class.getName(), member);
        mBinder.bind(JUserInfo.class.getName(), JUserInfo.info(member.uid));
    }

    @Override
    public void onClick(View v) {
        // mMember is null until update has run, and the context must be an Activity for this cast
        // to succeed.
        UserInfoActivity.goUserInfo((Activity) getContext(), mMember.uid);
    }

    @KvoAnnotation(name = "logourl", targetClass = JUserInfo.class, mode = 1)
    public void onLogo(KvoEvent.KvoChange ev) {
        mLogo.get().setImageURI(ev.getNewValue(String.class));
    }

    @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, mode = 1)
    public void onName(KvoEvent.KvoChange ev) {
        mName.get().setText(ev.getNewValue(String.class));
    }

    @KvoAnnotation(name = "checkInProgress", targetClass = JGroupMember.class, mode = 1)
    public void onSignDay(KvoEvent.KvoChange ev) {
        // A missing value shows as 0 days; for example, a new value of 5 is filled into the
        // sign_for_days format string as 5.
        mCheckInDay.get().setText(String.format(getContext().getString(R.string.sign_for_days), 
                ev.getNewValueOr(Integer.class, 0)));
    }

    @KvoAnnotation(name = "roler", targetClass = JGroupMember.class, mode = 1)
    public void oRolel(KvoEvent.KvoChange ev) {
        // The role image is taken from the event's source object rather than from mMember, so it
        // reflects whichever bound member raised the change.
        JGroupMember member = (JGroupMember) ev.source;
        mRoler.get().setImageResource(member.getRolerImageResource());
    }
}
