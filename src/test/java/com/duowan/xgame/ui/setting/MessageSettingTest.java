/*
 * Launches the app, waits for the login, reloads DSetting for the logged-in uid and opens
 * MessageSettingActivity to check that the main switch and both sub-switches start on. Tapping the
 * main switch's button turns it off and hides the sub-settings. After all activities are finished
 * and DSetting is reloaded for the same uid, a new launcher opens the screen again. Both the
 * switch and the stored Message_Notify value must then be off.
 */
package com.duowan.xgame.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.module.DSetting;
import com.duowan.xgame.ui.main.MainActivity;
import com.duowan.xgame.ui.setting.view.SettingItemSwitchView;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityStarter;
import unnamed.UserSession;

/**
 * A new user's message settings show the notifications on. New-message notifications switched off
 * on the message settings stay off after the app restarts, and the sound and vibration switches go
 * with them.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageSettingTest extends ScreenTestCase {

    @Test
    public void switchedOffNotificationsSurviveARestart() throws Exception {
        app.launch(3000);
        assertTrue(AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return UserSession.isLoggedIn();
            }
        }, 30000));
        long uid = UserSession.getUid();
        // DSetting is reloaded with the logged-in uid before the screen opens, and again with the
        // same uid after finishAll, so both screens read the same user's settings.
        DSetting.reload(uid);
        MainActivity main = app.find(MainActivity.class);
        ActivityStarter.startActivity(ActivityStarter.StartRequest.create(main, MessageSettingActivity.class));
        MessageSettingActivity settings = (MessageSettingActivity) app.settle(1000);
        SettingItemSwitchView notify = (SettingItemSwitchView) settings.findViewById(R.id.ams_message_setting);
        ViewGroup sub = (ViewGroup) settings.findViewById(R.id.ams_sub_setting_layout);
        // a new user's notifications are on, as the notifier reads them
        assertTrue(notify.isChecked());
        // Children 0 and 1 of the sub layout are the two sub-switches.
        assertTrue(((SettingItemSwitchView) sub.getChildAt(0)).isChecked());
        assertTrue(((SettingItemSwitchView) sub.getChildAt(1)).isChecked());
        assertEquals(View.VISIBLE, sub.getVisibility());

        // The click goes to the inner vsis_switch_btn, not to the whole row.
        notify.findViewById(R.id.vsis_switch_btn).performClick();
        assertFalse(notify.isChecked());
        assertEquals(View.GONE, settings.findViewById(R.id.ams_sub_setting_layout).getVisibility());

        app.finishAll();
        DSetting.reload(uid);
        // A new AppLauncher replaces the inherited one and stands for the restarted app.
        app = new AppLauncher();

        // follow opens the settings screen straight from an intent, without going through the main
        // screen.
        settings = (MessageSettingActivity) app.follow(new Intent(AppLauncher.app(), MessageSettingActivity.class), 1000);
        assertFalse(((SettingItemSwitchView) settings.findViewById(R.id.ams_message_setting)).isChecked());
        assertEquals(View.GONE, settings.findViewById(R.id.ams_sub_setting_layout).getVisibility());
        // The stored value is read with true as the default, so false here means the off state was
        // written.
        assertFalse(DSetting.getValue("Message_Notify", true));
    }
}
