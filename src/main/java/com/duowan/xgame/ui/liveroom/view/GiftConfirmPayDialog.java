/*
 * Centered, non-cancelable confirmation dialog with a message, two buttons whose listeners the
 * caller supplies, and a checkbox whose state the caller reads through isCheck.
 */
package com.duowan.xgame.ui.liveroom.view;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.dialog.GCenterDialog;

public class GiftConfirmPayDialog extends GCenterDialog {
	private TextView mContent;
	private TextView mLeftBtn;
	private TextView mRightBtn;
	private CheckBox mCheckbox;
	
	public GiftConfirmPayDialog(Context context) {
		super(context);
		initCenterWindow();
	}
	
	private void initCenterWindow() {
		setContentView(R.layout.dialog_confirm_pay);
		mCheckbox = (CheckBox) findViewById(R.id.dcp_checkbox);
		mContent = (TextView) findViewById(R.id.dcp_content);
		mLeftBtn = (TextView) findViewById(R.id.dcp_left_btn);
		mRightBtn = (TextView) findViewById(R.id.dcp_right_btn);
	}
	
	public void show(CharSequence content, View.OnClickListener leftListener, View.OnClickListener rightListener) {
		mLeftBtn.setOnClickListener(leftListener);
		mRightBtn.setOnClickListener(rightListener);
		mContent.setText(content);
		// The dialog is made non-cancelable on every show, so the back key and outside taps do not
		// close it; only the caller's button listeners can.
		setCancelable(false);
		show();
	}

	/**
	 * Reports the checkbox state at the moment of the call, typically read from inside a button
	 * listener.
	 */
	public boolean isCheck() {
		return mCheckbox.isChecked();
	}
}
