package com.duowan.xgame.ui.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;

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
import org.robolectric.shadows.ShadowDialog;

import unnamed.ActivityStarter;

/**
 * A newer version on the update server, found by checking for updates, opens the update dialog
 * showing that version; updating fetches the patch for the installed version, and when the patch
 * cannot be applied and the user agrees, the whole package goes to the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class NewerVersionTest extends ScreenTestCase {

    @Before
    public void setUp() throws Exception {
        startHttp();
    }

    @Test
    public void newerVersionOpensDialog() throws Exception {
        MainActivity main = launch(app);
        int installed = installedVersion(main);
        byte[] apk = "apk".getBytes("UTF-8");
        http.setVersion("android_xgame", installed + 1, "9.9.9", "faster chats", apk);
        http.setPatch("android_xgame", installed, "patch".getBytes("UTF-8"));
        AboutActivity about = checkAndUpdate(app, main);

        final String failed = about.getString(R.string.update_apply_patch_failed_tips);
        assertTrue("the patch is tried and its failure asked about", AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog shown = ShadowDialog.getLatestDialog();
                return shown != null && shown.isShowing() && AppLauncher.shownTexts(shown.getWindow().getDecorView()).contains(failed);
            }
        }, 30000));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();

        assertArrayEquals("the whole package goes to the installer", apk, AppLauncher.installedPackage());
    }

    /** Starts the app and gives its main screen. */
    static MainActivity launch(AppLauncher app) throws Exception {
        app.launch(3000);
        return app.find(MainActivity.class);
    }

    static int installedVersion(MainActivity main) throws Exception {
        return main.getPackageManager().getPackageInfo(main.getPackageName(), 0).versionCode;
    }

    /** Checks for updates from About, sees the newer version in the update dialog and taps update. */
    static AboutActivity checkAndUpdate(AppLauncher app, MainActivity main) throws Exception {
        ActivityStarter.startActivity(ActivityStarter.StartRequest.create(main, AboutActivity.class));
        AboutActivity about = (AboutActivity) app.settle(1000);

        about.findViewById(R.id.about_checkupdate_ly).performClick();

        assertTrue(AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(AppLauncher.app()).peekNextStartedActivity() != null;
            }
        }, 30000));
        app.settle(500);
        UpdateDialogActivity dialog = app.find(UpdateDialogActivity.class);
        assertTrue("the update dialog opens", dialog != null);
        assertTrue(AppLauncher.shownTexts(dialog.getWindow().getDecorView()).toString().contains("9.9.9"));

        ((ViewGroup) dialog.findViewById(R.id.aud_btn_layout)).getChildAt(1).performClick();
        app.settle(500);
        return about;
    }
}
