/*
 * Bottom sheet for choosing and sending gifts, cached as one instance per Context in a static map.
 * show(ctx, ...) fetches or builds that instance, passes the ids and send callback to
 * GiftBoardController, shows the dialog and then loads gifts. dismiss() only hides it so the
 * instance can be reused, while dismissDialog removes it from the map and really dismisses it. The
 * panel has the fixed height HEIGHT and is pushed to the bottom of a full-height root by a top
 * margin. Taps on the root close the sheet, and taps on the panel are consumed.
 */
package com.duowan.xgame.ui.liveroom.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.dialog.GBottomDialog;
import com.duowan.xgame.ui.user.UserRechargeActivity;

import java.util.HashMap;

import unnamed.GiftBoardLayoutListener;
import unnamed.GiftBoardCloseClickListener;
import unnamed.GiftBoardNoOpClickListener;
import unnamed.GiftBoardConfirmClickListener;
import unnamed.GiftBoardDismissListener;
import unnamed.GiftBoardRespondListener;
import unnamed.GiftBoardController;
import unnamed.ActivityStarter;
import unnamed.ScreenMetrics;
import unnamed.DensityUtil;
import unnamed.BaseModule;
import unnamed.NetRequests;
import unnamed.NetTask;

public class GiftBoardDialog extends GBottomDialog{
	/**
	 * Panel height: 268dp converted to pixels once, when the class loads.
	 */
	private static final int HEIGHT = DensityUtil.dpToPx(BaseModule.appContext, 268);;
	/**
	 * Zero means the usable content height is not known yet. Once it is set, it is shared by every
	 * later instance in place of the screen estimate.
	 */
	private static int CONTENT_HEIGHT = 0;

	private GiftBoardController mYYGiftView;
	
	private Activity mAct;
	private View mGoCharge;

	public static int getContentHeight() {
		return CONTENT_HEIGHT;
	}
	
	public static int setContentHeight(int contentHeight) {
		CONTENT_HEIGHT = contentHeight;
		return contentHeight;
	}
	
	public static int getHeight() {
		return HEIGHT;
	}

	public interface SendClickListener extends NetTask.Callback {
		public void onSendClick();
	}

	/**
	 * Instances stay in this map until dismissDialog removes them by the same Context key.
	 */
	private static HashMap<Context, GiftBoardDialog> sInstance = new HashMap<Context, GiftBoardDialog>();

	/**
	 * The first call for a context creates the dialog; later calls return the same object.
	 */
	public static GiftBoardDialog init(Context context) {
		GiftBoardDialog instance = sInstance.get(context);
		if (instance == null) {
			instance = new GiftBoardDialog(context);
			sInstance.put(context, instance);
		}
		return instance;
	}

	public static void show(Context ctx, long gid, long sid, NetRequests.ResponseCallback sendListener) {
		GiftBoardDialog dialog = init(ctx);
		dialog.show(gid, sid, sendListener);
	}
	
	public static void releaseFrom(GiftBoardDialog dlg) {
		dlg.releaseResources();
	}
	
	public static void dismissDialog(Context ctx) {
		// The entry is removed before dismissing, so the next show for this context builds a new
		// dialog.
		GiftBoardDialog instance = sInstance.remove(ctx);
		if(instance != null) {
			instance.doDismiss();
		}
	}
	
	public static void rechargeFrom(GiftBoardDialog dlg) {
		dlg.goRecharge();
	}

	public GiftBoardDialog(Context context) {
		super(context);
		// The context must be an Activity, or this cast throws ClassCastException.
		mAct = (Activity) context;
		initView();
	}

	@SuppressLint("InflateParams")
	private void initView() {
		View contentView = LayoutInflater.from(mAct).inflate(R.layout.dialog_gift_board, null);
		setContentView(contentView, new ViewGroup.LayoutParams(ScreenMetrics.minSide, HEIGHT));

		View root = findViewById(android.R.id.content);
		
		// Without a cached value, the screen's long side minus the status bar is used; for
		// example, 1920 - 75 = 1845.
		final int contentHeight = CONTENT_HEIGHT > 0 ? CONTENT_HEIGHT : ScreenMetrics.maxSide - ScreenMetrics.statusBarHeight;
		
		root.setLayoutParams(new FrameLayout.LayoutParams(ScreenMetrics.minSide, contentHeight));
		
		// Only done on the first measurement. On Meizu devices at API 16 or above,
		// GiftBoardLayoutListener is left to handle it after layout; elsewhere the estimate is
		// cached directly.
		if (CONTENT_HEIGHT == 0) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
					&& Build.MANUFACTURER.equals("Meizu")) {
				root.getViewTreeObserver().addOnGlobalLayoutListener(new GiftBoardLayoutListener(this,
						root, contentView));
			} else {
				CONTENT_HEIGHT = contentHeight;
			}
		}
		
		root.setOnClickListener(new GiftBoardCloseClickListener(this));

		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenMetrics.minSide,
				HEIGHT);
		// The top margin puts the panel at the bottom of the root. With contentHeight 1845 and
		// HEIGHT 804 (268dp at density 3), the panel starts at y = 1041.
		layoutParams.topMargin = contentHeight - HEIGHT;
		contentView.setLayoutParams(layoutParams);
		
		// Giving the panel its own click listener makes it consume taps, so they do not reach the
		// root's close listener.
		contentView.setOnClickListener(new GiftBoardNoOpClickListener(this));

		mYYGiftView = new GiftBoardController(contentView, mAct);
		
		mGoCharge = contentView.findViewById(R.id.dgb_go_charge);
		mGoCharge.setOnClickListener(new GiftBoardConfirmClickListener(this));
		
		this.setOnDismissListener(new GiftBoardDismissListener(this));
	}

	private void goRecharge() {
		ActivityStarter.StartRequest request = ActivityStarter.StartRequest.create(mAct, UserRechargeActivity.class);
		ActivityStarter.startActivity(request);
	}

	public void show(long ssid, long sid, NetRequests.ResponseCallback sendListener) {
		// Parameters are set before showing so the controller has the ids and callback before the
		// gifts load.
		mYYGiftView.setGiftParam(ssid, sid, new GiftBoardRespondListener(this, sendListener));
		this.show();
		mYYGiftView.loadGiftsOnce();
	}

	/**
	 * Only hides the dialog so it can be shown again; doDismiss() really dismisses it.
	 */
	@Override
	public void dismiss() {
		super.hide();
	}
	
	public void doDismiss() {
		super.dismiss();
	}

	private void releaseResources() {
		mAct = null;
		mYYGiftView.release();
	}
	
}
