/*
 * A compact guild card bound to one group id at a time. update(gid) drops the previous group's
 * name, logo and dgid bindings and binds them again for the new id. It also attaches JGroupData
 * and the message notice through a KvoBinder, then requests a lobby search and group data. The
 * annotated setters copy each changed value into lazily found views. onLiveId follows the first
 * entry of the group's lives list and binds that room's member count and name. mGid and mLiveId
 * record what is currently bound so later calls can unbind it.
 */
package com.duowan.xgame.ui.guild.view;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupData;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JGroupMessageNotice;
import com.duowan.xgame.ui.base.view.ThumbnailView;
import com.duowan.xgame.ui.guild.GuildMainActivity;
import com.duowan.xgame.ui.liveroom.LiveRoomActivity;

import java.util.ArrayList;

import unnamed.Account;
import unnamed.ApiModules;
import unnamed.EventBinder;
import unnamed.FwEventCenter;
import unnamed.GroupApi;
import unnamed.GuildApi;
import unnamed.KvoBinder;
import unnamed.KvoCenter;
import unnamed.LazyView;
import unnamed.SearchActions;
import unnamed.StatReporter;

public class MainGuildFragmentGuildInfoView extends RelativeLayout implements View.OnClickListener {

    public MainGuildFragmentGuildInfoView(Context context) {
        super(context);
        initViews();
    }

    public MainGuildFragmentGuildInfoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
    }

    LazyView<TextView> mGuildName;
    LazyView<TextView> mGuildIdTextView;
    LazyView<ThumbnailView> mGuildLogo;
    LazyView<TextView> mOnlineCount;
    LazyView<TextView> mSignCount;
    LazyView<TextView> mRoomName;
    LazyView<View> mNewNoticeMark;
    KvoBinder mBinder = new KvoBinder(this);

    long mGid;
    long mLiveId;
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_main_guild_fragment_guild_info, this);
        mGuildName = new LazyView<TextView>(this, R.id.vmgfgi_guild_name);
        mGuildIdTextView = new LazyView<TextView>(this, R.id.vmgfgi_guild_dgid);
        mGuildLogo = new LazyView<ThumbnailView>(this, R.id.vmgfgi_baby_logo);
        mSignCount = new LazyView<TextView>(this, R.id.vmgfgi_sign);

        mOnlineCount = new LazyView<TextView>(this, R.id.vmgfgi_online_count);
        mRoomName = new LazyView<TextView>(this, R.id.vmfgfi_room_name);
        findViewById(R.id.vmgfgi_go_guild_layout).setOnClickListener(this);
        findViewById(R.id.vmgfgi_title_layout).setOnClickListener(this);
        findViewById(R.id.vmgfgi_go_live_layout).setOnClickListener(this);
        mNewNoticeMark = new LazyView<View>(this, R.id.vmgfgi_new_notice);

        mGuildLogo.setOnClickListener(this);
    }

    public void update(long gid) {
        // mGid is 0 before the first update, so there is nothing to unbind yet.
        if(mGid != 0) {
            KvoCenter.unbind(JGroupInfo.info(mGid), "name", this, "setName");
            KvoCenter.unbind(JGroupInfo.info(mGid), "logourl", this, "setGuildLogo");
            KvoCenter.unbind(JGroupInfo.info(mGid), "dgid", this, "setDGid");
        }
        mGid = gid;
        mBinder.bind(JGroupData.class.getName(), JGroupData.info(mGid));
        mBinder.bind(JGroupMessageNotice.class.getName(), JGroupMessageNotice.info(gid));
        EventBinder.register(this);

        // Bindings name the target method explicitly, so the guild record's name drives setName;
        // setRoomName is bound only to the live room's record in onLiveId.
        KvoCenter.bind(JGroupInfo.info(mGid), "name", this, "setName");
        KvoCenter.bind(JGroupInfo.info(mGid), "logourl", this, "setGuildLogo");
        KvoCenter.bind(JGroupInfo.info(mGid), "dgid", this, "setDGid");
        ApiModules.search.get(SearchActions.class).searchLobbyGroups(mGid, null);
        ApiModules.group.get(GroupApi.class).queryGroupData(mGid, null);
    }

    @FwEventAnnotation(event = "E_LoginSuccessful")
    public void onLoginSuccessful(FwEventCenter.FwEventArgs evt) {
        // Re-queries the guild after login only when a guild is shown.
        if(mGid != 0) {
            ApiModules.guild.get(GuildApi.class).queryGuild(mGid, null);
        }
    }

    @KvoAnnotation(name = "unread", targetClass = JGroupMessageNotice.class, mode = 1)
    public void setNoticeMark(KvoCenter.KvoEvent evt) {
        long mark = evt.getValue(Long.class);
        // Any positive unread count shows the mark; 0 hides it with GONE, so it takes no layout
        // space.
        mNewNoticeMark.setVisibility(mark > 0 ? View.VISIBLE : View.GONE);
    }

    @KvoAnnotation(name = "name", targetClass = JGroupInfo.class, mode = 1)
    public void setName(KvoCenter.KvoEvent evt) {
        // A missing name clears the text instead of leaving the previous guild's name.
        String name = evt.getValueOrDefault(String.class, "");
        mGuildName.get().setText(name);
    }

    @KvoAnnotation(name = "dgid", targetClass = JGroupInfo.class, mode = 1)
    public void setDGid(KvoCenter.KvoEvent evt) {
        // Falls back to the group id when dgid is unset or 0. For example, gid 12345 with no dgid
        // shows "12345".
        Long dgid = evt.getValueOrDefault(Long.class, mGid);
        mGuildIdTextView.get().setText((dgid == 0 ? mGid : dgid) + "");
    }

    @KvoAnnotation(name = "logourl", targetClass = JGroupInfo.class, mode = 1)
    public void setGuildLogo(KvoCenter.KvoEvent evt) {
        String logourl = evt.getValueOrDefault(String.class, "");
        mGuildLogo.get().setImageURI(logourl);
    }

    @KvoAnnotation(name = "checkInCount", targetClass = JGroupData.class, mode = 1)
    public void setCheckInCount(KvoCenter.KvoEvent evt) {
        int checkInCount = evt.getValueOrDefault(Integer.class, 0);
        
        // The count replaces the placeholder in the sign_people string, for example 5 for five
        // check-ins, and Html.fromHtml renders any markup in that resource.
        String signText = String.format(getContext().getString(R.string.sign_people), Integer.valueOf(checkInCount));
        mSignCount.get().setText(Html.fromHtml(signText));
    }

    @KvoAnnotation(name = "members", targetClass = JGroupInfo.class, mode = 1)
    public void setOnlineCount(KvoCenter.KvoEvent evt) {
        // The count is prefixed to the suffix string, for example 12 followed by the
        // _people_online text.
        mOnlineCount.get().setText(evt.getValue(Integer.class) + getContext().getString(R.string._people_online));
    }

    @KvoAnnotation(name = "name", targetClass = JGroupInfo.class, mode = 1)
    public void setRoomName(KvoCenter.KvoEvent evt) {
        mRoomName.get().setText(evt.getValue(String.class));
    }

    @KvoAnnotation(name = "lives", targetClass = JGroupData.class, mode = 1)
    public void onLiveId(KvoCenter.KvoEvent evt) {
        if(evt != null) {
            @SuppressWarnings("unchecked")
            ArrayList<JGroupInfo> groups = (ArrayList<JGroupInfo>) evt.value;
            if(!groups.isEmpty()) {
                // Only the first live room counts; the old room's bindings are dropped before the
                // new one is followed.
                if(mLiveId != 0 && mLiveId != groups.get(0).gid) {
                    KvoCenter.unbind(JGroupInfo.info(mLiveId), "members", this, "setOnlineCount");
                    KvoCenter.unbind(JGroupInfo.info(mLiveId), "name", this, "setRoomName");
                }
                mLiveId = groups.get(0).gid;
                KvoCenter.bind(JGroupInfo.info(mLiveId), "members", this, "setOnlineCount");
                KvoCenter.bind(JGroupInfo.info(mLiveId), "name", this, "setRoomName");
            }else if(mLiveId != 0){
                KvoCenter.unbind(JGroupInfo.info(mLiveId), "members", this, "setOnlineCount");
                KvoCenter.unbind(JGroupInfo.info(mLiveId), "name", this, "setRoomName");
                mLiveId = 0;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The title row and the go-guild row share one action.
            case R.id.vmgfgi_title_layout:
            case R.id.vmgfgi_go_guild_layout:
                // The cast requires the view to sit in an Activity context, otherwise it throws
                // ClassCastException.
                GuildMainActivity.gotoGuildMainActivity((Activity)getContext(), mGid);
                StatReporter.report(getContext(), Account.myUid(), "CLICK_MINI_VIEW_TO_GUILD");
                break;
            case R.id.vmgfgi_baby_logo:
            case R.id.vmgfgi_go_live_layout:
                JGroupData groupData = JGroupData.info(mGid);
                long onLineLiveId = groupData.getLiveId();
                // A live id of 0 means no room is live, so the click starts a new lobby search
                // instead of opening a room.
                if(onLineLiveId != 0) {
                    StatReporter.report(getContext(), Account.myUid(), "CLICK_MINI_VIEW_TO_LIVE_ROOM");
                    LiveRoomActivity.enterLiveRoom((Activity)getContext(), onLineLiveId);
                }else {
                    ApiModules.search.get(SearchActions.class).searchLobbyGroups(mGid, null);
                }
                break;
            default:
                break;
        }

    }
}
