/*
 * Click handler that creates and shows a new UserLoginDialog over the activity given at
 * construction, once for each click.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.module.login.CpsLoginActivity;
import com.duowan.xgame.ui.login.UserLoginDialog;

/**
 * 账号登录
 */
public class UserLoginClickListener implements View.OnClickListener {

	final CpsLoginActivity activity;
	
	public UserLoginClickListener(CpsLoginActivity acivity){
		this.activity = acivity;
	}
	
	@Override
	public void onClick(View v) {
		new UserLoginDialog(activity).show();
	}
	
}
