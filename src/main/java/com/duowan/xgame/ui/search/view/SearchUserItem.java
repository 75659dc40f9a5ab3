/*
 * Shows one user as a row in search results. Calling update stores the user and posts a subscribe
 * task. Annotated handlers then fill nickname, logo, login time, distance, level, sex icon and age
 * as events for JUserInfo and JUserActiveData fields arrive. Distance text is cached in static
 * maps keyed by uid and shared by all rows, so a row showing the same user skips recomputation
 * while neither location has changed. Detaching posts a cancel task, and static getters expose the
 * stored info and binder.
 */
package com.duowan.xgame.ui.search.view;

import android.content.Context;
import android.support.v4.util.LongSparseArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JUserActiveData;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.base.view.AsyncImageView;

import unnamed.KvoBinder;
import unnamed.KvoHelper;
import unnamed.LocationUtils;
import unnamed.SearchUserItemCancelTask;
import unnamed.SearchUserItemClickListener;
import unnamed.SearchUserItemPostTask;
import unnamed.TaskDispatcher;
import unnamed.TimeFormatter;
import unnamed.UserInfo2;

public class SearchUserItem extends RelativeLayout {

    private KvoBinder mBinder;
    private JUserInfo mInfo;

    private TextView mName;
    private TextView mAgeSex;
    private TextView mLevel;
    private TextView mDistance;
    private TextView mLoginTime;
    private AsyncImageView mLogo;
    
    /**
     * Formatted distances keyed by the other user's uid. The map is static, so it is shared by all
     * rows. A cached text is reused only while both locations match those it was computed from.
     */
    public static LongSparseArray<String> sDistanceMaps = new LongSparseArray<String>();

    /** Locations each entry of sDistanceMaps was computed from, keyed by the same uid. */
    private static LongSparseArray<String> sDistanceLocs = new LongSparseArray<String>();
    
    public SearchUserItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public SearchUserItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SearchUserItem(Context context) {
        super(context);
        initViews();
    }
    
    /**
     * All three constructors share this setup. The casts assume the inflated layout has these ids.
     */
    private void initViews() {
        mBinder = new KvoBinder(this);
        LayoutInflater.from(getContext()).inflate(R.layout.view_search_user_item, this);
        mName = (TextView) findViewById(R.id.vsui_name);
        mAgeSex = (TextView) findViewById(R.id.vsui_age_sex);
        mDistance = (TextView) findViewById(R.id.vsui_distance);
        mLevel = (TextView) findViewById(R.id.vsui_level);
        mLoginTime = (TextView) findViewById(R.id.vsui_login_time);
        mLogo = (AsyncImageView) findViewById(R.id.vsui_logo);
        setOnClickListener(new SearchUserItemClickListener(this));
    }
    
    /**
     * Replaces mInfo and posts a fresh subscription. Every displayed field is set later by the
     * handlers, not here.
     */
    public void update(JUserInfo info) {
        mInfo = info;
        subscribeUserInfo(mInfo);
    }
    
    private void subscribeUserInfo(JUserInfo info) {
        TaskDispatcher.getInstance().post(2, new SearchUserItemPostTask(this, info));
    }

    
    @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, mode = 1)
    public void setName(KvoHelper.KvoEvent event) {
        mName.setText(event.getNewValue(String.class, ""));
    }
    

    @KvoAnnotation(name = "logourl", targetClass = JUserInfo.class, mode = 1)
    public void setLogo(KvoHelper.KvoEvent event) {
        mLogo.setImageURI(event.getNewValue(String.class, ""));
    }
    
    @KvoAnnotation(name = "logintime", targetClass = JUserInfo.class, mode = 1)
    public void setLoginTime(KvoHelper.KvoEvent event) {
        // The long new value, with 0L as the fallback passed to getNewValue, is handed to
        // TimeFormatter together with the context.
        mLoginTime.setText(TimeFormatter.formatTime(getContext(), event.getNewValue(Long.class, 0L)));
    }
    
    @KvoAnnotation(name = "location", targetClass = JUserInfo.class, mode = 1)
    public void setDistance(KvoHelper.KvoEvent event) {
        // If either the other user's location or our own is empty, the distance view is hidden and
        // the method returns without touching the cache.
        String otherLoc = event.getNewValue(String.class, "");
        // The own location is read on every event; a cached entry is recomputed when either
        // location differs from the one it was computed from.
        String myLoc = JUserInfo.info(UserInfo2.myUid()).location;
        // The event source is cast to JUserInfo to get the uid that keys both static maps.
        JUserInfo info = (JUserInfo) event.source;
        if(TextUtils.isEmpty(otherLoc) || TextUtils.isEmpty(myLoc)) {
            mDistance.setVisibility(View.GONE);
            return;
        } else {
            mDistance.setVisibility(View.VISIBLE);
            // The key joins both locations: other "a#b" and own "c#d" give "a#b|c#d". A missing
            // entry (get returns null, which equals never matches) or a stored key that differs
            // forces recomputation.
            String locKey = otherLoc + "|" + myLoc;
            String distanceText = locKey.equals(sDistanceLocs.get(info.uid)) ? sDistanceMaps.get(info.uid) : null;
            if(distanceText == null) {
                // locations are stored as "<part1>#<part2>"
                String otherLat = otherLoc.substring(otherLoc.indexOf("#") + 1);
                String otherLog = otherLoc.substring(0, otherLoc.indexOf("#"));
                
                String myLat = myLoc.substring(myLoc.indexOf("#") + 1);
                String myLog = myLoc.substring(0, myLoc.indexOf("#"));
                
                distanceText = LocationUtils.formatDistanceText(otherLat, otherLog, myLat, myLog);
                mDistance.setText(distanceText);
                // Both maps are written together, so each cached text stays paired with the key it
                // was computed from.
                sDistanceMaps.put(info.uid, distanceText);
                sDistanceLocs.put(info.uid, locKey);
            } else {
                mDistance.setText(distanceText);
            }
        }

    }
    
    /**
     * Level is watched on JUserActiveData, not JUserInfo, and shown with a prefix, so 5 becomes
     * "LV5".
     */
    @KvoAnnotation(name = "level", targetClass = JUserActiveData.class, mode = 1)
    public void setLevel(KvoHelper.KvoEvent event) {
        mLevel.setText("LV" + event.getNewValue(Integer.class, 0));
    }
    
    @KvoAnnotation(name = "sex", targetClass = JUserInfo.class, mode = 1)
    public void setSex(KvoHelper.KvoEvent event) {
        // Value 1, which is also the fallback, picks the female icon; any other value picks the
        // male icon. Only the background changes, so the age text from setAge is kept.
        mAgeSex.setBackgroundResource(event.getNewValue(Integer.class, 1) == 1 ? R.drawable.icon_search_user_item_female : R.drawable.icon_search_user_item_male);
    }

    
    @KvoAnnotation(name = "birthday", targetClass = JUserInfo.class, mode = 1)
    public void setAge(KvoHelper.KvoEvent event) {
        // The birthday is compared with the current time in seconds, so it is read as seconds
        // since the epoch. A value of 0 shows age 0 without computing.
        Long birthday = event.getNewValue(Long.class, 0L);
        if(birthday == 0) {
            mAgeSex.setText(String.format(getContext().getString(R.string.age_format), 0));
            return;
        }
        
        long now = System.currentTimeMillis() / 1000;
        // Counts whole 365-day years, truncated. A birthday 630,720,000 s (20 such years) minus
        // one day before now gives (630,720,000 - 86,400) / 31,536,000 = 19.
        int age = (int) ((now - birthday) / (365 * 24 * 60 * 60));
        mAgeSex.setText(String.format(getContext().getString(R.string.age_format), age));
    }
    
    
    private void unsubscribeAll() {
        TaskDispatcher.getInstance().post(2, new SearchUserItemCancelTask(this));
    }
    
    
    /**
     * The cancel task is posted after super, once the row leaves the window, pairing with the
     * subscription from update.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unsubscribeAll();
    }

    /**
     * Static accessors let other classes reach the private info and binder.
     */
    public static JUserInfo getUserInfo(SearchUserItem item) {
        return item.mInfo;
    }

    public static KvoBinder getBinder(SearchUserItem item) {
        return item.mBinder;
    }
}
