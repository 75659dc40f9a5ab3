/*
 * Text view showing a live room's member count, formatted from a string resource on each change of
 * the group's members field. update stores the room id and schedules a runnable. A
 * BackgroundMonitor for the room is created the first time the view becomes visible, then paused
 * and resumed with the view's visibility. release schedules a second runnable and destroys the
 * monitor.
 */
package com.duowan.xgame.ui.liveroom.view;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;

import unnamed.BackgroundMonitor;
import unnamed.KvoBinder;
import unnamed.KvoHelper;
import unnamed.MemberCountClickListener;
import unnamed.MemberCountRefreshRunnable;
import unnamed.MemberCountReportRunnable;
import unnamed.TaskDispatcher;

public class LiveMemberCountView extends TextView {

    private KvoBinder mBinder;
    private long mLiveRoomGid;
    private BackgroundMonitor mMemberCountTask;

    // Accessors used by the listener and runnable classes
    public static long liveRoomGidOf(LiveMemberCountView view) {
        return view.mLiveRoomGid;
    }

    public static KvoBinder binderOf(LiveMemberCountView view) {
        return view.mBinder;
    }
    
    public LiveMemberCountView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }
    
    public LiveMemberCountView(Context context) {
        super(context);
        initView();
    }

    public LiveMemberCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        mBinder = new KvoBinder(this);
        // Fully opaque colour, 10 sp text (setTextSize with a plain float uses sp), fake bold,
        // centred, on the mode button background.
        setTextColor(0xFF6EB7FC);
        setTextSize(10);
        TextPaint paint = getPaint();
        paint.setFakeBoldText(true);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.background_live_btn_mode);
        setOnClickListener(new MemberCountClickListener(this));
    }
    
    public void update(long liveRoomGid) {
        mLiveRoomGid = liveRoomGid;
        
        startUpdates();
    }
    
    private void startUpdates() {
        TaskDispatcher.getInstance().schedule(2, new MemberCountReportRunnable(this));
    }
    
    private void stopUpdates() {
        TaskDispatcher.getInstance().schedule(2, new MemberCountRefreshRunnable(this));
    }

    @KvoAnnotation(a = "members", c = JGroupInfo.class, e = 1)
    public void onGroupMembersChanged(KvoHelper.KvoEvent e) {
        // A missing value shows as one member, so the room_members format is filled with 1.
        int members = e.get(Integer.class, 1);
        StringBuilder sb = new StringBuilder();
        sb.append(String.format(getContext().getString(R.string.room_members), members));
        setText(sb.toString());
    }
    
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        
        switch (visibility) {
            case View.VISIBLE:
                // The monitor gets whatever mLiveRoomGid holds at the first VISIBLE call and is
                // reused afterwards, so a later update does not change its gid.
                if (mMemberCountTask == null) {
                    mMemberCountTask = new BackgroundMonitor(mLiveRoomGid);
                }
                mMemberCountTask.resume();
                break;
            case View.INVISIBLE:
            // INVISIBLE and GONE both pause. If the view was never visible there is no monitor, so
            // there is nothing to pause.
            case View.GONE:
                if (mMemberCountTask != null) {
                    mMemberCountTask.pause();
                }
                break;
        }
    }

    public void release() {
        stopUpdates();
        // Nulling after destroy means a later VISIBLE builds a fresh monitor rather than resuming
        // the destroyed one.
        if (mMemberCountTask != null) {
            mMemberCountTask.destroy();
            mMemberCountTask = null;
        }
    }
}
