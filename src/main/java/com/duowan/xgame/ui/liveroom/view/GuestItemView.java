/*
 * Shows one guest seat of a live room. The portrait shows who sits in the seat, or whether the
 * empty seat is open or closed, and a speaking animation plays over it. update hands a LiveSeat to
 * the KVO binder, and from then on the annotated handlers react to changes of the seat's uid,
 * state and speaking fields. A tap on the portrait goes through the click listener to
 * onPortraitClick, which builds an action list for this seat and shows it in a CommonActionDialog
 * created on first use. The bindings last from construction until the view is detached from a
 * window.
 */
package com.duowan.xgame.ui.liveroom.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.base.view.ThumbnailView;
import com.duowan.xgame.ui.dialog.CommonActionDialog;
import com.duowan.xgame.ui.login.UserLoginDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseModule;
import unnamed.DensityUtil;
import unnamed.GuestActionClickListener;
import unnamed.GuestItemClickListener;
import unnamed.KvoBinder;
import unnamed.KvoHelper;
import unnamed.LazyView;
import unnamed.LiveRoomModel;
import unnamed.SeatActions;
import unnamed.StatReporter;
import unnamed.UserSession;

public class GuestItemView extends FrameLayout {

    /**
     * Seat last passed to update. The handlers read uid and state from it rather than from the
     * event. It stays null until the first update, which refreshPortrait and onPortraitClick check
     * for.
     */
    private LiveRoomModel.LiveSeat mMicInfo;
    
    private KvoBinder mBinder;
    private LazyView<ThumbnailView> mPortrait;
    private LazyView<ImageView> mSpeaking;
    private CommonActionDialog mActionDialog;

    private int mIndex;
    /**
     * Two dp converted to pixels once from the application context. It is applied in every branch
     * of refreshPortrait, so switching between states keeps the same inset.
     */
    private final static int PADDING = DensityUtil.dpToPx(BaseModule.context, 2.0F);
    
    private final static String RES_MASK = "drawable://2130837846";

    // Accessors used by the listener classes
    public static void handlePortraitClick(GuestItemView view) {
        view.onPortraitClick();
    }

    public static CommonActionDialog actionDialogOf(GuestItemView view) {
        return view.mActionDialog;
    }
    
    public GuestItemView(Context context, int index) {
        super(context);
        mIndex = index;
        initViews();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the KVO bindings made through update so the seat handlers stop running for a
        // view that has left the window.
        mBinder.unbind();
    }
    
    private void initViews() {
        mBinder = new KvoBinder(this);

        // The layout must be inflated before the LazyView wrappers are built, since they are given
        // ids of views from that layout.
        LayoutInflater.from(getContext()).inflate(R.layout.view_live_guest_item, this);
        mPortrait = new LazyView<ThumbnailView>(this, R.id.view_lgi_portrait);
        mPortrait.setOnClickListener(new GuestItemClickListener(this));
        mSpeaking = new LazyView<ImageView>(this, R.id.view_lgi_speaking);
    }

    public void update(LiveRoomModel.LiveSeat micinfo) {
        this.mMicInfo = micinfo;
        // Putting the seat into the binder under "info" is what attaches the LiveSeat handlers
        // below to this seat.
        mBinder.put("info", micinfo);
    }
    
    @KvoAnnotation(a = "speaking", c = LiveRoomModel.LiveSeat.class, e = 1)
    public void onSpeakingChanged(KvoHelper.KvoEvent ev) {
        // An empty seat (uid 0) always stops the animation, whatever the event carries; for a
        // taken seat a missing value counts as false.
        if (mMicInfo.uid == 0) {
            stopSpeakingAnimation();
        } else {
            if (ev.get(Boolean.class, false)) {
                startSpeakingAnimation();
            } else {
                stopSpeakingAnimation();
            }
        }
    }
    
    private void startSpeakingAnimation() {
        mSpeaking.setVisibility(View.VISIBLE);
        // Assumes the speaking view's background is an AnimationDrawable. The view is made visible
        // before the animation starts, and stopSpeakingAnimation hides it only after stopping.
        AnimationDrawable draw = (AnimationDrawable) mSpeaking.get().getBackground();
        draw.start();
    }
    
    private void stopSpeakingAnimation() {
        AnimationDrawable draw = (AnimationDrawable) mSpeaking.get().getBackground();
        draw.stop();
        mSpeaking.setVisibility(View.GONE);
    }
    
    @KvoAnnotation(a = "uid", c = LiveRoomModel.LiveSeat.class, e = 1)
    public void onUidChanged(KvoHelper.KvoEvent ev) {
        refreshPortrait();
    }
    
    @KvoAnnotation(a = "state", c = LiveRoomModel.LiveSeat.class, e = 1)
    public void onStateChanged(KvoHelper.KvoEvent ev) {
        refreshPortrait();
    }
    
    private void refreshPortrait() {
        if (mMicInfo != null) {
            // A seated user (uid above 0) shows that user's logo. An empty seat with state 0 shows
            // the mask over the closed icon, and state 1 shows it over the open icon. Any other
            // state on an empty seat leaves the portrait as it was.
            if (mMicInfo.uid > 0) {
                mPortrait.get().setImageURI(JUserInfo.info(mMicInfo.uid).logourl);
                mPortrait.get().setBackgroundResource(R.drawable.background_live_guest_item);
                mPortrait.get().setPadding(PADDING, PADDING, PADDING, PADDING);
            } else if (mMicInfo.state == 0) {
                mPortrait.get().setImageURI(RES_MASK);
                mPortrait.get().setBackgroundResource(R.drawable.icon_live_guest_close);
                mPortrait.get().setPadding(PADDING, PADDING, PADDING, PADDING);
            } else if (mMicInfo.state == 1){
                mPortrait.get().setImageURI(RES_MASK);
                mPortrait.get().setBackgroundResource(R.drawable.icon_live_guest_open);
                mPortrait.get().setPadding(PADDING, PADDING, PADDING, PADDING);
            }
        }
    }
    
    private void onPortraitClick() {
        // Reported before any check, so the tap counts even when the seat is null or the login
        // dialog opens instead.
        StatReporter.report("live_click_guest");
        if (mMicInfo != null) {
            // Only an empty seat asks a logged-out user to log in; a taken seat opens the action
            // dialog either way.
            if (mMicInfo.uid == 0 && UserSession.isNotLogin()) {
                UserLoginDialog dialog = new UserLoginDialog((Activity)getContext());
                dialog.show();
                return;
            }
            
            if (mActionDialog == null) {
                createActionDialog();
            }
            
            LiveRoomModel.LiveRoom liveroom = LiveRoomModel.LiveRoom.get(mMicInfo.roomId);
            
            // A closed empty seat gets openSeat, and an open empty seat gets requireMic plus
            // closeSeat. Your own seat gets releaseMic, and another user's seat gets checkUserInfo
            // plus cancelUserGuest. Each seat-management item needs room version 60 or more, so
            // below 60 a closed empty seat shows an empty list.
            List<CommonActionDialog.ActionItem> actions = new ArrayList<CommonActionDialog.ActionItem>(2);
            if (mMicInfo.uid == 0) {
                if (mMicInfo.state == 0) {
                    if (liveroom.version >= 60) {
                        actions.add(SeatActions.openSeat);
                    }
                } else {
                    actions.add(SeatActions.requireMic);
                    if (liveroom.version >= 60) {
                        actions.add(SeatActions.closeSeat);
                    }
                }
            } else {
                if (mMicInfo.uid == UserSession.getUid()) {
                    actions.add(SeatActions.releaseMic);
                } else {
                    actions.add(SeatActions.checkUserInfo);
                    if (liveroom.version >= 60) {
                        actions.add(SeatActions.cancelUserGuest);
                        JGroupMember self = JGroupMember.info(mMicInfo.roomId, mMicInfo.uid);
                        // Example: with version 80 and the seated user's guildRole 60,
                        // kickoffLiveroom is added; with guildRole 80 it is not, because the
                        // comparison is strict.
                        if (liveroom.version > self.guildRole) {
                            actions.add(SeatActions.kickoffLiveroom);
                        }
                    }
                }
            }
            
            mActionDialog.show(actions, mMicInfo);
        }
    }
    
    private void createActionDialog() {
        // Built once, on first use, and reused for later taps; its listener holds this view, which
        // also exposes the dialog through actionDialogOf.
        mActionDialog = new CommonActionDialog(getContext(), new GuestActionClickListener(this));
    }
}
