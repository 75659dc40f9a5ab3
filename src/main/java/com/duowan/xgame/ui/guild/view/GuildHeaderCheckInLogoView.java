/*
 * Small avatar of a guild member who has checked in, shown in the guild header. update binds the
 * user info record for the member's uid to a KvoBinder, whose logourl changes feed setOwnerLogo;
 * the two-argument update also installs a click listener.
 */
package com.duowan.xgame.ui.guild.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.base.view.ThumbnailView;

import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.LazyView;

/**
 * 家族 签到人头像
 * 
 *
 */
public class GuildHeaderCheckInLogoView extends RelativeLayout
{
    LazyView<ThumbnailView> mLogo;
    /**
     * This view is the binder's target, so setOwnerLogo is called whenever logourl changes on the
     * bound user record.
     */
    KvoBinder mBinder = new KvoBinder(this); 

    public GuildHeaderCheckInLogoView(Context context) {
        super(context);
        initView();
    }
    
    private void initView()
    {
        LayoutInflater.from(getContext()).inflate(R.layout.view_guild_header_check_in_logo, this);
        mLogo = new LazyView<ThumbnailView>(this, R.id.vghcil_logo);
    }
    
    public void update(JGroupMember member) {
        mBinder.bind(JUserInfo.class.getName(), JUserInfo.info(member.uid));
    }
    
    public void update(JGroupMember member, OnClickListener clickListener) {
        update(member);
        setOnClickListener(clickListener);
    }
    
    @KvoAnnotation(name = "logourl", targetClass = JUserInfo.class, mode = 1)
    public void setOwnerLogo(KvoEvent.KvoChange ev) {
        // A missing logo URL is passed on as an empty string rather than null.
        mLogo.get().setImageURI(ev.getNewValueOr(String.class, ""));
    }

}
