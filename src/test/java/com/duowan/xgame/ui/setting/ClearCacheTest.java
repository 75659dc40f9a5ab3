/*
 * Launches the app, writes two 4096-byte files, one in the app's cache folder and one in
 * StorageUtils' image folder, and opens UserSettingActivity. It waits until the cache size label
 * reads at least 8K, then taps the label's parent to clear. It then waits for the clear_cache_suc
 * toast and checks that both files are gone and that the label has dropped by at least 8K.
 */
package com.duowan.xgame.ui.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.ui.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivityStarter;
import unnamed.StorageUtils;

/**
 * Clearing the cache from the settings empties the app's cache folders and shows the new size.
 */
@RunWith(RobolectricTestRunner.class)
public class ClearCacheTest extends ScreenTestCase {

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        app.launch(3000);
        MainActivity main = app.find(MainActivity.class);
        File page = fill(new File(main.getCacheDir(), "page.cache"));
        File image = fill(new File(StorageUtils.getImageDir(), "portrait.jpg"));

        ActivityStarter.startActivity(ActivityStarter.StartRequest.create(main, UserSettingActivity.class));
        final UserSettingActivity settings = (UserSettingActivity) app.settle(1000);
        final TextView size = (TextView) settings.findViewById(R.id.aus_cache_size);
        assertTrue("the cache size is shown", AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The two files add 8192 bytes, so at least 8K must be shown; a label that doesn't
                // end in K counts as -1 and keeps the wait going.
                return kilobytes(size) >= 8;
            }
        }, 30000));
        // before is read after the wait, so it already includes both files.
        final int before = kilobytes(size);

        ((View) size.getParent()).performClick();

        assertTrue("the clearing ends", AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return settings.getString(R.string.clear_cache_suc).equals(ShadowToast.getTextOfLatestToast());
            }
        }, 30000));
        assertFalse(page.exists());
        assertFalse(image.exists());
        assertTrue("the new size is shown", AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // E.g. a label of 20K before the clearing must fall to 12K or less, the 8K the two
                // files held.
                return kilobytes(size) <= before - 8;
            }
        }, 30000));
    }

    /**
     * Parses labels of the form nK, e.g. 12K gives 12; any text without a trailing K gives -1, and
     * a non-numeric part before the K throws NumberFormatException.
     */
    private static int kilobytes(TextView size) {
        String text = size.getText().toString();
        return text.endsWith("K") ? Integer.parseInt(text.substring(0, text.length() - 1)) : -1;
    }

    /**
     * Creates missing parent folders and writes 4096 zero bytes, replacing any existing file.
     */
    private static File fill(File file) throws IOException {
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(new byte[4096]);
        } finally {
            out.close();
        }
        return file;
    }
}
