/*
 * Shows a two-button panel for creating or finding a guild, and reports each click as a stat event
 * with the current uid. The create button first asks UserLoginDialog.isLogin. Only if that returns
 * true does it start the create screen for a result, so the hosting activity gets
 * REQUEST_CODE_CREATE_GUILD back. The find button opens guild search without any login check. Both
 * paths cast the context to Activity, so this view must live inside an Activity.
 */
package com.duowan.xgame.ui.guild.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.CreateGuildActivity;
import com.duowan.xgame.ui.login.UserLoginDialog;
import com.duowan.xgame.ui.search.SearchGuildActivity;
import com.duowan.xgame.ui.utils.ActivityRequestCode;

import unnamed.ActivityStarter;
import unnamed.StatReporter;
import unnamed.UserInfo2;

public class MainGuildFragmentGuildAddView extends RelativeLayout implements View.OnClickListener {
	
	// init views
	public MainGuildFragmentGuildAddView(Context context) {
		super(context);
		initView();
	}

	public MainGuildFragmentGuildAddView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	
	private void initView() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_main_guild_fragment_add_guild, this);
		
		// Both buttons share this one listener, and onClick tells them apart by view id.
		findViewById(R.id.vmgfag_create_btn).setOnClickListener(this);
		findViewById(R.id.vmgfag_find_btn).setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.vmgfag_create_btn:
			StatReporter.report(getContext(), UserInfo2.getUid(), "CLICK_I_WANT_BE_GUILD_OWNER");
			if (UserLoginDialog.isLogin((Activity)getContext())) {
    			Intent intent = new Intent(getContext(), CreateGuildActivity.class);
    			((Activity) getContext()).startActivityForResult(intent, ActivityRequestCode.REQUEST_CODE_CREATE_GUILD.getCode());
    		}
			break;
		case R.id.vmgfag_find_btn:
			StatReporter.report(getContext(), UserInfo2.getUid(), "CLICK_I_WANT_FIND_GUILD");
			ActivityStarter.startActivity(ActivityStarter.StartRequest.create((Activity)getContext(), SearchGuildActivity.class));
			break;
		default:
			break;
		}
	}
}
