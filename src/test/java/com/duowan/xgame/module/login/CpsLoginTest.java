/*
 * Drives the partner login screen after a logged-in launch. A fake SDK package with an unknown
 * signature is installed and the screen is opened by explicit intent. The test then checks that
 * the screen closes at once with the signature-error toast and starts no service.
 */
package com.duowan.xgame.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.ui.im.ChatTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A partner game asks for the logged-in account: the hand-off runs only for a partner SDK signed
 * with a listed certificate, so one signed otherwise is refused and gets no uid or cookie.
 */
@RunWith(RobolectricTestRunner.class)
public class CpsLoginTest extends ScreenTestCase {

    @Test
    public void partnerWithAnUnlistedSignatureIsRefused() throws Exception {
        ChatTestSupport.launchLoggedIn(app);
        PackageInfo sdk = new PackageInfo();
        sdk.packageName = "com.duowan.xgame.sdk";
        // Any signature outside the listed set serves here; the value only has to differ from
        // every listed certificate.
        sdk.signatures = new Signature[] {new Signature("0102030405")};
        shadowOf(AppLauncher.app().getPackageManager()).installPackage(sdk);
        // Services started during the logged-in launch are dropped, so the final check sees only
        // what this screen starts.
        shadowOf(AppLauncher.app()).clearStartedServices();

        Intent partner = new Intent().setComponent(new ComponentName(AppLauncher.app().getPackageName(),
                CpsLoginActivity.class.getName())).putExtra("cps_login_game", "star_raid");
        app.follow(partner, 1000);

        // Started yet no longer found: the activity ran and then finished itself.
        assertTrue(app.started().contains(CpsLoginActivity.class));
        assertNull("the screen closes", app.find(CpsLoginActivity.class));
        assertEquals(AppLauncher.app().getString(R.string.sdk_signature_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(AppLauncher.app()).getNextStartedService());
    }
}
