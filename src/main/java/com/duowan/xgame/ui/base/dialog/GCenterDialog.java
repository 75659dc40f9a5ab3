/*
 * A full-width, content-height dialog centred on screen that closes when touched outside it. Its
 * one-argument constructor passes no theme to GDialog.
 */
package com.duowan.xgame.ui.base.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;

public class GCenterDialog extends GDialog {

	public GCenterDialog(Context context) {
		super(context);
		initCenterWindow();
	}
	public GCenterDialog(Context context, int theme) {
		super(context, theme);
		initCenterWindow();
	}

	private void initCenterWindow() {
		getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		getWindow().setGravity(Gravity.CENTER);
		setCanceledOnTouchOutside(true);
	}

}
