/*
 * Implements the mic panel of the audio room. It inflates its layout, and clicking either the mic
 * animation or the input trigger hides the whole panel. After update stores the room id, it binds
 * my member role, the room mode and the room's mic state on dispatcher queue 2, and release
 * unbinds the same three keys on that queue. The role and mode handlers only ever hide the panel
 * when my role is below the threshold for the mode. The mic-state handler swaps between a running
 * animation and a closed-mic icon.
 */
package com.duowan.xgame.ui.liveroom.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;

import unnamed.LazyView;
import unnamed.DensityUtil;
import unnamed.TaskDispatcher;
import unnamed.KvoHelper;
import unnamed.KvoBinder;
import unnamed.StatReporter;
import unnamed.LiveRoomModel;
import unnamed.UserInfo2;

public class LiveRoomMicLayout extends RelativeLayout {

    private long mLiveRoomGid;
    private LazyView<ImageView> mMicAnim;
    private LazyView<ImageView> mInputTrigger;
    private KvoBinder mBinder = new KvoBinder(this);
    /**
     * Created on the first mic-state event and reused afterwards. It may stay null if the lookup
     * returns nothing, so every use checks it.
     */
    private AnimationDrawable mMicRunningAnim;

    public LiveRoomMicLayout(Context context) {
        super(context);
        init();
    }

    public LiveRoomMicLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveRoomMicLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_live_room_mic, this);

        mMicAnim = new LazyView<ImageView>(this, R.id.act_liveroom_mic_anim);
        mInputTrigger = new LazyView<ImageView>(this, R.id.act_liveroom_input_trigger);

        // Both taps only hide the panel; showing it again is left to the owner view.
        mMicAnim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
            }
        });
        mInputTrigger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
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
                mBinder.bind("roler", JGroupMember.info(mLiveRoomGid, UserInfo2.getMyUid()));
                mBinder.bind("mode", JGroupInfo.info(mLiveRoomGid));
                mBinder.bind("micState", LiveRoomModel.LiveRoom.get(mLiveRoomGid));
            }
        });
    }

    private void unregisterListener() {
        TaskDispatcher.getInstance().post(2, new Runnable() {
            @Override
            public void run() {
                mBinder.unbind("roler");
                mBinder.unbind("mode");
                mBinder.unbind("micState");
            }
        });
    }

    /**
     * Reads my role from the cached member record. Mode 1 hides the panel for roles under 41, and
     * mode 2 for roles under 50. Other modes, and roles at or above the threshold, leave the
     * visibility unchanged.
     */
    @KvoAnnotation(name = "mode", targetClass = JGroupInfo.class, flag = 1)
    public void onModeChanged(KvoHelper.KvoEvent event) {
        int mode = event.getNewValueOrDefault(Integer.class, 1);
        JGroupMember member = JGroupMember.info(mLiveRoomGid, UserInfo2.getMyUid());
        switch (mode) {
            case 1:
                if (member.roler < 41) {
                    setVisibility(GONE);
                }
                break;
            case 2:
                if (member.roler < 50) {
                    setVisibility(GONE);
                }
                break;
        }
    }

    /**
     * Uses threshold 41 in mode 1 and 50 in any other mode, and stops a running animation when
     * hiding. For example, role 45 in mode 2 hides the panel, while role 45 in mode 1 keeps it.
     */
    @KvoAnnotation(name = "roler", targetClass = JGroupMember.class, flag = 1)
    public void onRolerChange(KvoHelper.KvoEvent event) {
        int roler = event.getNewValue(Integer.class);
        JGroupInfo gi = JGroupInfo.info(mLiveRoomGid);
        if (gi.mode == 1) {
            if (roler < 41) {
                setVisibility(GONE);
                if (mMicRunningAnim != null) {
                    mMicRunningAnim.stop();
                }
            }
        } else {
            if (roler < 50) {
                setVisibility(GONE);
                if (mMicRunningAnim != null) {
                    mMicRunningAnim.stop();
                }
            }
        }
    }

    /**
     * State 1 shows and starts the running animation and reports a voice-send stat. Any other
     * state shows the closed-mic icon and stops the animation.
     */
    @KvoAnnotation(name = "micState", targetClass = LiveRoomModel.LiveRoom.class, flag = 1)
    public void onMicStateChanged(KvoHelper.KvoEvent event) {
        if (mMicRunningAnim == null) {
            mMicRunningAnim = DensityUtil.getAnimationDrawable(R.anim.live_mic_run_anim);
        }
        int state = event.getNewValue(Integer.class);
        if (state == 1) {
            if (mMicRunningAnim != null) {
                mMicAnim.get().setImageDrawable(mMicRunningAnim);
                mMicRunningAnim.start();
            }
            StatReporter.report("live_send_voice");
        } else {
            mMicAnim.get().setImageResource(R.drawable.icon_live_mic_closed);
            if (mMicRunningAnim != null) {
                mMicRunningAnim.stop();
            }
        }
    }

    public void release() {
        // Unbinding is posted to queue 2, after any bind posted earlier by update.
        unregisterListener();
    }
}
