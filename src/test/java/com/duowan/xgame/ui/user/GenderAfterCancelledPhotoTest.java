/*
 * Cancelling the camera from the picture chooser must not block a later edit. The test opens a
 * logged-in user's profile editor, starts a photo and cancels it, then picks a gender and waits
 * until the server store records it.
 */
package com.duowan.xgame.ui.user;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.duowan.xgame.R;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.ui.im.ChatTestSupport;
import com.duowan.xgame.ui.liveroom.LiveRoomTestSupport;
import com.duowan.xgame.ui.main.MainActivity;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import protocol.SexType;
import unnamed.UserSession;

/**
 * A gender chosen after the camera was opened for a new picture and cancelled is saved on the
 * server, with no picture to upload.
 */
@RunWith(RobolectricTestRunner.class)
public class GenderAfterCancelledPhotoTest extends ScreenTestCase {

    @Test
    public void genderIsSavedAfterCancelledPhoto() throws Exception {
        startHttp();
        MainActivity main = LiveRoomTestSupport.launchLoggedIn(app);
        UserInfoEditActivity edit = (UserInfoEditActivity) app.follow(new Intent(main, UserInfoEditActivity.class), 1000);

        edit.findViewById(R.id.aue_logo_ly).performClick();
        ChatTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), edit.getString(R.string.take_photo));
        // Robolectric does not run the camera, so the intent the editor started for a result is
        // taken back and answered with RESULT_CANCELED and no data, as when the user backs out.
        ShadowActivity.IntentForResult camera = shadowOf(edit).getNextStartedActivityForResult();
        shadowOf(edit).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);

        edit.findViewById(R.id.aue_sex_ly).performClick();
        ChatTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), edit.getString(R.string.man));
        // The uid is read once into a final local so the polling callback below can use it.
        final long me = UserSession.getUid();
        assertTrue("the gender is saved", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The poll reads the server-side store rather than the screen, so a pass means the
                // change reached the server.
                return store.user(me).sex == SexType.Male;
            }
        }));
    }
}
