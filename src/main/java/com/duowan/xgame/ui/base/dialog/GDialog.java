package com.duowan.xgame.ui.base.dialog;

import android.app.Dialog;
import android.content.Context;

import com.duowan.xgame.R;

/**
 * Base of the app's dialogs: no title, transparent window, the GDialog theme unless another is
 * given.
 */
public class GDialog extends Dialog {

	public GDialog(Context context) {
		super(context, R.style.GDialog);
	}

	public GDialog(Context context, int theme) {
		super(context, theme);
	}
}
