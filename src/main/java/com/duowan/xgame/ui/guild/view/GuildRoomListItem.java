/*
 * Displays one guild room as a row with a logo chosen by room type, the room name and the online
 * member count. update clears the old binding and binds the JGroupInfo, and the annotated handlers
 * refresh the widgets as its fields change. A GuildRoomEnterListener, given the row, is attached
 * when the views are created.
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

import unnamed.GuildRoomEnterListener;
import unnamed.KvoBinder;
import unnamed.KvoEvent;

public class GuildRoomListItem extends RelativeLayout {
    KvoBinder mBinder;

    ImageView mLogo;
    TextView mName;
    TextView mMemberCount;
    /**
     * Public so the enter listener can read the room currently shown. Null before the first
     * update.
     */
    public JGroupInfo mInfo;

    public GuildRoomListItem(Context context) {
        super(context);
        init();
    }

    public GuildRoomListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The binder is created before the views are inflated, so it exists before any update.
        mBinder = new KvoBinder(this);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_guild_room_list_item, this);

        mLogo = (ImageView) findViewById(R.id.vgrli_live_logo);
        mName = (TextView) findViewById(R.id.vgrli_live_name);
        mMemberCount = (TextView) findViewById(R.id.vgrli_live_member_count);

        setOnClickListener(new GuildRoomEnterListener(this));
    }

    public void update(JGroupInfo info) {
        // Clearing first stops a recycled row from following the group it showed before.
        mBinder.clearAll();
        mInfo = info;
        mBinder.bind(JGroupInfo.class.getName(), mInfo);
    }

    @KvoAnnotation(name = "name", targetClass = JGroupInfo.class, thread = 1)
    public void onName(KvoEvent.KvoChange value) {
        mName.setText(value.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "members", targetClass = JGroupInfo.class, thread = 1)
    public void onMemberCount(KvoEvent.KvoChange value) {
        int memberCount = value.getValue(Integer.class, 0);
        // The count is placed into the member_online_format string resource, for example 12
        // members gives that text with 12 filled in.
        mMemberCount.setText(String.format(getContext().getString(R.string.member_online_format), memberCount));
    }

    @KvoAnnotation(name = "gtype", targetClass = JGroupInfo.class, thread = 1)
    public void onLobbyType(KvoEvent.KvoChange value) {
        // A missing value falls back to 0. Type 3 selects the lobby icon and type 5 the video
        // icon; any other type leaves the logo unchanged.
        int gtype = value.getValue(Integer.class, 0);
        switch (gtype) {
            case 3:
                mLogo.setImageResource(R.drawable.icon_guild_lobby);
                break;
            case 5:
                mLogo.setImageResource(R.drawable.icon_guild_video);
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The binding is dropped when the row leaves the window.
        mBinder.clearAll();
    }
}
