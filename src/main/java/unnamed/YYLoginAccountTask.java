/*
 * Runnable that holds an account name and password until run, then passes both to
 * YYLoginActivity.loginYY.
 */
package unnamed;

import com.duowan.xgame.ui.login.YYLoginActivity;

public class YYLoginAccountTask implements Runnable {
    final YYLoginActivity activity;
    final String account;
    final String password;

    public YYLoginAccountTask(YYLoginActivity activity, String account, String password) {
        this.activity = activity;
        this.account = account;
        this.password = password;
    }

    @Override
    public void run() {
        YYLoginActivity.loginYY(activity, account, password);
    }
}
