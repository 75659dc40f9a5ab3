/*
 * Grid cell for one DiscountInfo that shows its original price and reflects whether it is
 * selected. Clicks go to a GamePreferentialItemClickListener built around this cell.
 */
package com.duowan.xgame.ui.game.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.xgame.R;

import protocol.DiscountInfo;

import unnamed.GamePreferentialItemClickListener;

public class GamePreferentialItem extends RelativeLayout {
	private TextView mText;
	private DiscountInfo mInfo;

	/**
	 * Lets outside code that holds the cell read the discount it shows.
	 */
	public static DiscountInfo getInfo(GamePreferentialItem view) {
		return view.mInfo;
	}

	public GamePreferentialItem(Context context) {
		super(context);
		initViews();
	}

	public GamePreferentialItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public GamePreferentialItem(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews();
	}

	private void initViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_game_preferential_item, this);
		mText = (TextView) findViewById(R.id.vgpi_text);
		setOnClickListener(new GamePreferentialItemClickListener(this));
	}

	public void update(DiscountInfo info, boolean selected) {
		mInfo = info;
		mText.setText(info.OriginalPrice);
		// Android's ViewGroup passes the selected state on to its children, so selector drawables
		// in the inflated layout follow it.
		setSelected(selected);
	}
}
