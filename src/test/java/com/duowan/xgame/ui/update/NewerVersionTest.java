package com.duowan.xgame.ui.update;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.ui.main.MainActivity;
import com.duowan.xgame.ui.setting.AboutActivity;

import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityStarter;

/**
 * A newer version on the update server, found by checking for updates, opens the update dialog
 * showing that version.
 */
@RunWith(RobolectricTestRunner.class)
public class NewerVersionTest extends ScreenTestCase {

    @Before
    public void setUp() throws Exception {
        startHttp();
    }

    @Test
    public void newerVersionOpensDialog() throws Exception {
        app.launch(3000);
        MainActivity main = app.find(MainActivity.class);
        int installed = main.getPackageManager().getPackageInfo(main.getPackageName(), 0).versionCode;
        http.setVersion("android_xgame", installed + 1, "9.9.9", "faster chats", "apk".getBytes("UTF-8"));
        ActivityStarter.startActivity(ActivityStarter.StartRequest.create(main, AboutActivity.class));
        AboutActivity about = (AboutActivity) app.settle(1000);

        about.findViewById(R.id.about_checkupdate_ly).performClick();

        assertTrue(AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(AppLauncher.app()).peekNextStartedActivity() != null;
            }
        }, 15000));
        app.settle(500);
        UpdateDialogActivity dialog = app.find(UpdateDialogActivity.class);
        assertTrue("the update dialog opens", dialog != null);
        assertTrue(AppLauncher.shownTexts(dialog.getWindow().getDecorView()).toString().contains("9.9.9"));
    }
}
