/*
 * Opens "app/lv.html" in the in-app browser and checks that the page's script bridge gives back
 * the logged-in uid. The browser adds its first tab's WebView later, so the test waits up to 30
 * seconds for it, then checks the shadow's last loaded URL. Robolectric's WebView runs no page, so
 * the test calls the client's onPageStarted itself. It then invokes "getUid" on the bridge
 * registered as "xgame".
 */
package com.duowan.xgame.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.ui.im.ChatTestSupport;
import com.duowan.xgame.ui.main.MainActivity;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import unnamed.JsInterface;
import unnamed.UrlBuilder;
import unnamed.UserSession;

/**
 * A page of the app's server, opened in the in-app browser, gets the user's uid through the
 * page's script bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest extends ScreenTestCase {

    @Test
    public void pageGetsTheUidThroughTheBridge() throws Exception {
        MainActivity main = ChatTestSupport.launchLoggedIn(app);
        String url = UrlBuilder.buildUrl("app/lv.html");
        WebBrowserActivity.goWebBrowser(main, url);
        final WebBrowserActivity browser = (WebBrowserActivity) app.settle(1000);
        // The tab container starts empty; the wait keeps getChildAt(0) from returning null.
        final ViewGroup tabs = (ViewGroup) browser.findViewById(R.id.web_browser_tabcontainer);
        assertTrue(AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return tabs.getChildCount() > 0;
            }
        }, 30000));
        WebView page = (WebView) tabs.getChildAt(0);
        ShadowWebView shadow = shadowOf(page);
        assertEquals(url, shadow.getLastLoadedUrl());

        // as the web engine reports the page it starts
        shadow.getWebViewClient().onPageStarted(page, url, null);
        // The bridge is taken from the shadow by the name page scripts call it by.
        JsInterface bridge = (JsInterface) shadow.getJavascriptInterface("xgame");
        // getUid is called with no callback and no arguments, and must give the uid as a decimal
        // string, for example 10001 as "10001".
        assertEquals(String.valueOf(UserSession.getUid()), bridge.invoke("getUid", null, null));
    }
}
