/*
 * Builds a titled text-input dialog from its layout. The constructor finds the title, the field
 * and the two buttons, and gives both buttons one shared click handler. That handler picks the
 * left or right listener by comparing the clicked view with the left button. Texts and listeners
 * sit in fields and are read at click time, so the setters may be called in any order.
 * getInputText returns the field's contents at the moment it is called.
 */
package com.duowan.xgame.ui.base.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.duowan.xgame.R;

/**
 * Dialog with a title, one text field and two buttons (left, then right). A button without a
 * listener closes the dialog; one with a listener leaves closing to it.
 */
public class GCustomInputDialog extends GDialog {

	private TextView mTitle;
	private EditText mInput;
	private TextView mLeftButton;
	private TextView mRightButton;
	private View.OnClickListener mLeftListener;
	private View.OnClickListener mRightListener;

	public GCustomInputDialog(Context context) {
		super(context);
		setContentView(R.layout.dialog_custom_input);
		mTitle = (TextView) findViewById(android.R.id.title);
		mInput = (EditText) findViewById(android.R.id.edit);
		mLeftButton = (TextView) findViewById(android.R.id.button2);
		mRightButton = (TextView) findViewById(android.R.id.button1);
		View.OnClickListener click = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Any view other than the left button counts as the right one; only these two
				// buttons are given this handler.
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

	public void setTitleText(CharSequence title) {
		mTitle.setText(title);
	}

	/**
	 * The field starts with this text, the cursor after it.
	 */
	public void setContentText(CharSequence text) {
		mInput.setText(text);
		mInput.setSelection(mInput.getText().length());
	}

	public void setButtonText(CharSequence leftText, CharSequence rightText) {
		if (leftText != null) {
			mLeftButton.setText(leftText);
		}
		if (rightText != null) {
			mRightButton.setText(rightText);
		}
	}

	public void setButtonParams(View.OnClickListener leftListener, View.OnClickListener rightListener) {
		mLeftListener = leftListener;
		mRightListener = rightListener;
	}

	public void setMaxLength(int maxLength) {
		// Replaces all filters on the field with a single length filter, so typed or pasted text
		// is cut off at maxLength characters.
		mInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
	}

	public String getInputText() {
		return mInput.getText().toString();
	}
}
