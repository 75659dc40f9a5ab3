/*
 * A dropdown popup offering search and scan. The inflated content view gets a dismiss listener and
 * each entry gets its own listener, all constructed with this popup. contextOf gives those
 * listeners the context the popup was created with.
 */
package com.duowan.xgame.ui.guild.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.duowan.xgame.R;

import unnamed.MoreMenuDismissListener;
import unnamed.MoreMenuScanListener;
import unnamed.MoreMenuSearchListener;

public class MainGuildMorePop extends PopupWindow {
	private Context mContext;
	private View mSearch;
	private View mScan;

	public static Context contextOf(MainGuildMorePop pop) {
		return pop.mContext;
	}

	public MainGuildMorePop(Context context) {
		super(context);
		mContext = context;
		initPopup();
	}
	
	private void initPopup() {
		setContentView(createContentView());
		// PopupWindow only dismisses on touches outside it when it has a background, so a fully
		// transparent drawable is set.
		setBackgroundDrawable(new ColorDrawable(0x00000000));
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// Focusable together with outside-touchable lets a tap outside the popup, or the back key,
		// close it.
		setFocusable(true);
		setOutsideTouchable(true);
	}
	
	@SuppressLint("InflateParams")
	private View createContentView() {
		// Inflated without a parent because the popup has none. The root's layout params are
		// therefore dropped, and the size comes from the WRAP_CONTENT calls above.
		View view = LayoutInflater.from(mContext).inflate(R.layout.view_main_guild_more_pop, null);
		mSearch = view.findViewById(R.id.vmgmp_search);
		mScan = view.findViewById(R.id.vmgmp_scan);
		// A tap on the content outside the two entries goes to the dismiss listener.
		view.setOnClickListener(new MoreMenuDismissListener(this));
		mSearch.setOnClickListener(new MoreMenuSearchListener(this));
		mScan.setOnClickListener(new MoreMenuScanListener(this));
		return view;
	}
}
