package com.duowan.xgame.module.datacenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.duowan.xgame.module.DSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.BaseModule;
import unnamed.ReceiveSpecificUserModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DSettingTest {

	/**
	 * A user who mutes a chat partner, as the chat settings screen does, still has the partner
	 * muted when the settings are loaded again for that user on the next start (as UserModule
	 * reloads them at login); another user's settings are apart.
	 */
	@Test
	public void mutedPartnerStaysMutedAfterRestart() {
		Application app = RuntimeEnvironment.getApplication();
		BaseModule.application = app;
		BaseModule.appContext = app;
		BaseModule.context = app;

		DSetting.reload(42);
		ReceiveSpecificUserModel.setReceive(7L, false);

		DSetting.reload(43);
		ReceiveSpecificUserModel.cache.clear();
		assertTrue(ReceiveSpecificUserModel.forUser(7L).receive);

		DSetting.reload(42);
		ReceiveSpecificUserModel.cache.clear();
		assertFalse(ReceiveSpecificUserModel.forUser(7L).receive);
		assertFalse(DSetting.getSettingValue("Receive_Specific_User_Message", "_7", true));
	}
}
