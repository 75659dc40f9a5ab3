/*
 * Walks a logged-in user from his own profile to the nickname editor. An empty nickname must be
 * refused with a toast while the stored one stays. A new one is then saved, and the test waits
 * until both the server store and the profile screen opened at the start show it.
 */
package com.duowan.xgame.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.ui.im.ChatTestSupport;
import com.duowan.xgame.ui.main.MainActivity;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.UserSession;

/**
 * A nickname edited from one's own profile is saved on the server and shown on the profile; an
 * empty one is refused before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class NicknameEditTest extends ScreenTestCase {

    @Test
    public void editedNicknameIsSavedAndShown() throws Exception {
        MainActivity main = ChatTestSupport.launchLoggedIn(app);
        final long uid = UserSession.getUid();
        UserInfoActivity.goUserInfo(main, uid);
        final UserInfoActivity profile = (UserInfoActivity) app.settle(1000);
        // Waiting for the ID line makes sure the profile has loaded before its title-bar button is
        // used.
        assertTrue(ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AppLauncher.shownTexts(profile.getWindow().getDecorView()).contains("ID:" + uid);
            }
        }));

        profile.findViewById(R.id.vtb_right_text_btn).performClick();
        UserInfoEditActivity edit = (UserInfoEditActivity) app.settle(1000);
        edit.findViewById(R.id.aue_nick_ly).performClick();
        final UserInfoEditSubmitActivity submit = (UserInfoEditSubmitActivity) app.settle(1000);
        // The edit field is expected to start out holding the nickname the server already has.
        assertTrue(ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return store.user(uid).nick.equals(((EditText) submit.findViewById(R.id.auies_edit)).getText().toString());
            }
        }));

        ((EditText) submit.findViewById(R.id.auies_edit)).setText("");
        // Submitting the empty text must give the invalid-nickname toast at once, and the store's
        // nickname must stay non-empty, so nothing was saved.
        submit.findViewById(R.id.vtb_right_text_btn).performClick();
        assertEquals(submit.getString(R.string.usernick_invalid_tips), ShadowToast.getTextOfLatestToast());
        assertFalse(store.user(uid).nick.isEmpty());

        ((EditText) submit.findViewById(R.id.auies_edit)).setText("Raider");
        submit.findViewById(R.id.vtb_right_text_btn).performClick();
        assertTrue("saved on the server", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "Raider".equals(store.user(uid).nick);
            }
        }));
        // This is the profile activity opened at the start, so it has to pick up the changed
        // nickname without being reopened.
        assertTrue("shown on the profile", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AppLauncher.shownTexts(profile.getWindow().getDecorView()).contains("Raider");
            }
        }));
    }
}
