package com.duowan.xgame.ui.update;

import static org.junit.Assert.assertArrayEquals;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.ui.main.MainActivity;

import io.sigpipe.jbsdiff.Diff;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The other update path of NewerVersionTest (in its own class, as the app is launched once a test
 * JVM): a patch for the installed version applies, and the patched package goes to the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class PatchUpdateTest extends ScreenTestCase {

    @Test
    public void patchForTheInstalledVersionMakesTheNewerPackage() throws Exception {
        startHttp();
        MainActivity main = NewerVersionTest.launch(app);
        int installed = NewerVersionTest.installedVersion(main);
        byte[] old = Files.readAllBytes(new File(main.getPackageCodePath()).toPath());
        byte[] newer = Arrays.copyOf(old, old.length + 5);
        System.arraycopy("9.9.9".getBytes("UTF-8"), 0, newer, old.length, 5);
        ByteArrayOutputStream patch = new ByteArrayOutputStream();
        Diff.diff(old, newer, patch);
        http.setVersion("android_xgame", installed + 1, "9.9.9", "faster chats", "apk".getBytes("UTF-8"));
        http.setPatch("android_xgame", installed, patch.toByteArray());

        NewerVersionTest.checkAndUpdate(app, main);

        assertArrayEquals("the patched package goes to the installer", newer, AppLauncher.installedPackage());
    }
}
