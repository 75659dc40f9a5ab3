/*
 * Header for a game's discount options. It shows a four-column grid of GamePreferentialItem cells
 * through DiscountAdapter, plus text for the selected option's first discount, follow discount and
 * goods. The discount list arrives through onGameList, which also selects the first item when
 * nothing is selected yet. Later selections arrive as E_SelectGameDiscountItemChange events. init
 * posts a HeaderAttachTask to TaskDispatcher, and only release posts the matching
 * HeaderDetachTask, so the owner must call release when it is done with the view.
 */
package com.duowan.xgame.ui.game.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;

import java.util.List;

import protocol.DiscountInfo;

import unnamed.BaseGameListAdapter;
import unnamed.CollectionUtils;
import unnamed.DiscountAdapter;
import unnamed.EventBus;
import unnamed.GameListData;
import unnamed.HeaderAttachTask;
import unnamed.HeaderDetachTask;
import unnamed.KvoHelper;
import unnamed.MeasuredGridLayoutManager;
import unnamed.TaskDispatcher;

public class GamePreferentialHeader extends RelativeLayout {
	private int mGameId;
	private RecyclerView mGridView;
	private TextView mFirstDiscount;
	private TextView mFollowDiscount;
	private DiscountInfo mCurrentInfo;
	private BaseGameListAdapter<DiscountInfo> mAdapter;
	private TextView mGoods;

	public static DiscountInfo peekCurrentDiscountInfo(GamePreferentialHeader view) {
		return view.mCurrentInfo;
	}
	
	public static int getGameId(GamePreferentialHeader view) {
		return view.mGameId;
	}

	public GamePreferentialHeader(Context context, int gameId) {
		super(context);
		mGameId = gameId;
		init();
	}

	public void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_game_preferential_header, this);
		mFirstDiscount = (TextView) findViewById(R.id.vgph_first_discount);
		mFollowDiscount = (TextView) findViewById(R.id.vgph_follow_discount);
		mGridView = (RecyclerView) findViewById(R.id.vgph_grid);
		mGoods = (TextView) findViewById(R.id.vgph_goods);
		MeasuredGridLayoutManager layout = new MeasuredGridLayoutManager(getContext(), 4);
		mGridView.setLayoutManager(layout);
		mAdapter = new DiscountAdapter(this, GamePreferentialItem.class);
		mGridView.setAdapter(mAdapter);

		registerEvents();
	}

	private void registerEvents() {
		TaskDispatcher.getInstance().post(2, new HeaderAttachTask(this));
	}

	@FwEventAnnotation(event = "E_SelectGameDiscountItemChange", type = 1)
	public void onGameDiscountSelectItemChange(EventBus.EventMessage msg) {
		DiscountInfo item = msg.getArg(DiscountInfo.class);
		setCurrentDiscountInfo(item);
		// The whole adapter is refreshed so every cell can be redrawn against the new selection.
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * Returns the same value as the static peekCurrentDiscountInfo. It is null until a list or a
	 * selection event arrives.
	 */
	public DiscountInfo getCurrentDiscountInfo() {
		return mCurrentInfo;
	}

	/**
	 * info must not be null, because its three fields are written straight into the text views.
	 */
	private void setCurrentDiscountInfo(DiscountInfo info) {
		mCurrentInfo = info;
		mFirstDiscount.setText(info.FirstDiscount);
		mFollowDiscount.setText(info.FollowDiscount);
		mGoods.setText(info.goods);
	}

	@KvoAnnotation(name = "discountInfos", targetClass = GameListData.DiscountInfoList.class, flag = 1)
	public void onGameList(KvoHelper.KvoEvent event) {
		if (mAdapter != null) {
			List<DiscountInfo> itemList = (List<DiscountInfo>) event.value;
			// Only the first non-empty list picks a default, which is its first item. Later lists
			// keep the current selection even if it is no longer among them.
			if (!CollectionUtils.isEmpty(itemList) && mCurrentInfo == null) {
				setCurrentDiscountInfo(itemList.get(0));
			}
			mAdapter.setDatas(itemList);
		}
	}

	private void unregisterEvents() {
		TaskDispatcher.getInstance().post(2, new HeaderDetachTask(this));
	}

	public void release() {
		unregisterEvents();
	}
}
