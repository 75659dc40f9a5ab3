/*
 * Image toggle showing whether a live room's audio is muted. update stores the room id and
 * schedules a runnable through the dispatcher. The mute handler then switches the indicator's
 * drawable level, and release schedules a second runnable. Clicks go to AudioMuteClickListener,
 * which is given this view.
 */
package com.duowan.xgame.ui.liveroom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;

import unnamed.AudioMuteClickListener;
import unnamed.AudioMuteRefreshRunnable;
import unnamed.AudioMuteReportRunnable;
import unnamed.KvoBinder;
import unnamed.KvoHelper;
import unnamed.LiveRoomModel;
import unnamed.TaskDispatcher;

public class LiveRoomAudioMuteSwitchView extends ImageView {

    private KvoBinder mBinder;
    private long mLiveRoomGid;

    // Accessors used by the listener and runnable classes
    public static long liveRoomGidOf(LiveRoomAudioMuteSwitchView view) {
        return view.mLiveRoomGid;
    }

    public static KvoBinder binderOf(LiveRoomAudioMuteSwitchView view) {
        return view.mBinder;
    }
    
    public LiveRoomAudioMuteSwitchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public LiveRoomAudioMuteSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveRoomAudioMuteSwitchView(Context context) {
        super(context);
        initView();
    }
    
    private void initView() {
        mBinder = new KvoBinder(this);
        
        // The indicator set here is the drawable whose level onMuteStateChanged switches.
        setImageResource(R.drawable.indicator_liveroom_audio_mute);
        setOnClickListener(new AudioMuteClickListener(this));
    }
    
    public void update(long liveRoomGid) {
        mLiveRoomGid = liveRoomGid;
        
        startUpdates();
    }
    
    private void startUpdates() {
        TaskDispatcher.getInstance().schedule(2, new AudioMuteReportRunnable(this));
    }
    
    private void stopUpdates() {
        TaskDispatcher.getInstance().schedule(2, new AudioMuteRefreshRunnable(this));
    }

    @KvoAnnotation(a = "mute", c = LiveRoomModel.LiveRoom.class, e = 1)
    public void onMuteStateChanged(KvoHelper.KvoEvent ev) {
        boolean mute = ev.get(Boolean.class, false);
        // Level 1 when muted and 0 otherwise, with a missing value counted as unmuted. The icon
        // only changes if the indicator resource picks its image by level.
        getDrawable().setLevel(mute ? 1 : 0);
    }

    public void release() {
        stopUpdates();
    }
}
