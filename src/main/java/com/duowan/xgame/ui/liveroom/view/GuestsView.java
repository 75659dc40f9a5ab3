/*
 * Lays out a fixed row of five guest seat views and feeds them the seats of one live room. update
 * binds the room found by group id. Each change of the room's seats pushes every seat into a seat
 * view, in reversed order. The bindings are released when the view is detached.
 */
package com.duowan.xgame.ui.liveroom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.uievent.HierarchyNodeAnnotation;

import unnamed.BaseModule;
import unnamed.DensityUtil;
import unnamed.KvoBinder;
import unnamed.KvoHelper;
import unnamed.LiveRoomModel;

public class GuestsView extends FrameLayout {

    /**
     * Each item is 57 dp wide with 3 dp gaps, and the row starts 40 dp from the left edge; all
     * three are converted to pixels once.
     */
    private final static int sItemWidth = DensityUtil.dpToPx(BaseModule.context, 57.0F);
    private final static int sItemInterval = DensityUtil.dpToPx(BaseModule.context, 3.0F);
    private final static int sStartMargin = DensityUtil.dpToPx(BaseModule.context, 40.0F);
    private KvoBinder mBinder;
    private long mGid;
    
    @HierarchyNodeAnnotation
    private GuestItemView[] mItems;

    public GuestsView(Context context) {
        super(context);
        initItems();
    }

    public GuestsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initItems();
    }
    
    public GuestsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initItems();
    }
    
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mBinder.unbind();
    }
    
    private void initItems() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_live_guests, this);

        final int MAX_GUEST_COUNT = 5;
        mItems = new GuestItemView[MAX_GUEST_COUNT];
        for (int i = 0; i < mItems.length; i++) {
            GuestItemView item = new GuestItemView(getContext(), i);
            mItems[i] = item;
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Item i starts at 40 dp + 60 dp × i, in pixels; for example item 2 starts at 160 dp
            // and item 4 at 280 dp.
            lp.leftMargin = sStartMargin + (sItemWidth + sItemInterval) * i;
            addView(item, lp);
        }
        mBinder = new KvoBinder(this);
    }
    
    public void update(long gid) {
        // Kept because onSeatsChanged looks the room up again by this id instead of using the
        // event's value.
        mGid = gid;
        LiveRoomModel.LiveRoom liveroom = LiveRoomModel.LiveRoom.get(gid);
        mBinder.put("data", liveroom);
    }
    
    @KvoAnnotation(a = "seats", c = LiveRoomModel.LiveRoom.class, e = 1)
    public void onSeatsChanged(KvoHelper.KvoEvent e) {
        LiveRoomModel.LiveRoom live = LiveRoomModel.LiveRoom.get(mGid);
        SparseArray<LiveRoomModel.LiveSeat> seats = live.seats;
        // The seat at position i goes to item length − i − 1. With five seats, position 0 fills
        // the rightmost item (4) and position 4 the leftmost (0). With three seats only items 4, 3
        // and 2 are updated, and the leftmost two keep their old state.
        for (int i = seats.size() - 1; i >= 0; i--) {
            mItems[mItems.length - i - 1].update(seats.valueAt(i));
        }
    }
}
