/*
 * A single enum instance holds the hidden image overlay, its window manager and its layout params.
 * dismiss starts the view's exit animation and, if the image was read, posts E_HiddenMsgRead with
 * the message. release dismisses and then drops all three references.
 */
package com.duowan.xgame.ui.im;

import android.view.WindowManager;

import com.duowan.xgame.module.datacenter.tables.JMessage;

import unnamed.EventCenter;

public enum HiddenPicViewController {
	sInstance;

	private HiddenImageView hiddenImageView;
	private WindowManager windowManager;
	private WindowManager.LayoutParams layoutParams;

	private boolean showing = false;

	public boolean isShowing() {
		return showing;
	}

	public void dismiss() {
		// showing is cleared before the animation starts, so a second dismiss does nothing until
		// the flag is set again.
		if (isShowing()) {
			showing = false;
			hiddenImageView.startDismissAnim();
			if (hiddenImageView.isReadSuc()) {
				JMessage message = hiddenImageView.message();
				if (message != null) {
					EventCenter.instance.post("E_HiddenMsgRead", message);
				}
			}
		}
	}

	public void removeView() {
		showing = false;
		windowManager.removeView(hiddenImageView);
	}

	/**
	 * dismiss runs first, while hiddenImageView is still set, and only then are the references
	 * dropped.
	 */
	public void release() {
		dismiss();
		if (hiddenImageView != null) {
			hiddenImageView = null;
		}
		windowManager = null;
		layoutParams = null;
	}
}
