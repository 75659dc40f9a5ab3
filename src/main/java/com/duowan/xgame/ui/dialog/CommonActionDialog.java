package com.duowan.xgame.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.dialog.GBottomDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommonActionClickListener;

/**
 * Bottom sheet listing actions, one button each, above a cancel button. A tap on an action hands
 * it, with the extra object given to show, to the listener; any tap closes the sheet.
 */
public class CommonActionDialog extends GBottomDialog {

	/**
	 * Action button ids are this base plus the action's index, see CommonActionClickListener.
	 */
	private static final int ID_BASE = 553584640;

	private ViewGroup mActionContainer;
	private OnActionClickListener mListener;
	private List<ActionItem> mActions;
	private Object mExtra;

	public static OnActionClickListener getListener(CommonActionDialog dialog) {
		return dialog.mListener;
	}

	public static List<ActionItem> getActions(CommonActionDialog dialog) {
		return dialog.mActions;
	}

	public static Object getExtra(CommonActionDialog dialog) {
		return dialog.mExtra;
	}

	public static void dismissDialog(CommonActionDialog dialog) {
		dialog.dismiss();
	}

	public CommonActionDialog(Context context) {
		super(context);
		setContentView(R.layout.dialog_common_action);
		mActionContainer = (ViewGroup) findViewById(android.R.id.list);
		findViewById(R.id.dialog_common_action_cancel).setOnClickListener(new CommonActionClickListener(this));
	}

	public CommonActionDialog(Context context, OnActionClickListener listener) {
		this(context);
		mListener = listener;
	}

	public void setCommonActionListener(OnActionClickListener listener) {
		mListener = listener;
	}

	public void show(List<? extends ActionItem> actions) {
		show(actions, null);
	}

	/**
	 * Rebuilds the buttons from the actions, then shows the sheet.
	 */
	public void show(List<? extends ActionItem> actions, Object extra) {
		mActions = actions == null ? null : new ArrayList<ActionItem>(actions);
		mExtra = extra;
		mActionContainer.removeAllViews();
		if (mActions != null) {
			LayoutInflater inflater = LayoutInflater.from(getContext());
			for (int i = 0; i < mActions.size(); i++) {
				TextView button = (TextView) inflater.inflate(R.layout.common_action_dialog_button, mActionContainer, false);
				button.setId(ID_BASE + i);
				button.setText(mActions.get(i).textId);
				button.setOnClickListener(new CommonActionClickListener(this));
				mActionContainer.addView(button);
			}
		}
		super.show();
	}

	/**
	 * One entry of the sheet: the id the listener switches on and the string resource shown.
	 */
	public static class ActionItem {
		public final int id;
		public final int textId;

		public ActionItem(int id, int textId) {
			this.id = id;
			this.textId = textId;
		}
	}

	public interface OnActionClickListener {
		void onClicked(ActionItem action, Object extra);
	}
}
