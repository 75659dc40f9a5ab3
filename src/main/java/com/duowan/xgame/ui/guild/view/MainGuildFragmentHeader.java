/*
 * A header that holds an ad pager with its indicator and a slot showing either the user's guild
 * card or an add-guild view. Ads come from the hotAdList of HotAdStore into AdPagerAdapter, and
 * each batch rebuilds the indicator. The slot is chosen from GuildHelper.myGuildId during
 * construction, when the user's guild changes and after the user database changes. Login rebinds
 * the stores. mGid records what the slot shows: -1 nothing yet, 0 the add view, any other value
 * the guild card for that id.
 */
package com.duowan.xgame.ui.guild.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.module.login.LoginModuleData;
import com.duowan.xgame.ui.base.view.GViewPager;
import com.duowan.xgame.ui.group.AdIndicator;

import java.util.ArrayList;
import java.util.List;

import protocol.MessagePub;

import unnamed.Account;
import unnamed.DataModules;
import unnamed.EventBinder;
import unnamed.FwEventCenter;
import unnamed.GuildHelper;
import unnamed.HotAdStore;
import unnamed.KvoBinder;
import unnamed.KvoCenter;

public class MainGuildFragmentHeader extends RelativeLayout{

    public MainGuildFragmentHeader(Context context) {
        super(context);
        initViews();
    }

    public MainGuildFragmentHeader(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
    }

    GViewPager mViewPager;
    FrameLayout mGuildLayout;
    View mLoadingView;
    AdPagerAdapter mAdapter;
    AdIndicator mIndicator;
    MainGuildFragmentGuildInfoView mGuildView;
    MainGuildFragmentGuildAddView mAddGuildView;
    KvoBinder mBinder = new KvoBinder(this);
    /**
     * -1 lets the first call install a view in either branch: showAddGuildView needs mGid != 0,
     * and showGuildInfo accepts -1.
     */
    long mGid = -1;
    
    private void initViews() {
        EventBinder.register(this);
        mAdapter = new AdPagerAdapter();
        LayoutInflater.from(getContext()).inflate(R.layout.view_main_guild_fragment_header, this);
        mGuildLayout = (FrameLayout)findViewById(R.id.vmgfh_fragment);
        mViewPager = (GViewPager)findViewById(R.id.vmgfh_ad_ly);
        mViewPager.setAdapter(mAdapter);
        mIndicator = (AdIndicator) findViewById(R.id.vmgfh_indicator);
        // The adapter is set on the line before because setViewPager throws when the pager has
        // none.
        mIndicator.setViewPager(mViewPager);
        mLoadingView = findViewById(R.id.loading_view);

        // The user-info binding that drives onGidChange is added only in bindData, after login.
        mBinder.bind(HotAdStore.class.getName(), DataModules.ad.get(HotAdStore.class));
        updateMiniGuildView();
    }

    @KvoAnnotation(name = "hotAdList", targetClass = HotAdStore.class, mode = 1)
    public void onAd(KvoCenter.KvoEvent evt) {
        @SuppressWarnings("unchecked")
        List<MessagePub> msgs = (List<MessagePub>) evt.value;
        // A null or empty list leaves the loading view and the current ads in place.
        if(msgs != null && !msgs.isEmpty()) {
            mLoadingView.setVisibility(View.GONE);
            mAdapter.setData(msgs);
            // The indicator is rebuilt after the adapter gets its data so it has one tab per ad.
            mIndicator.notifyDataSetChanged();
        }
    }

    @FwEventAnnotation(event = "E_LoginSuccessful")
    public void onLoginSuccessful(FwEventCenter.FwEventArgs evt) {
        bindData();
    }
    
    @KvoAnnotation(name = "guild", targetClass = JUserInfo.class, mode = 1)
    public void onGidChange(KvoCenter.KvoEvent evt) {
        updateMiniGuildView();
    }
    
    @FwEventAnnotation(event = "E_DataCenter_UserDBChanged_After")
    public void onUidChange(FwEventCenter.FwEventArgs evt) {
        updateMiniGuildView();
    }

    private void bindData() {
        // Clears every earlier binding, including the HotAdStore one from initViews, before
        // binding the ad, user and login sources again.
        mBinder.unbindAll();
        mBinder.bind(HotAdStore.class.getName(), DataModules.ad.get(HotAdStore.class));
        mBinder.bind(JUserInfo.class.getName(), JUserInfo.info(Account.myUid()));
        mBinder.bind(LoginModuleData.class.getName(), DataModules.login.get(LoginModuleData.class));
    }

    public void updateMiniGuildView () {
        long guild = GuildHelper.myGuildId();
        if(guild == 0) {
            showAddGuildView();
        }else {
            showGuildInfo(guild);
        }
    }
    
    private void showAddGuildView() {
        // A value of 0 means the add view is already shown, so repeated calls skip the swap.
        if(mGid != 0) {
            if(mAddGuildView == null) {
                mAddGuildView = new MainGuildFragmentGuildAddView(getContext());
            }
            mGuildLayout.removeAllViews();
            mGuildLayout.addView(mAddGuildView);
            mGid = 0;
        }
    }

    private void showGuildInfo(long guild) {
        if(mGuildView == null) {
            mGuildView = new MainGuildFragmentGuildInfoView(getContext());
        }
        // The card is swapped in only when coming from the add view or from nothing; for example,
        // going from 0 to guild 42 swaps it in, but going from 42 to 43 only calls update(43).
        if(mGid == 0 ||mGid == -1) {
            mGuildLayout.removeAllViews();
            mGuildLayout.addView(mGuildView);
        }
        mGuildView.update(guild);
        mGid = guild;
    }

    class AdPagerAdapter extends PagerAdapter {
        /**
         * Holds one AdItemView per message, rebuilt completely on each setData.
         */
        ArrayList<View> views = new ArrayList<View>();
        
        public void setData(List<MessagePub> msgs) {
            views.clear();
            for(MessagePub msgPub : msgs){
                AdItemView item = new AdItemView(getContext());
                item.update(msgPub);
                views.add(item);
            }
            notifyDataSetChanged();
        }
        
        @Override
        public int getCount() {
            return views.size();
        }
        @Override
        public boolean isViewFromObject(View from, Object to) {
            // Each page object is its own view.
            return from == to;
        }
        
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View lView = views.get(position);

            container.addView(lView);
            return lView;
        }
        
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // setData creates fresh views, so old pages are not found and get POSITION_NONE, which
            // makes ViewPager destroy them and build the new ones.
            int index = views.indexOf(object);
            return index >= 0 ? index : POSITION_NONE;
        }
    }
}
