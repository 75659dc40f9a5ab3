/*
 * Implements an image button that toggles the live room's voice mute. A click asks LiveRoomFacade
 * to toggle, and the icon follows the model's mute value through a KVO binding. update binds that
 * value on dispatcher queue 2 and release unbinds it on the same queue.
 */
package com.duowan.xgame.ui.liveroom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;

import unnamed.TaskDispatcher;
import unnamed.KvoHelper;
import unnamed.KvoBinder;
import unnamed.LiveRoomFacade;
import unnamed.LiveRoomModel;

public class LiveRoomVideoMuteSwitchView extends ImageView {
    private long mLiveRoomGid;
    private KvoBinder mBinder = new KvoBinder(this);

    public LiveRoomVideoMuteSwitchView(Context context) {
        super(context);
        init();
    }

    public LiveRoomVideoMuteSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveRoomVideoMuteSwitchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // The indicator drawable is switched by level in onMuteStateChanged.
        setImageResource(R.drawable.indicator_liveroom_video_mute);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click toggles the room's voice. The icon changes only when the model's
                // mute value changes, not on the click itself.
                LiveRoomFacade.toggleSeatAudio(mLiveRoomGid);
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
                mBinder.bind("mute", LiveRoomModel.LiveRoom.get(mLiveRoomGid));
            }
        });
    }

    private void unregisterListener() {
        TaskDispatcher.getInstance().post(2, new Runnable() {
            @Override
            public void run() {
                mBinder.unbind("mute");
            }
        });
    }

    @KvoAnnotation(name = "mute", targetClass = LiveRoomModel.LiveRoom.class, flag = 1)
    public void onMuteStateChanged(KvoHelper.KvoEvent event) {
        // A missing value counts as unmuted. Muted selects drawable level 1 and unmuted level 0.
        boolean muted = event.getNewValueOrDefault(Boolean.class, false);
        getDrawable().setLevel(muted ? 1 : 0);
    }

    public void release() {
        unregisterListener();
    }
}
