/*
 * Click handler for the fragment's offline banner that retries login when the network is up and
 * toasts a network error otherwise.
 */
package unnamed;

import android.view.View;

import com.duowan.fw.util.JNetworkUtil;
import com.duowan.xgame.R;
import com.duowan.xgame.module.login.LoginModuleData;

class MainGuildNetStateClickListener implements View.OnClickListener {
	final MainGuildFragment mainFragment;

	MainGuildNetStateClickListener(MainGuildFragment mainFragment) {
		this.mainFragment = mainFragment;
	}

	@Override
	public void onClick(View v) {
		LoginModuleData loginDO = DataModules.loginService.get(LoginModuleData.class);

		// Only Login_Offline acts; Login_Online and any other state do nothing.
		switch (loginDO.loginState) {
		case Login_Offline:
			if (JNetworkUtil.isNetworkAvailable()) {
				// A uid of 0 starts a fresh login; any other uid triggers relogin.
				if (0 == loginDO.currentLoginData.uid) {
					UserSession.startLogin();
				} else {
					UserSession.relogin();
				}
			} else {
				ToastUtils.showStringResource(R.string.login_failed_net_problem);
			}
			break;

		case Login_Online:
			break;
		}
	}
}
