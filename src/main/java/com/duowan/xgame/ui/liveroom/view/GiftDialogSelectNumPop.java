/*
 * Full-screen popup on a translucent backdrop that lists seven gift quantity options. Each item
 * gets a SelectNumItemClickListener holding this popup and that item. A tap on the backdrop goes
 * to SelectNumCloseClickListener instead. Those helpers reach mListener through the static
 * getListener. release dismisses the popup and drops both the listener and the items.
 */
package com.duowan.xgame.ui.liveroom.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.duowan.xgame.R;

import unnamed.SelectNumCloseClickListener;
import unnamed.SelectNumItemClickListener;

@TargetApi(Build.VERSION_CODES.HONEYCOMB) 
public class GiftDialogSelectNumPop extends PopupWindow {

	public interface NumSelectListener {
		public void onNumSelect(int num, String name);
	}
	
	private GiftDialogSelectNumItem[] mItems;
	private NumSelectListener mListener;
	
	public static NumSelectListener getListener(GiftDialogSelectNumPop pop) {
		return pop.mListener;
	}
	
	public GiftDialogSelectNumPop(Context context, NumSelectListener listener) {
		super(context);
		mListener = listener;
		initPopup(context);
	}
	
	private void initPopup(Context context) {
		setContentView(createContentView(context));
		// ARGB colour: black at alpha 0x50, about 31% opaque.
		setBackgroundDrawable(new ColorDrawable(0x50000000));
		// MATCH_PARENT in both directions lets the backdrop cover the whole window.
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// Focusable so the popup receives key events such as back.
		setFocusable(true);
	}
	
	@SuppressLint("InflateParams")
	private View createContentView(Context context) {
		View root = LayoutInflater.from(context).inflate(R.layout.view_gift_dialog_select_num, null);
		root.setOnClickListener(new SelectNumCloseClickListener(this));
		// The layout must contain vgdsn_0 through vgdsn_6, because the loop below calls a method
		// on every entry.
		mItems = new GiftDialogSelectNumItem[7];
		mItems[0] = (GiftDialogSelectNumItem) root.findViewById(R.id.vgdsn_0);
		mItems[1] = (GiftDialogSelectNumItem) root.findViewById(R.id.vgdsn_1);
		mItems[2] = (GiftDialogSelectNumItem) root.findViewById(R.id.vgdsn_2);
		mItems[3] = (GiftDialogSelectNumItem) root.findViewById(R.id.vgdsn_3);
		mItems[4] = (GiftDialogSelectNumItem) root.findViewById(R.id.vgdsn_4);
		mItems[5] = (GiftDialogSelectNumItem) root.findViewById(R.id.vgdsn_5);
		mItems[6] = (GiftDialogSelectNumItem) root.findViewById(R.id.vgdsn_6);
		for(GiftDialogSelectNumItem item : mItems) {
			item.setOnClickListener(new SelectNumItemClickListener(this, item));
		}
		return root;
	}
	
	public void release() {
		dismiss();
		// After release, getListener returns null.
		mListener = null;
		mItems = null;
	}
}
