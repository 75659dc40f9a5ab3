/*
 * Empty-list placeholder that fills BaseListEmptyView with a fixed image and message, then
 * restyles the text and spacing.
 */
package com.duowan.xgame.ui.game.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.listview.BaseListEmptyView;

import unnamed.DensityUtil;

public class GameGiftDetailEmptyView extends BaseListEmptyView {
	public GameGiftDetailEmptyView(Context context) {
		super(context);
		initViews();
	}

	private void initViews() {
		setEmptyImage(R.drawable.icon_no_group);
		setEmptyText(R.string.no_guild_deliver);
		// The margin lines below cast both children's layout params to RelativeLayout's, so they
		// require that parent. dipToPx converts the dp values so the spacing scales with screen
		// density.
		getEmptyTextView().setTextColor(Color.parseColor("#d7d7d7"));
		getEmptyTextView().setTextSize(13);
		((RelativeLayout.LayoutParams) getEmptyTextView().getLayoutParams()).bottomMargin = DensityUtil
				.dipToPx(getContext(), 60);
		((RelativeLayout.LayoutParams) getEmptyTextView().getLayoutParams()).topMargin = DensityUtil.dipToPx(getContext(), 4);
		((RelativeLayout.LayoutParams) getEmptyImage().getLayoutParams()).topMargin = DensityUtil.dipToPx(getContext(), 19);
	}
}
