/*
 * Builds the guild page header: an ad pager with a page indicator, a loading placeholder and a
 * horizontal hot-game list. The data arrives through KVO callbacks. bindData binds the ad store,
 * the current user's info and the login data, and registers this object on the game instance. onAd
 * then fills the pager and setDatas fills the game list. Constructing the view is enough to start
 * these bindings.
 */
package com.duowan.xgame.ui.guild.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.module.login.LoginModuleData;
import com.duowan.xgame.ui.base.view.GViewPager;
import com.duowan.xgame.ui.group.AdIndicator;

import java.util.List;

import unnamed.AdPagerAdapter;
import unnamed.AppContext;
import unnamed.GameListData;
import unnamed.HotAdStore;
import unnamed.KvoBinder;
import unnamed.KvoHelper;
import unnamed.UserInfo2;

public class MainGuildFragmentHeader2 extends RelativeLayout {

	GViewPager mViewPager;
	View mLoadingView;
	
	// 热门游戏
	HotGameHorizontalListView mGamesLayout;
	
	AdPagerAdapter mAdapter;
	AdIndicator mIndicator;
	
	KvoBinder mBinder = new KvoBinder(this);
	
	// init views
	public MainGuildFragmentHeader2(Context context) {
		super(context);
		initView();
	}

	public MainGuildFragmentHeader2(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	
	private void initView() {
		// The adapter exists before inflation so it can be set on the pager as soon as the pager
		// is found.
		mAdapter = new AdPagerAdapter();
		
		LayoutInflater.from(getContext()).inflate(R.layout.view_main_guild_fragment_header2, this);
		
		mGamesLayout = (HotGameHorizontalListView) findViewById(R.id.vmgfh_games_ly);
		mViewPager = (GViewPager) findViewById(R.id.vmgfh_ad_ly);
		mViewPager.setAdapter(mAdapter);
		mIndicator = (AdIndicator) findViewById(R.id.vmgfh_indicator);
		// The indicator is attached to the pager before any ads arrive, so onAd only has to call
		// notifyDataSetChanged to redraw it.
		mIndicator.setViewPager(mViewPager);
		mLoadingView = findViewById(R.id.loading_view);
		bindData();
	}

	@KvoAnnotation(a = "hotAdList", c = HotAdStore.class, e = 1)
	public void onAd(KvoHelper.KvoEvent e) {
		List datas = (List) e.value;
		// A null or empty ad list leaves the loading view showing and the adapter untouched, so
		// any ads already shown stay.
		if (datas != null && !datas.isEmpty()) {
			mLoadingView.setVisibility(View.GONE);
			mAdapter.setData(datas, getContext());
			mIndicator.notifyDataSetChanged();
		}
	}
	
	@KvoAnnotation(a = "mainGameList", c = GameListData.class, e = 1)
	public void setDatas(KvoHelper.KvoEvent e) {
		List list = (List) e.value;
		// The list is passed on as received, even when it is null or empty; unlike onAd there is
		// no check here.
		mGamesLayout.setData(list);
	}
	
	private void bindData() {
		mBinder.clear();
		
		mBinder.bind(HotAdStore.class.getName(), AppContext.ad.getService(HotAdStore.class));
		mBinder.bind(JUserInfo.class.getName(), JUserInfo.info(UserInfo2.getUid()));
		mBinder.bind(LoginModuleData.class.getName(), AppContext.login.getService(LoginModuleData.class));
		
		// mainGameList lives on GameListData, so its callback is hooked up by registering with the
		// game instance and not through mBinder.
		KvoHelper.register(AppContext.game.getInstance(), this);
	}
}
