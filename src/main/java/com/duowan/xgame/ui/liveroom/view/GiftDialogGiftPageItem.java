/*
 * One cell of the gift grid, showing a gift's logo, name, price and selected marker. update stores
 * the gift and either shows the cell or hides it. The cell is bound to or cleared from the gift by
 * runnables dispatched to task thread 2. The KVO callbacks for JYYGiftInfo's name, dynamicUrl and
 * price then fill the views on thread 1. The static accessors expose mInfo, mBinder and mSelected
 * to those helper classes.
 */
package com.duowan.xgame.ui.liveroom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JYYGiftInfo;
import com.duowan.xgame.ui.base.view.ThumbnailView;

import unnamed.GiftPageItemClickListener;
import unnamed.GiftEventPostRunnable;
import unnamed.GiftPageItemRefreshRunnable;
import unnamed.TaskDispatcher;
import unnamed.KvoHelper;
import unnamed.KvoBinder;

public class GiftDialogGiftPageItem extends RelativeLayout {

	private JYYGiftInfo mInfo;

	private ThumbnailView mLogo;
	private TextView mName;
	private TextView mPrice;
	private ImageView mSelected;
	private ImageView mHorizontalLine;

	public GiftDialogGiftPageItem(Context context) {
		super(context);
		initViews();
	}

	public GiftDialogGiftPageItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public GiftDialogGiftPageItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}

	private void initViews() {
		// The binder is created before inflation, and every constructor goes through here.
		mBinder = new KvoBinder(this);
		View.inflate(getContext(), R.layout.view_gift_dialog_gift_page_item, this);
		mLogo = (ThumbnailView) findViewById(R.id.vgdgpi_logo);
		mName = (TextView) findViewById(R.id.vgdgpi_name);
		mPrice = (TextView) findViewById(R.id.vgdgpi_price);
		mSelected = (ImageView) findViewById(R.id.vgdgpi_selected);
		mHorizontalLine = (ImageView) findViewById(R.id.vgdgpi_hline);
		// Starts hidden until update supplies a gift.
		setVisibility(View.INVISIBLE);
		setOnClickListener(new GiftPageItemClickListener(this));
	}

	public void hideHorizontalLine() {
		mHorizontalLine.setVisibility(View.GONE);
	}

	public void update(boolean selected, JYYGiftInfo gift) {
		mInfo = gift;
		// A null gift hides the cell and clears its binding. INVISIBLE keeps the cell's space, so
		// the other cells in the grid do not move.
		if (gift == null) {
			setVisibility(View.INVISIBLE);
			clearGift();
		} else {
			setVisibility(View.VISIBLE);
			mSelected.setVisibility(selected ? View.VISIBLE : View.GONE);
			bindGift(gift);
		}
	}

	private KvoBinder mBinder;

	private void bindGift(JYYGiftInfo gift) {
		// The bind itself runs on task thread 2; the displayed fields arrive later through the KVO
		// callbacks.
		TaskDispatcher.getInstance().dispatch(2,
				new GiftEventPostRunnable(this, gift));
	}

	private void clearGift() {
		TaskDispatcher.getInstance().dispatch(2,
				new GiftPageItemRefreshRunnable(this));
	}

	@KvoAnnotation(targetClass = JYYGiftInfo.class, name = "name", thread = 1)
	public void setName(KvoHelper.KvoEvent event) {
		mName.setText(event.getValue(String.class, ""));
	}

	@KvoAnnotation(targetClass = JYYGiftInfo.class, name = "dynamicUrl", thread = 1)
	public void setLogo(KvoHelper.KvoEvent event) {
		mLogo.setImageURI(event.getValue(String.class, ""));
	}

	@KvoAnnotation(targetClass = JYYGiftInfo.class, name = "price", thread = 1)
	public void setCoins(KvoHelper.KvoEvent event) {
		// A missing price shows as 0, formatted through gift_price_format.
		final Float price = event.getValue(Float.class, 0f);
		String content = String.format(getContext().getString(R.string.gift_price_format), price);
		mPrice.setText(content);
	}
	
	public void release() {
		clearGift();
	}
	
	public static JYYGiftInfo getInfo(GiftDialogGiftPageItem item) {
		return item.mInfo;
	}
	
	public static KvoBinder getBinder(GiftDialogGiftPageItem item) {
		return item.mBinder;
	}
	
	public static ImageView getSelected(GiftDialogGiftPageItem item) {
		return item.mSelected;
	}
}
