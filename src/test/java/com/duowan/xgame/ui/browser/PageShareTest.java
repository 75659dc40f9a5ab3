/*
 * Calls the page bridge's "share" with a JSON payload and checks that picking QQ in the share
 * dialog hands Tencent the page's title and link. The page is opened and onPageStarted is fired by
 * hand to get the "xgame" bridge. Each later step happens asynchronously, so the test waits for
 * the dialog to show a QQ entry, clicks it, then polls Tencent.lastShare. withText walks a view
 * tree to find the QQ entry by its exact text.
 */
package com.duowan.xgame.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.ui.im.ChatTestSupport;
import com.duowan.xgame.ui.main.MainActivity;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.Tencent;

import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import unnamed.JsInterface;
import unnamed.UrlBuilder;

/**
 * A page's share call, with QQ picked in the share dialog, hands QQ the page's title and link.
 */
@RunWith(RobolectricTestRunner.class)
public class PageShareTest extends ScreenTestCase {

    @Before
    public void setUp() throws Exception {
        // lastShare is static, so it is cleared first; a bundle left from an earlier test would
        // pass the wait at once.
        Tencent.lastShare = null;
    }

    @Test
    public void pageShareReachesQq() throws Exception {
        MainActivity main = ChatTestSupport.launchLoggedIn(app);
        String url = UrlBuilder.buildUrl("app/lv.html");
        WebBrowserActivity.goWebBrowser(main, url);
        final WebBrowserActivity browser = (WebBrowserActivity) app.settle(1000);
        final ViewGroup tabs = (ViewGroup) browser.findViewById(R.id.web_browser_tabcontainer);
        assertTrue(AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return tabs.getChildCount() > 0;
            }
        }, 30000));
        WebView page = (WebView) tabs.getChildAt(0);
        ShadowWebView shadow = shadowOf(page);
        shadow.getWebViewClient().onPageStarted(page, url, null);
        JsInterface bridge = (JsInterface) shadow.getJavascriptInterface("xgame");

        // "share_cb" is the callback name and the JSON gives title, url, content and a local
        // image; only title and url are checked at the end.
        bridge.invoke("share", "share_cb", "{\"title\":\"Levels\",\"url\":\"" + url + "\",\"content\":\"my level\",\"image_local\":\"local://marriage\"}");

        // The latest dialog may not be the share dialog yet, so the wait also needs it showing and
        // holding the QQ text.
        assertTrue("the share dialog shows", AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                return dialog != null && dialog.isShowing()
                        && withText(dialog.getWindow().getDecorView(), browser.getString(R.string.qq)) != null;
            }
        }, 30000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        withText(dialog.getWindow().getDecorView(), browser.getString(R.string.qq)).performClick();

        // The QQ share request is not made right away, so the test polls for the recorded bundle.
        assertTrue("QQ is asked to share", AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Tencent.lastShare != null;
            }
        }, 30000));
        Bundle shared = Tencent.lastShare;
        // The bundle is read with the QQShare keys, so title and target URL must come from the
        // JSON's "title" and "url".
        assertEquals("Levels", shared.getString(QQShare.SHARE_TO_QQ_TITLE));
        assertEquals(url, shared.getString(QQShare.SHARE_TO_QQ_TARGET_URL));
    }

    /**
     * Depth-first search that checks a view before its children and children in index order; it
     * returns the first TextView whose text equals text exactly, or null.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
