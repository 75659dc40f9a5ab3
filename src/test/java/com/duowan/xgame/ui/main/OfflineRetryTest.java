package com.duowan.xgame.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.module.login.LoginModuleData;
import com.duowan.xgame.module.login.LoginModuleData.LoginState;
import com.duowan.xgame.stub.AppServerStub;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ModuleKeys;
import unnamed.UserSession;

/**
 * The app starts while the app server is away: its own guest login fails and the guild tab shows
 * the offline banner. A tap with no network says so; once the server is back, a tap on the banner
 * logs in and the banner goes.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineRetryTest extends ScreenTestCase {

    @Test
    public void tapOnOfflineBannerLogsInAgain() throws Exception {
        int port = server.getPort();
        server.stop();
        app.launch(3000);
        MainActivity main = app.find(MainActivity.class);
        final View banner = main.findViewById(R.id.fmg_net_state);
        assertEquals(LoginState.Login_Ing, ModuleKeys.loginService.get(LoginModuleData.class).loginState);

        assertTrue("the failed login shows the banner", AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ModuleKeys.loginService.get(LoginModuleData.class).loginState == LoginState.Login_Offline;
            }
        }, 30000));
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.fmg_login_progress).getVisibility());

        // with no network a tap only says why the login failed
        ConnectivityManager connectivity = (ConnectivityManager) AppLauncher.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ShadowToast.reset();
        banner.performClick();
        assertEquals("Login failed: no network connection", ShadowToast.getTextOfLatestToast());
        shadowOf(connectivity).setActiveNetworkInfo(network);

        server = new AppServerStub(port, store).start();
        banner.performClick();

        assertTrue("the tap logs in and the banner goes", AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return UserSession.isLoggedIn() && banner.getVisibility() == View.GONE;
            }
        }, 30000));
        assertNotNull(store.user(UserSession.getUid()));
    }
}
