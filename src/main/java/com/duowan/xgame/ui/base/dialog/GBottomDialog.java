/*
 * A dialog stretched to full width and wrapped to its content height, pinned to the bottom of the
 * screen, that closes on a touch outside it. The one-argument constructor applies
 * R.style.GBottomDialog.
 */
package com.duowan.xgame.ui.base.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;

import com.duowan.xgame.R;

public class GBottomDialog extends GDialog {

	public GBottomDialog(Context context) {
		super(context, R.style.GBottomDialog);
		initBottomWindow();
	}
	public GBottomDialog(Context context, int theme) {
		super(context, theme);
		initBottomWindow();
	}

	private void initBottomWindow() {
		getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		getWindow().setGravity(Gravity.BOTTOM);
		setCanceledOnTouchOutside(true);
	}
}
