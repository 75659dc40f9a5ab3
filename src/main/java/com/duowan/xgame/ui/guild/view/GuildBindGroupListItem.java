/*
 * A list row for a group linked to a guild, showing the group's logo, name and a delete button.
 * update binds a KvoBinder to a JGroupInfo under "groupInfo", so later logourl and name changes
 * flow into setPortrait and setName on thread 1. The previous binding is cleared first. Delete
 * clicks go to BindGroupItemClickListener, which can read the listener and group through the
 * static accessors.
 */
package com.duowan.xgame.ui.guild.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.base.view.AsyncImageView;

import unnamed.BindGroupItemClickListener;
import unnamed.KvoBinder;
import unnamed.KvoEvent;

public class GuildBindGroupListItem extends RelativeLayout {
    private AsyncImageView mGroupLogo;
    private TextView mGroupName;
    private ImageView mDelete;
    private OnGroupDeleteListener mListener;
    private JGroupInfo mGroupInfo;
    private KvoBinder mBinder;

    /**
     * These static getters let the click listener built in initView reach the row's current
     * listener and group.
     */
    public static OnGroupDeleteListener getListener(GuildBindGroupListItem item) {
        return item.mListener;
    }

    public static JGroupInfo getGroupInfo(GuildBindGroupListItem item) {
        return item.mGroupInfo;
    }


    public GuildBindGroupListItem(Context context) {
        super(context);
        initView();
    }

    public GuildBindGroupListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GuildBindGroupListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView()
    {
        mBinder = new KvoBinder(this);
        LayoutInflater.from(getContext()).inflate(R.layout.view_guild_bind_group, this);
        mGroupLogo = (AsyncImageView) findViewById(R.id.vgbg_portrait);
        mGroupName = (TextView) findViewById(R.id.vgbg_name);
        mDelete = (ImageView) findViewById(R.id.vgbg_delete);
        mDelete.setOnClickListener(new BindGroupItemClickListener(this));
    }

    public void update(JGroupInfo groupInfo)
    {
        // Clearing first makes a reused row stop following its previous group before it binds the
        // new one.
        unbindData();
        mGroupInfo = groupInfo;
        bindGroupInfo(mGroupInfo);
    }

    /**
     * The one-argument update leaves any earlier listener in place, while this version replaces
     * it.
     */
    public void update(JGroupInfo groupInfo, OnGroupDeleteListener listener)
    {
        unbindData();
        mGroupInfo = groupInfo;
        mListener = listener;
        bindGroupInfo(mGroupInfo);
    }

    private void bindGroupInfo(JGroupInfo groupInfo)
    {
        mBinder.bind("groupInfo",groupInfo);
    }

    private void unbindData()
    {
        mBinder.clearAll();
    }

    @KvoAnnotation(name = "logourl",targetClass = JGroupInfo.class,thread = 1)
    public void setPortrait(KvoEvent.KvoChange change)
    {
        // A missing value falls back to an empty string rather than null.
        String portrait  = change.getValue(String.class,"");
        mGroupLogo.setImageURI(portrait);
    }

    @KvoAnnotation(name = "name",targetClass = JGroupInfo.class,thread = 1)
    public void setName(KvoEvent.KvoChange change){
        String name = change.getValue(String.class,"");
        mGroupName.setText(name);
    }

    /**
     * Receives the group of the row whose delete button was handled.
     */
    public interface OnGroupDeleteListener {
        public void onClick(JGroupInfo groupInfo);
    }


}
