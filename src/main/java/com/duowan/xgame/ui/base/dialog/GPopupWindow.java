/*
 * PopupWindow whose three overridden show methods each call an optional OnShowListener once the
 * window has been shown. Every constructor simply forwards to the matching PopupWindow
 * constructor. Register the listener before calling a show method, or that showing goes
 * unreported.
 */
package com.duowan.xgame.ui.base.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

public class GPopupWindow extends PopupWindow {

	private OnShowListener mOnShowListener;

	public GPopupWindow() {
		super();
	}

	public GPopupWindow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Lint's API-level check is suppressed here, and this PopupWindow constructor exists only on
	 * newer platform versions.
	 */
	@SuppressLint("NewApi")
	public GPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	public GPopupWindow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GPopupWindow(Context context) {
		super(context);
	}

	public GPopupWindow(View contentView, int width, int height, boolean focusable) {
		super(contentView, width, height, focusable);
	}

	public GPopupWindow(View contentView, int width, int height) {
		super(contentView, width, height);
	}

	public GPopupWindow(View contentView) {
		super(contentView);
	}

	public GPopupWindow(int width, int height) {
		super(width, height);
	}

	/**
	 * Only one listener is held, so a later call replaces the earlier one and null turns
	 * notification off.
	 */
	public void setOnShowListener(OnShowListener listener) {
		mOnShowListener = listener;
	}


	@Override
	public void showAsDropDown(View anchor) {
		super.showAsDropDown(anchor);
		// The listener runs after super returns, so the popup is already showing, and it is not
		// called if super throws.
		if (mOnShowListener != null) {
			mOnShowListener.onShow();
		}
	}

	@Override
	public void showAsDropDown(View anchor, int xoff, int yoff) {
		super.showAsDropDown(anchor, xoff, yoff);
		if (mOnShowListener != null) {
			mOnShowListener.onShow();
		}
	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		super.showAtLocation(parent, gravity, x, y);
		if (mOnShowListener != null) {
			mOnShowListener.onShow();
		}
	}

	public interface OnShowListener {
		public void onShow();
	}
}
