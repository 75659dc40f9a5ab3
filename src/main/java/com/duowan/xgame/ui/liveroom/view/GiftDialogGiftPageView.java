/*
 * One page of the gift grid: eight fixed cells in two rows of four, placed by margins inside a
 * FrameLayout. update stores the gift list and selected id, but refreshes at once only for
 * position 0. doUpdate dispatches GiftPageViewRefreshRunnable on task thread 1, which reads this
 * view's state through the static accessors. Selection changes arrive as the
 * E_GiftDialogGiftSelectChange event, which stores the new id and refreshes. Listener registration
 * and removal run on task thread 2. release unregisters the listeners and releases every cell.
 */
package com.duowan.xgame.ui.liveroom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.xgame.module.datacenter.tables.JYYGiftInfo;

import java.util.List;

import unnamed.GiftPageViewRefreshRunnable;
import unnamed.GiftPageViewAdjustRunnable;
import unnamed.GiftPageViewResetRunnable;
import unnamed.ScreenMetrics;
import unnamed.DensityUtil;
import unnamed.EventBus;
import unnamed.BaseModule;
import unnamed.TaskDispatcher;

public class GiftDialogGiftPageView extends FrameLayout {

	/**
	 * A quarter of the screen's short side, so four cells fill a row; 1080 px gives 270.
	 */
	public static final int sGiftDialogItemWidth = ScreenMetrics.minSide / 4;
	/**
	 * Half of 158dp, so two rows fill 158dp; at density 3 that is 474 / 2 = 237 px.
	 */
	public static final int sGiftDialogItemHeight = DensityUtil.dpToPx(BaseModule.appContext, 158) / 2;

	private List<JYYGiftInfo> mList;
	private GiftDialogGiftPageItem[] mItems;
	private String mSelectGiftId;

	public GiftDialogGiftPageView(Context context) {
		super(context);
		initItems();
	}

	public GiftDialogGiftPageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initItems();
	}

	public GiftDialogGiftPageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initItems();
	}

	private void initItems() {
		mSelectGiftId = null;
		// The array index matches the grid position: 0 to 3 form the top row at topMargin 0, and 4
		// to 7 form the bottom row.
		mItems = new GiftDialogGiftPageItem[8];

		GiftDialogGiftPageItem gift0 = new GiftDialogGiftPageItem(getContext());
		FrameLayout.LayoutParams params0 = new FrameLayout.LayoutParams(sGiftDialogItemWidth,
				sGiftDialogItemHeight);
		this.addView(gift0, params0);
		mItems[0] = gift0;

		GiftDialogGiftPageItem gift1 = new GiftDialogGiftPageItem(getContext());
		FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(sGiftDialogItemWidth,
				sGiftDialogItemHeight);
		params1.leftMargin = sGiftDialogItemWidth;
		this.addView(gift1, params1);
		mItems[1] = gift1;

		GiftDialogGiftPageItem gift2 = new GiftDialogGiftPageItem(getContext());
		FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(sGiftDialogItemWidth,
				sGiftDialogItemHeight);
		params2.leftMargin = sGiftDialogItemWidth * 2;
		this.addView(gift2, params2);
		mItems[2] = gift2;

		GiftDialogGiftPageItem gift3 = new GiftDialogGiftPageItem(getContext());
		FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams(sGiftDialogItemWidth,
				sGiftDialogItemHeight);
		params3.leftMargin = sGiftDialogItemWidth * 3;
		this.addView(gift3, params3);
		mItems[3] = gift3;

		// Cells in the bottom row hide their horizontal line; only the top row keeps it.
		GiftDialogGiftPageItem gift4 = new GiftDialogGiftPageItem(getContext());
		gift4.hideHorizontalLine();
		FrameLayout.LayoutParams params4 = new FrameLayout.LayoutParams(sGiftDialogItemWidth,
				sGiftDialogItemHeight);
		params4.topMargin = sGiftDialogItemHeight;
		this.addView(gift4, params4);
		mItems[4] = gift4;

		GiftDialogGiftPageItem gift5 = new GiftDialogGiftPageItem(getContext());
		gift5.hideHorizontalLine();
		FrameLayout.LayoutParams params5 = new FrameLayout.LayoutParams(sGiftDialogItemWidth,
				sGiftDialogItemHeight);
		params5.leftMargin = sGiftDialogItemWidth;
		params5.topMargin = sGiftDialogItemHeight;
		this.addView(gift5, params5);
		mItems[5] = gift5;

		GiftDialogGiftPageItem gift6 = new GiftDialogGiftPageItem(getContext());
		gift6.hideHorizontalLine();
		FrameLayout.LayoutParams params6 = new FrameLayout.LayoutParams(sGiftDialogItemWidth,
				sGiftDialogItemHeight);
		params6.leftMargin = sGiftDialogItemWidth * 2;
		params6.topMargin = sGiftDialogItemHeight;
		this.addView(gift6, params6);
		mItems[6] = gift6;

		GiftDialogGiftPageItem gift7 = new GiftDialogGiftPageItem(getContext());
		gift7.hideHorizontalLine();
		FrameLayout.LayoutParams params7 = new FrameLayout.LayoutParams(sGiftDialogItemWidth,
				sGiftDialogItemHeight);
		params7.leftMargin = sGiftDialogItemWidth * 3;
		params7.topMargin = sGiftDialogItemHeight;
		this.addView(gift7, params7);
		mItems[7] = gift7;

		// Registration is dispatched only after all eight cells exist.
		registerListeners();
	}

	public void update(int position, String selectedGiftId, List<JYYGiftInfo> list) {
		mList = list;
		mSelectGiftId = selectedGiftId;
		// Pages at other positions just store the data and redraw on a later doUpdate or selection
		// event.
		if (position == 0) {
			doUpdate();
		}
	}

	public void doUpdate() {
		TaskDispatcher.getInstance().dispatch(1,
				new GiftPageViewRefreshRunnable(this));
	}

	@FwEventAnnotation(event = "E_GiftDialogGiftSelectChange", sync = 1)
	public void onItemSelectChange(EventBus.EventMessage msg) {
		// The event's first argument must be the selected gift id as a String; anything else fails
		// this cast.
		final String gid = (String) EventBus.EventMessage.getArgs(msg)[0];
		mSelectGiftId = gid;
		doUpdate();
	}

	private void registerListeners() {
		TaskDispatcher.getInstance().dispatch(2,
				new GiftPageViewAdjustRunnable(this));
	}

	private void unregisterListeners() {
		TaskDispatcher.getInstance().dispatch(2,
				new GiftPageViewResetRunnable(this));
	}

	public void release() {
		unregisterListeners();
		mList = null;
		// Cells are released once, because mItems is then null. A second release still dispatches
		// the unregister runnable.
		if (mItems != null) {
			for (GiftDialogGiftPageItem item : mItems) {
				item.release();
			}
			mItems = null;
		}
	}
	
	public static List<JYYGiftInfo> getList(GiftDialogGiftPageView view) {
		return view.mList;
	}
	
	public static String getSelectGiftId(GiftDialogGiftPageView view) {
		return view.mSelectGiftId;
	}
	
	public static GiftDialogGiftPageItem[] getItems(GiftDialogGiftPageView view) {
		return view.mItems;
	}
}
