/*
 * Shows a progress dialog that a touch outside it does not close. show and dismiss start and stop
 * the progress image's frame animation around the base class's calls, so an animated image runs
 * only while the dialog is up.
 */
package com.duowan.xgame.ui.base.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.xgame.R;

/**
 * Small centred dialog with a turning progress image and a line of text.
 */
public class GCustomProgressDialog extends GDialog {

	private TextView mText;
	private ImageView mProgress;

	public GCustomProgressDialog(Context context) {
		super(context);
		setContentView(R.layout.dialog_gprogress);
		mText = (TextView) findViewById(R.id.dgp_text);
		mProgress = (ImageView) findViewById(R.id.dgp_progress);
		setCanceledOnTouchOutside(false);
	}

	public void setProgressText(CharSequence text) {
		mText.setText(text);
	}

	@Override
	public void show() {
		super.show();
		// Only an AnimationDrawable is started; any other drawable is shown as it is.
		Drawable drawable = mProgress.getDrawable();
		if (drawable instanceof AnimationDrawable) {
			((AnimationDrawable) drawable).start();
		}
	}

	@Override
	public void dismiss() {
		// The animation is stopped before the base dismiss, so it is stopped by the time the
		// dialog goes away.
		Drawable drawable = mProgress.getDrawable();
		if (drawable instanceof AnimationDrawable) {
			((AnimationDrawable) drawable).stop();
		}
		super.dismiss();
	}
}
