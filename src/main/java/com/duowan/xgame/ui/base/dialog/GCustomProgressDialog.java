package com.duowan.xgame.ui.base.dialog;

import android.content.Context;
import android.widget.TextView;

import com.duowan.xgame.R;

/**
 * Small centred dialog with a spinning progress and a line of text.
 */
public class GCustomProgressDialog extends GDialog {

	private TextView mText;

	public GCustomProgressDialog(Context context) {
		super(context);
		setContentView(R.layout.dialog_gprogress);
		mText = (TextView) findViewById(R.id.dgp_text);
		setCanceledOnTouchOutside(false);
	}

	public void setProgressText(CharSequence text) {
		mText.setText(text);
	}
}
