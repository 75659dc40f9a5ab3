/*
 * Builds a one-button message dialog from its layout. The constructor wires the button once to a
 * handler that reads the listener field at click time, so setButtonParams works whether it is
 * called before or after the dialog shows.
 */
package com.duowan.xgame.ui.base.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.duowan.xgame.R;

/**
 * Message dialog with one button; the button runs its listener, or closes the dialog when none is
 * set.
 */
public class GCustomAlertDialog extends GDialog {

	private TextView mMessage;
	private TextView mButton;
	private View.OnClickListener mListener;

	public GCustomAlertDialog(Context context) {
		super(context);
		setContentView(R.layout.dialog_galert);
		mMessage = (TextView) findViewById(android.R.id.message);
		mButton = (TextView) findViewById(android.R.id.button1);
		mButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mListener != null) {
					mListener.onClick(v);
				} else {
					dismiss();
				}
			}
		});
	}

	public void setContentMessage(CharSequence message) {
		mMessage.setText(message);
	}

	/**
	 * A null text keeps the layout's button label, but the listener is always replaced, so passing
	 * a null listener brings back closing on click.
	 */
	public void setButtonParams(CharSequence buttonText, View.OnClickListener listener) {
		if (buttonText != null) {
			mButton.setText(buttonText);
		}
		mListener = listener;
	}
}
