/*
 * Starts the HTTP stub before each test, launches the app and sets the stub's version for
 * android_xgame to the installed versionCode. It then opens AboutActivity and taps the
 * check-update row. The test waits for a toast that starts with the update_latest string and
 * checks that UpdateDialogActivity was never started.
 */
package com.duowan.xgame.ui.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.ui.main.MainActivity;
import com.duowan.xgame.ui.update.UpdateDialogActivity;

import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivityStarter;

/**
 * Checking for updates on the about screen, when the server's newest version is the one installed,
 * says it is the latest and offers no update.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutUpdateCheckTest extends ScreenTestCase {

    @Before
    public void setUp() throws Exception {
        startHttp();
    }

    @Test
    public void noNewerVersionSaysLatest() throws Exception {
        app.launch(3000);
        MainActivity main = app.find(MainActivity.class);
        int installed = main.getPackageManager().getPackageInfo(main.getPackageName(), 0).versionCode;
        // The code is read from the package manager, so the stub reports exactly the installed
        // versionCode and nothing newer.
        http.setVersion("android_xgame", installed, "1.1.0", null, null);
        ActivityStarter.startActivity(ActivityStarter.StartRequest.create(main, AboutActivity.class));
        final AboutActivity about = (AboutActivity) app.settle(1000);

        about.findViewById(R.id.about_checkupdate_ly).performClick();

        assertTrue(AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                String toast = ShadowToast.getTextOfLatestToast();
                // startsWith lets text follow the update_latest string in the toast.
                return toast != null && toast.startsWith(about.getString(R.string.update_latest));
            }
        }, 30000));
        // The extra settle gives any update screen started after the toast time to appear in
        // started().
        app.settle(500);
        assertFalse(app.started().contains(UpdateDialogActivity.class));
    }
}
