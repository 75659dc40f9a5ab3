/*
 * Seeds a stub app server with one user, two lobby groups and one banner, launches the app and
 * checks what the guild tab shows. The server is started once for the class and stopped once after
 * it, and DSetting.reload(0) runs before each test. The test waits for both lobby names, then for
 * the banner, taps it and checks that the browser screen gets the banner's link. It then waits for
 * the login and the hidden net-state view, finishes every activity, logs out and checks the
 * net-state view stays gone.
 */
package com.duowan.xgame.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.module.DSetting;
import com.duowan.xgame.stub.AppServerStore;
import com.duowan.xgame.stub.AppServerStub;
import com.duowan.xgame.ui.browser.WebBrowserActivity;
import com.duowan.xgame.ui.guild.view.AdItemView;
import com.duowan.xgame.ui.im.ChatTestSupport;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import protocol.GroupType;

import unnamed.AppContext;
import unnamed.LoginController;
import unnamed.UserSession;

/**
 * The guild tab, shown first, lists the rooms the server holds and shows its banners; tapping a
 * banner opens its link.
 */
@RunWith(RobolectricTestRunner.class)
public class GuildTabTest {
    /**
     * The banner's link, which the opened page must receive under the web_browser_url extra.
     */
    private static final String CUP = "http://localhost/cup.html";
    private static AppServerStub server;

    @BeforeClass
    public static void startServer() throws Exception {
        AppServerStore store = new AppServerStore();
        store.addUser(20001L, "owner");
        // Both lobbies are of type Group_Lobby, the kind the guild tab is expected to list.
        store.addGroup(30001L, "Dragon lobby", GroupType.Group_Lobby, 20001L);
        store.addGroup(30002L, "Night raid lobby", GroupType.Group_Lobby, 20001L);
        // CUP is the value later compared with the opened page's web_browser_url extra.
        store.addBanner(3, "Summer cup", "http://localhost/cup.png", CUP);
        // The store is filled before the server starts, so the data is there from the app's first
        // request.
        server = AppLauncher.startServer(store);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void freshSettings() {
        DSetting.reload(0);
    }

    @Test
    public void guildTabListsTheServersRooms() throws Exception {
        AppLauncher app = new AppLauncher();
        app.launch(3000);
        final MainActivity main = app.find(MainActivity.class);

        boolean listed = AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                List<String> texts = AppLauncher.shownTexts(main.getWindow().getDecorView());
                return texts.contains("Dragon lobby") && texts.contains("Night raid lobby");
            }
        }, 30000);
        // The shown texts become the failure message, so a failed wait prints what was on screen.
        assertTrue(AppLauncher.shownTexts(main.getWindow().getDecorView()).toString(), listed);

        // A one-element array lets the anonymous Callable hand the found banner out, since a
        // captured local must be effectively final.
        final View[] banner = new View[1];
        assertTrue("the banner shows in place of the loading text", AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                banner[0] = ChatTestSupport.find(main.getWindow().getDecorView(), AdItemView.class);
                // The wait needs both the AdItemView and a hidden loading_view, so a banner found
                // while the loading text still shows does not end it.
                return banner[0] != null && !main.findViewById(R.id.loading_view).isShown();
            }
        }, 30000));
        banner[0].performClick();
        // The activity returned after settling must be the browser screen started by the click.
        Activity page = app.settle(1000);
        assertTrue("the banner opens its link", page instanceof WebBrowserActivity);
        assertEquals(CUP, page.getIntent().getStringExtra("web_browser_url"));

        // netState is taken before finishAll so the same view can still be checked after its
        // screen is gone.
        final View netState = main.findViewById(R.id.fmg_net_state);
        assertTrue("the login goes online and the net-state banner hides", AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return UserSession.isLoggedIn() && netState.getVisibility() == View.GONE;
            }
        }, 30000));
        app.finishAll();
        // a logout after the main screen is gone no longer reaches the destroyed guild tab's banner
        AppContext.login.get(LoginController.class).logout();
        assertTrue(AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !UserSession.isLoggedIn();
            }
        }, 30000));
        // The view held from before is still GONE, so the logout did not make it visible again.
        assertEquals(View.GONE, netState.getVisibility());
    }
}
