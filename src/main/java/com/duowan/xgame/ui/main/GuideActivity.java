/*
 * Shows a four-page swipeable guide. onCreate builds the page views into mViewList, sets an
 * adapter and a page-change listener that each receive this activity, and binds the indicator to
 * the pager. The static accessors hand the page list and the indicator to those helper classes, so
 * the list is filled before the adapter is set.
 */
package com.duowan.xgame.ui.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.GFragmentActivity;
import com.duowan.xgame.ui.base.view.GBaseViewPagerIndicator;
import com.duowan.xgame.ui.base.view.GViewPager;
import com.duowan.xgame.ui.main.view.GuidePageItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.GuidePageChangeListener;
import unnamed.GuidePagerAdapter;

// 引导页的Activity
public class GuideActivity extends GFragmentActivity {

	private List<View> mViewList;
	private GViewPager mViewPager;
	private GBaseViewPagerIndicator mIndicator;
	
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.activity_guide);
		
		 mViewPager = (GViewPager) findViewById(R.id.ag_pager);
		 mIndicator = (GBaseViewPagerIndicator) findViewById(R.id.ag_indicator);
		 
		 mViewList = new ArrayList<View>();
		 mViewList.add(new GuidePageItem(this, R.drawable.icon_guide_title_0, R.drawable.icon_guide_image_0, false, Color.parseColor("#5bccff")));
		 mViewList.add(new GuidePageItem(this, R.drawable.icon_guide_title_1, R.drawable.icon_guide_image_1, false, Color.parseColor("#ffa81e")));
		 mViewList.add(new GuidePageItem(this, R.drawable.icon_guide_title_2, R.drawable.icon_guide_image_2, false, Color.parseColor("#fe73f9")));
		 // Only this last page passes true as the fourth argument; the other three pages pass
		 // false.
		 mViewList.add(new GuidePageItem(this, R.drawable.icon_guide_title_3, R.drawable.icon_guide_image_3, true, Color.parseColor("#b86bff")));
		 
		 GuidePagerAdapter mAdapter = new GuidePagerAdapter(this);
		 mViewPager.setAdapter(mAdapter);
		 
		 mIndicator.setViewPager(mViewPager);
		 
		 mViewPager.addOnPageChangeListener(new GuidePageChangeListener(this));
	}
	
	public static List<View> getViewList(GuideActivity activity) {
		return activity.mViewList;
	}

	public static GBaseViewPagerIndicator getIndicator(GuideActivity activity) {
		return activity.mIndicator;
	}

	/**
	 * Back moves the whole task to the background instead of finishing, so the guide cannot be
	 * dismissed with Back.
	 */
	@Override
	public void onBackPressed() {
		moveTaskToBack(true);
	}
}
