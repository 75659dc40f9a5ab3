/*
 * One row of a live room's online member list, showing a role badge and a nickname for a
 * JGroupMember. update stores the member and schedules a runnable with it. After that, the
 * nickname and guildRole handlers refresh the row. Tapping the row opens an action dialog whose
 * items depend on the room's mode and on your role compared with the member's. getEmptyRole,
 * reachable through emptyRoleOf, reports the index of a free seat.
 */
package com.duowan.xgame.ui.liveroom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.dialog.CommonActionDialog;

import java.util.ArrayList;

import unnamed.GuildUtils;
import unnamed.KvoBinder;
import unnamed.KvoHelper;
import unnamed.LiveRoomModel;
import unnamed.OnlineMemberActionCallback;
import unnamed.OnlineMemberClickListener;
import unnamed.OnlineMemberUpdateRunnable;
import unnamed.SeatActions;
import unnamed.TaskDispatcher;
import unnamed.UserSession;

public class LiveRoomAudioOnlineMemberItem extends RelativeLayout {

    private ImageView mGilet;
    
    private TextView mName;
    private JGroupMember mMember;

    private KvoBinder mBinder;
    
    private CommonActionDialog mDialog;

    // Accessors used by the listener and runnable classes
    public static void handleItemClick(LiveRoomAudioOnlineMemberItem item) {
        item.showActionDialog();
    }

    public static KvoBinder binderOf(LiveRoomAudioOnlineMemberItem item) {
        return item.mBinder;
    }

    public static int emptyRoleOf(LiveRoomAudioOnlineMemberItem item) {
        return item.getEmptyRole();
    }

    public static JGroupMember memberOf(LiveRoomAudioOnlineMemberItem item) {
        return item.mMember;
    }

    public static CommonActionDialog dialogOf(LiveRoomAudioOnlineMemberItem item) {
        return item.mDialog;
    }
    
    public LiveRoomAudioOnlineMemberItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public LiveRoomAudioOnlineMemberItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LiveRoomAudioOnlineMemberItem(Context context) {
        super(context);
        initViews();
    }
    
    private void initViews() {
        // Inflation must come before the findViewById calls, which look up views from this layout.
        LayoutInflater.from(getContext()).inflate(R.layout.view_live_room_audio_member_item, this);
        mBinder = new KvoBinder(this);
        
        mGilet = (ImageView) findViewById(R.id.vlmi_gilet);
        mName = (TextView) findViewById(R.id.vlmi_name);
        setOnClickListener(new OnlineMemberClickListener(this));
    }
    
    public void update(JGroupMember member) {
        mMember = member;
        
        startUpdates(member);
    }
    
    private void startUpdates(JGroupMember member) {
        TaskDispatcher.getInstance().schedule(2, new OnlineMemberUpdateRunnable(this, member));
    }
    
    @KvoAnnotation(a = "nickname", c = JUserInfo.class, e = 1)
    public void onNameChanged(KvoHelper.KvoEvent ev) {
        mName.setText(ev.get(String.class, ""));
    }
    
    @KvoAnnotation(a = "guildRole", c = JGroupMember.class, e = 1)
    public void onGuildRoleChanged(KvoHelper.KvoEvent ev) {
        JGroupMember member = (JGroupMember) ev.source;
        // A positive icon id from GuildUtils is used as it is. Otherwise a male or female "none"
        // icon is shown, chosen by the uid of mMember rather than the event's source.
        int gilet = GuildUtils.getGuildRoleIcon(member.uid, member.guildRole);
        if (gilet > 0) {
            mGilet.setImageResource(gilet);
        } else {
            mGilet.setImageResource(UserSession.isFemale(mMember.uid) ? R.drawable.icon_guild_member_none_female : R.drawable.icon_guild_member_none_male);
        }
    }

    private void showActionDialog() {
        // No dialog is shown with no member, your own row, or uid 0. The null check has to come
        // first.
        if (mMember == null || mMember.uid == UserSession.getUid() || mMember.uid == 0L) {
            return;
        }
        
        if (mDialog == null) {
            mDialog = new CommonActionDialog(getContext(), new OnlineMemberActionCallback(this));
        }
        
        ArrayList<CommonActionDialog.ActionItem> actions = new ArrayList<CommonActionDialog.ActionItem>(2);
        // checkUserInfo is always offered; the checks below can add up to two more items.
        actions.add(SeatActions.checkUserInfo);
        JGroupInfo ginfo = JGroupInfo.info(mMember.gid);
        JGroupMember meInGroup = JGroupMember.info(mMember.gid, UserSession.getUid());
        // Guest items need the room in mode 1 and your role at 60 or more. A member roler below 41
        // gets setUserToGuest, 41 to 45 gets cancelUserGuest, and above 45 gets neither.
        if (ginfo.mode == 1 && meInGroup.guildRole >= 60) {
            if (mMember.roler < 41) {
                actions.add(SeatActions.setUserToGuest);
            } else if (mMember.roler >= 41 && mMember.roler <= 45) {
                actions.add(SeatActions.cancelUserGuest);
            }
        }
        // Kicking needs your role at 60 or more and strictly above the member's: 80 over 60 allows
        // it, 60 over 60 does not.
        if (meInGroup.guildRole >= 60 && meInGroup.guildRole > mMember.guildRole) {
            actions.add(SeatActions.kickoffLiveroom);
        }
        mDialog.show(actions, mMember);
    }
    
    private int getEmptyRole() {
        LiveRoomModel.LiveRoom room = LiveRoomModel.LiveRoom.get(mMember.gid);
        // Scans the seats from the last position back, so the highest-positioned empty seat wins;
        // for example, empty seats at positions 1 and 3 give position 3's seatIndex. When every
        // seat is taken it returns 0.
        for (int i = room.seats.size() - 1; i >= 0; i--) {
            LiveRoomModel.LiveSeat seat = room.seats.valueAt(i);
            if (seat.uid == 0) {
                return seat.seatIndex;
            }
        }
        
        return 0;
    }
}
