/*
 * Implements one item of a room's online member list. It shows a member's avatar and nickname,
 * which follow that user's info record through KVO bindings set on dispatcher queue 2. Tapping the
 * item opens an action dialog with a single action that opens the member's profile. The tap does
 * nothing when no member is set, when the uid is 0 or when the member is the current user.
 */
package com.duowan.xgame.ui.liveroom.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.base.view.AsyncImageView;
import com.duowan.xgame.ui.dialog.CommonActionDialog;
import com.duowan.xgame.ui.user.UserInfoActivity;

import java.util.ArrayList;

import unnamed.SeatActions;
import unnamed.TaskDispatcher;
import unnamed.KvoHelper;
import unnamed.KvoBinder;
import unnamed.UserInfo2;

public class LiveRoomVideoOnlineMemberItem extends RelativeLayout {

    private KvoBinder mBinder = new KvoBinder(this);
    /**
     * Set by update; while it is null, taps are ignored.
     */
    private JGroupMember mMember;

    private AsyncImageView mLogo;
    private TextView mName;
    /**
     * Built on the first valid tap and reused. Its listener reads the member from the object
     * passed to show, so a reused dialog opens the member passed at that time.
     */
    private CommonActionDialog mDialog;

    public LiveRoomVideoOnlineMemberItem(Context context) {
        super(context);
        init();
    }

    public LiveRoomVideoOnlineMemberItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveRoomVideoOnlineMemberItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_live_room_video_member_item, this);
        mLogo = (AsyncImageView) findViewById(R.id.vlrvmi_logo);
        mName = (TextView) findViewById(R.id.vlrvmi_name);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showActionDialog();
            }
        });
    }

    public void update(JGroupMember member) {
        mMember = member;
        registerMemberListener(member);
    }

    private void registerMemberListener(final JGroupMember member) {
        // The bindings are posted to queue 2 and bind by the member's uid, so the nickname and
        // logo follow that user's info record.
        TaskDispatcher.getInstance().post(2, new Runnable() {
            @Override
            public void run() {
                JUserInfo userInfo = JUserInfo.info(member.uid);
                mBinder.bind("nickname", userInfo);
                mBinder.bind("logourl", userInfo);
            }
        });
    }

    @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, flag = 1)
    public void onNameChanged(KvoHelper.KvoEvent event) {
        // A missing nickname shows as an empty string.
        mName.setText(event.getNewValueOrDefault(String.class, ""));
    }

    @KvoAnnotation(name = "logourl", targetClass = JUserInfo.class, flag = 1)
    public void onLogoChange(KvoHelper.KvoEvent event) {
        // A missing logo URL is passed on as an empty string.
        mLogo.setImageURI(event.getNewValueOrDefault(String.class, ""));
    }

    private void showActionDialog() {
        if (mMember != null && !UserInfo2.isMe(mMember.uid) && mMember.uid != 0) {
            if (mDialog == null) {
                mDialog = new CommonActionDialog(getContext(), new CommonActionDialog.OnActionClickListener() {
                    @Override
                    public void onClicked(CommonActionDialog.ActionItem action, Object object) {
                        JGroupMember joinInfo = (JGroupMember) object;
                        UserInfoActivity.goUserInfo((Activity) getContext(), joinInfo.uid);
                    }
                });
            }
            // Room is reserved for two actions, but only the profile action is added.
            ArrayList<CommonActionDialog.ActionItem> list = new ArrayList<CommonActionDialog.ActionItem>(2);
            list.add(SeatActions.checkUserInfo);
            mDialog.show(list, mMember);
        }
    }
}
