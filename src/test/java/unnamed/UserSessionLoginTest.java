/*
 * Runs the login flows through UserInfo2 and UserSession against an AppServerStub that starts on a
 * free port with a fresh AppServerStore for every test. setUp sets the app's static context
 * fields, initialises storage and the task scheduler, registers the data center and net modules,
 * connects NetClient to the stub, and then registers the login module. Each test starts a login
 * and polls with waitFor, idling the main looper, until the session or a failure event shows the
 * outcome. The tests cover a good password, a wrong password, a guest login and a logout.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.bratevik.outlet.SDKParam;
import com.duowan.fw.FwEventAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.module.login.LoginModuleData;
import com.duowan.xgame.module.net.NetClient;
import com.duowan.xgame.stub.AppServerStore;
import com.duowan.xgame.stub.AppServerStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;

/**
 * Logins through the session API the login screens call, against the signal stand-in (the
 * libsignalsdk JNI stand-in must be on java.library.path) and the app-server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserSessionLoginTest {
    private AppServerStub server;
    private LoginModuleData login;

    /**
     * Records the two Integer arguments of E_YY_Login_Failed; both stay null until the event
     * arrives, and wrongPasswordIsRefused waits until udbRes is set.
     */
    public static class YYLoginFailure {
        Integer rescode;
        Integer udbRes;

        @FwEventAnnotation(event = "E_YY_Login_Failed")
        public void onYYLoginFailed(EventBus.EventMessage message) {
            rescode = message.firstArg(Integer.class);
            udbRes = message.secondArg(Integer.class);
        }
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = new AppServerStub(0, new AppServerStore()).start();
        // the start of the program (AppInitializer) up to the login module
        BaseModule.application = app;
        // The chained assignment gives every one of these static fields the same Application
        // object.
        BaseModule.context = BaseModule.appContext = BaseModule.applicationContext = BaseModule.SCREEN = AppContext.context = AppHolder.app = app;
        StorageUtils.init();
        TaskScheduler.init();
        AppContext.dataCenterManager.register(new DataCenterManager());
        AppContext.netModule.register(new NetModule());
        // The connection goes to loopback at the stub's port, which is passed as a string.
        NetClient.connect("127.0.0.1", String.valueOf(server.getPort()));
        // The login module is registered only after NetClient is connected, and its
        // LoginModuleData is read back from AppContext.login once it is registered.
        AppContext.loginModule.register(new LoginModule());
        login = AppContext.login.get(LoginModuleData.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void goodPasswordLogsInToTheAppServer() throws Exception {
        // "tester"/"tester123" is the first entry in SignalServerStub.DEFAULT_ACCOUNTS (uid
        // 50001), used when xgame.signal.accounts is not set.
        UserInfo2.loginWithYY("tester", "tester123");

        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return UserSession.isLoggedIn();
            }
        });
        long uid = UserSession.getUid();
        assertNotEquals(0L, uid);
        assertFalse(UserSession.isNotLogin());
        assertEquals(LoginModuleData.LoginState.Login_Online, login.loginState);
        assertEquals("tester", JUserInfo.info(uid).nickname);
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        final YYLoginFailure failure = new YYLoginFailure();
        EventBinder.bind(failure);

        UserInfo2.loginWithYY("tester", "not-the-password");

        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return failure.udbRes != null;
            }
        });
        // The password error arrives as the second argument of the failure event, and
        // getLoginErrorTip maps the pair of codes to the auth-failure string.
        assertEquals(SDKParam.UniLoginErrCode.URES_PASSWD_ERR, failure.udbRes.intValue());
        assertEquals(R.string.yy_login_failed_auth_fail, UserInfo2.getLoginErrorTip(failure.rescode, failure.udbRes));
        // After a refusal the uid stays 0 and the login state stays Login_Offline.
        assertEquals(0L, UserSession.getUid());
        assertEquals(LoginModuleData.LoginState.Login_Offline, login.loginState);
    }

    @Test
    public void guestLoginLogsInAsTheDeviceGuest() throws Exception {
        UserInfo2.loginAnonymously();

        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return UserSession.isLoggedIn();
            }
        });
        long uid = UserSession.getUid();
        assertNotEquals(0L, uid);
        assertTrue(UserSession.isAnonymous());
        assertTrue(UserSession.isGuestUid(uid));
        // A guest counts as logged in, yet isNotLogin is also true, unlike the password login,
        // where it is false.
        assertTrue(UserSession.isNotLogin());
    }

    @Test
    public void logoutReturnsToNotLoggedIn() throws Exception {
        UserInfo2.loginWithYY("tester", "tester123");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return UserSession.isLoggedIn();
            }
        });

        // as the settings screen logs out
        assertTrue(AppContext.login.getModule(LoginController.class).logout());
        // The test calls clear itself right after logout returns true; only after both calls does
        // it check that the uid is 0 and the state is Login_Offline.
        UserSession.clear();

        assertEquals(0L, UserSession.getUid());
        assertFalse(UserSession.isLoggedIn());
        assertTrue(UserSession.isNotLogin());
        assertEquals(LoginModuleData.LoginState.Login_Offline, login.loginState);
    }

    /**
     * The condition is checked before any idling, so one that is already true returns at once;
     * otherwise each pass idles the main looper so posted callbacks run, and after 15 s an
     * AssertionError ends the test.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000L;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20L);
        }
    }
}
