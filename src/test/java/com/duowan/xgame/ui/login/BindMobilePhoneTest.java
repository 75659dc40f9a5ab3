/*
 * A logged-in user binds a phone number from the bind screen. The test asks for an SMS code, waits
 * for the sent toast, and then submits the code that the store recorded for that number. It passes
 * when the screen finishes, the "Phone bound" toast shows, and the store's user record holds the
 * number.
 */
package com.duowan.xgame.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.ui.im.ChatTestSupport;
import com.duowan.xgame.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.UserSession;

/**
 * The logged-in user asks for an SMS code for his phone and submits it; the server binds the phone
 * to him and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class BindMobilePhoneTest extends ScreenTestCase {
    private static final String PHONE = "13800138000";

    @Test
    public void smsCodeBindsThePhone() throws Exception {
        MainActivity main = ChatTestSupport.launchLoggedIn(app);
        // The bind screen is opened directly by an intent from the main screen, with no tap
        // through the app's menus.
        BindMobilePhoneActivity bind = (BindMobilePhoneActivity) app.follow(new Intent(main, BindMobilePhoneActivity.class), 1000);

        ((EditText) bind.findViewById(R.id.abmp_phone_num)).setText(PHONE);
        // The test waits up to 10 seconds for the sent-code toast before entering any code.
        bind.findViewById(R.id.abmp_get_verifycode).performClick();
        assertTrue("a code is sent to the phone", AppLauncher.waitUntil(
                () -> "The code has been sent by SMS".equals(ShadowToast.getTextOfLatestToast()), 10000));

        ((EditText) bind.findViewById(R.id.abmp_verifycode)).setText(store.smsCode(PHONE));
        // The code comes from store.smsCode(PHONE), so the test never needs to know what the
        // server generated; the title bar's right button submits it.
        bind.getTitleBar().getRightTextBtn().performClick();
        assertTrue("the screen closes once bound", AppLauncher.waitUntil(() -> bind.isFinishing(), 30000));
        assertEquals("Phone bound", ShadowToast.getTextOfLatestToast());
        // Checking the store's user record proves the binding was saved on the server side.
        assertEquals(PHONE, store.user(UserSession.getUid()).mobilephone);
    }
}
