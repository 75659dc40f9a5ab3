package com.duowan.xgame.ui.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.browser.WebBrowserActivity;
import com.duowan.xgame.ui.main.StartupActivity;

/**
 * Opens a link met in the app (a chat link, an ad, a scanned code): a link of the app's own
 * scheme goes to the launcher activity as a deep link does, anything else opens in the in-app
 * browser.
 */
public class AppSchemeHandler {

    public static void handleScheme(String url, Activity activity) {
        handleScheme(url, activity, false);
    }

    public static void handleScheme(String url, Activity activity, boolean killSelf) {
        if (TextUtils.isEmpty(url) || activity == null) {
            return;
        }
        if (url.startsWith(activity.getString(R.string.app_scheme) + "://")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setClass(activity, StartupActivity.class);
            activity.startActivity(intent);
            if (killSelf) {
                activity.finish();
            }
        } else {
            WebBrowserActivity.goWebBrowser(activity, url, killSelf);
        }
    }
}
