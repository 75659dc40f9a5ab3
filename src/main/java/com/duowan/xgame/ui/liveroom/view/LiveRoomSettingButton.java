/*
 * Implements a text button that opens the live room's settings, shown only for members whose role
 * in the room's parent group is 70 or more. update binds the room's parentGid on dispatcher queue
 * 2. A non-zero parent gid then binds my membership role in that parent, and that role sets the
 * visibility. release unbinds both keys on the same queue.
 */
package com.duowan.xgame.ui.liveroom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;

import unnamed.UILauncher;
import unnamed.TaskDispatcher;
import unnamed.KvoHelper;
import unnamed.KvoBinder;
import unnamed.UserInfo2;

public class LiveRoomSettingButton extends TextView {
    private long mGuildGid;
    private long mLiveRoomGid;
    private KvoBinder mBinder = new KvoBinder(this);

    public LiveRoomSettingButton(Context context) {
        super(context);
        init();
    }

    public LiveRoomSettingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveRoomSettingButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // The text style and background are set in code, so the button needs no layout attributes.
        setTextColor(0xff6eb7fc);
        setTextSize(10f);
        getPaint().setFakeBoldText(true);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.background_live_btn_mode);
        setText(R.string.room_setting_1);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the room id stored by the latest update.
                UILauncher.launchLiveRoomSetting(LiveRoomSettingButton.this.getContext(), mLiveRoomGid);
            }
        });
    }

    public void update(long liveRoomGid) {
        mLiveRoomGid = liveRoomGid;
        registerListener();
    }

    private void registerListener() {
        TaskDispatcher.getInstance().post(2, new Runnable() {
            @Override
            public void run() {
                mBinder.bind("parentGid", JGroupInfo.info(mLiveRoomGid));
            }
        });
    }

    private void unregisterListener() {
        TaskDispatcher.getInstance().post(2, new Runnable() {
            @Override
            public void run() {
                // Also unbinds roler, which onGuildGidChanged bound on the parent membership.
                mBinder.unbind("parentGid");
                mBinder.unbind("roler");
            }
        });
    }

    @KvoAnnotation(name = "parentGid", targetClass = JGroupInfo.class, flag = 1)
    public void onGuildGidChanged(KvoHelper.KvoEvent event) {
        // A missing parent gid counts as 0. The button then drops the role binding and hides,
        // since there is no parent group to take a role from.
        long gid = event.getNewValueOrDefault(Long.class, 0L);
        if (gid != 0) {
            JGroupMember member = JGroupMember.info(gid, UserInfo2.getMyUid());
            mBinder.bind("roler", member);
        } else {
            mBinder.unbind("roler");
            setVisibility(GONE);
        }
    }

    @KvoAnnotation(name = "roler", targetClass = JGroupMember.class, flag = 1)
    public void onSettingBtnVisible(KvoHelper.KvoEvent event) {
        // Example: role 70 or above shows the button, and role 69 hides it.
        int roler = event.getNewValue(Integer.class);
        if (roler < 70) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    public void release() {
        unregisterListener();
    }
}
