/*
 * Click handler that, on any click, asks CpsLoginActivity to launch its remote login for the
 * activity given at construction.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.module.login.CpsLoginActivity;

/**
 * 其他登录方式;
 */
public class OtherLoginClickListener implements View.OnClickListener {
	
	final CpsLoginActivity activity;
	
	public OtherLoginClickListener(CpsLoginActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		CpsLoginActivity.launchRemoteLogin(activity);
	}

	
}
