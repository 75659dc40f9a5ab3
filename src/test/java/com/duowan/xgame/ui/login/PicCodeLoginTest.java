/*
 * An account that needs a picture code logs in by reading the digits off the picture the server
 * sends. PictureSeen catches the picture bytes from the "E_YY_Pic_Code" event, and the test waits
 * until both the bytes and the picture dialog are there. read turns the PNG into digits by
 * sampling one pixel per glyph cell and matching each 3x5 pattern against DIGITS. Typing those
 * digits and confirming must finish the login screen with an account session.
 */
package com.duowan.xgame.ui.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.bratevik.outlet.LoginEvent;
import com.duowan.fw.FwEventAnnotation;
import com.duowan.xgame.R;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.EventBinder;
import unnamed.EventBus;

/**
 * An account that must answer a picture code: the login screen shows the picture dialog, and the
 * code read off the picture logs the account in.
 */
@RunWith(RobolectricTestRunner.class)
public class PicCodeLoginTest {
    /** The digits 0-9 as the signal stand-in draws them: 3x5 cells, row by row. */
    private static final String[] DIGITS = {
            "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
            "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};
    /**
     * One glyph cell is 6 pixels square, so each cell is sampled at its centre, 3 pixels in.
     */
    private static final int CELL = 6;

    private final LoginTestSupport s = new LoginTestSupport();

    /**
     * The field is volatile because the event handler sets it while the test's polling loop reads
     * it.
     */
    public static class PictureSeen {
        volatile byte[] picture;

        @FwEventAnnotation(event = "E_YY_Pic_Code")
        public void onPicCode(EventBus.EventMessage message) {
            picture = message.firstArg(LoginEvent.ETPicCode.class).picCode;
        }
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void pictureCodeLogsIn() throws Exception {
        s.start();
        final PictureSeen seen = new PictureSeen();
        // The listener is bound before the login is submitted, so the picture event cannot fire
        // unseen.
        EventBinder.bind(seen);
        final YYLoginActivity login = s.openAccountLogin();

        LoginTestSupport.submit(login, "tester_pic", "tester123");

        assertTrue(LoginTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                // The test goes on only when the picture bytes have arrived and the picture dialog
                // is the latest dialog and showing.
                return seen.picture != null && dialog instanceof YYLoginPicCodeDialog && dialog.isShowing();
            }
        }));
        final Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dylp_input)).setText(read(seen.picture));
        dialog.findViewById(R.id.dylp_right_btn).performClick();

        assertTrue(LoginTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.isFinishing() && LoginTestSupport.loggedInWithAccount();
            }
        }));
        // After the login succeeds, the picture dialog must have closed.
        assertFalse(dialog.isShowing());
    }

    /** Reads the digits off the picture, a cell wide margin round them and one cell between. */
    private static String read(byte[] png) throws Exception {
        // The PNG bytes are decoded with ImageIO, and band 0 of the raster is read as gray.
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(png));
        StringBuilder code = new StringBuilder();
        // Each digit takes 3 cells plus a 1-cell gap, with a 1-cell left margin, so digit d starts
        // at cell 4d+1. For an image 102 pixels wide, digits 0 to 3 pass (78 < 96) and digit 4
        // stops the loop (102 ≥ 96), giving four digits.
        for (int digit = 0; (digit * 4 + 1) * CELL < image.getWidth() - CELL; digit++) {
            StringBuilder cells = new StringBuilder();
            for (int y = 0; y < 5; y++) {
                for (int x = 0; x < 3; x++) {
                    // For digit 0, cell x=0, y=0, the sample is at pixel (9, 9): (0*4+0+1)*6+3
                    // across and (0+1)*6+3 down.
                    int gray = image.getRaster().getSample(((digit * 4 + x + 1) * CELL) + CELL / 2, (y + 1) * CELL + CELL / 2, 0);
                    // A sample darker than mid-gray, below 0x80, is read as an inked cell.
                    cells.append(gray < 0x80 ? '1' : '0');
                }
            }
            // The 15 cells, read row by row, are looked up in DIGITS, and the index of the match
            // is the digit.
            code.append(Arrays.asList(DIGITS).indexOf(cells.toString()));
        }
        return code.toString();
    }
}
