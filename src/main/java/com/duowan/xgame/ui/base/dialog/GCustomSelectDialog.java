package com.duowan.xgame.ui.base.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.duowan.xgame.R;

/**
 * Message dialog with two buttons, left then right in the order the texts and listeners are
 * given. A button without a listener closes the dialog; one with a listener leaves closing to it.
 */
public class GCustomSelectDialog extends GDialog {

	private TextView mMessage;
	private TextView mLeftButton;
	private TextView mRightButton;
	private View.OnClickListener mLeftListener;
	private View.OnClickListener mRightListener;

	public GCustomSelectDialog(Context context) {
		super(context);
		setContentView(R.layout.dialog_gselect);
		mMessage = (TextView) findViewById(android.R.id.message);
		mLeftButton = (TextView) findViewById(android.R.id.button2);
		mRightButton = (TextView) findViewById(android.R.id.button1);
		View.OnClickListener click = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				View.OnClickListener listener = v == mLeftButton ? mLeftListener : mRightListener;
				if (listener != null) {
					listener.onClick(v);
				} else {
					dismiss();
				}
			}
		};
		mLeftButton.setOnClickListener(click);
		mRightButton.setOnClickListener(click);
	}

	public void setContentMessage(CharSequence message) {
		mMessage.setText(message);
	}

	public void setButtonParams(CharSequence leftText, CharSequence rightText,
			View.OnClickListener leftListener, View.OnClickListener rightListener) {
		if (leftText != null) {
			mLeftButton.setText(leftText);
		}
		if (rightText != null) {
			mRightButton.setText(rightText);
		}
		mLeftListener = leftListener;
		mRightListener = rightListener;
	}
}
