/*
 * Builds a QR image of the app's own scheme link with ZXing, writes it as a PNG into a temporary
 * folder and passes its path through the xgame.qrcode.image system property before CaptureActivity
 * is opened. The test then drives the preview SurfaceView's callbacks by hand and waits for a
 * started intent. That intent's data must be the link, and the last two started activities must be
 * StartupActivity, then MainActivity.
 */
package com.duowan.xgame.ui.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.ui.main.MainActivity;
import com.duowan.xgame.ui.main.StartupActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ActivityStarter;

/**
 * A QR code holding a link of the app's own scheme, seen by the capture screen's camera, opens the
 * app's main screen as that link.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrSchemeTest extends ScreenTestCase {
    /**
     * JUnit creates and deletes this folder around each test, so code.png never outlives the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        // The property is cleared after each test so the path to the deleted picture does not
        // reach later tests.
        System.clearProperty("xgame.qrcode.image");
    }

    @Test
    public void schemeCodeOpensItsScreen() throws Exception {
        app.launch(3000);
        MainActivity main = app.find(MainActivity.class);
        String link = main.getString(R.string.app_scheme) + "://" + main.getString(R.string.app_host) + "/guild?gid=1001";
        System.setProperty("xgame.qrcode.image", qrPicture(link).getAbsolutePath());
        ActivityStarter.startActivity(ActivityStarter.StartRequest.create(main, CaptureActivity.class));
        CaptureActivity capture = (CaptureActivity) app.settle(1000);

        // as the system reports the preview surface ready
        SurfaceView preview = (SurfaceView) capture.findViewById(R.id.ca_preview_view);
        SurfaceHolder holder = preview.getHolder();
        // Every callback registered on the fake holder gets surfaceCreated, then surfaceChanged
        // with a 480x800 size.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, PixelFormat.RGBX_8888, 480, 800);
        }

        assertTrue("the code is read", AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // peek leaves the intent queued, so the assertion below can read it again.
                return shadowOf(AppLauncher.app()).peekNextStartedActivity() != null;
            }
        }, 30000));
        assertEquals(link, shadowOf(AppLauncher.app()).peekNextStartedActivity().getDataString());
        // Settling lets the started screens run, so started() records them.
        app.settle(1000);
        List<Class<?>> started = app.started();
        // Only the last two entries are checked, since the earlier ones come from the first launch
        // and CaptureActivity.
        assertEquals(StartupActivity.class, started.get(started.size() - 2));
        assertEquals(MainActivity.class, started.get(started.size() - 1));
        assertTrue(app.top() instanceof MainActivity);
    }

    private File qrPicture(String text) throws Exception {
        // encode returns a 320x320 matrix in which true cells are dark.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 320, 320);
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                // Row-major indexing: cell (x, y) goes to y * width + x, e.g. (5, 2) in a 320-wide
                // matrix is index 645.
                pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        File file = folder.newFile("code.png");
        OutputStream out = new FileOutputStream(file);
        try {
            // Quality 100 has no effect on PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            // The stream is closed even if compress throws.
            out.close();
        }
        return file;
    }
}
