/*
 * Feeds LoginImpl a hand-built refused login and checks that a handler added to the YYHandlerMgr
 * it watches receives the decoded result. The event is marshalled as rescode, UDB reason, a
 * boolean and an int, then passed to onEvent as event 1. Only the first two fields are asserted.
 */
package com.bratevik.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.bratevik.base.Marshallable;
import com.bratevik.outlet.LoginEvent;
import com.bratevik.outlet.SDKParam;
import com.bratevik.protomgr.ProtoMgrImpl;
import com.yy.mobile.YYHandler;
import com.yy.mobile.YYHandlerMgr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A login result from the native login module (event 1) reaches the main-looper method marked
 * with message 10001, decoded, as LoginController2's handler receives it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginEventDispatchTest {
	static class LoginResultHandler extends YYHandler {
		LoginEvent.LoginResEvent result;

		LoginResultHandler() {
			super(Looper.getMainLooper());
		}

		/**
		 * The method's parameter type is what the result reaches the handler as.
		 */
		@MessageHandler(message = 10001)
		public void onLogin(LoginEvent.LoginResEvent res) {
			result = res;
		}
	}

	@Test
	public void refusedLoginReachesLoginResultHandler() {
		LoginImpl login = new LoginImpl(new ProtoMgrImpl());
		YYHandlerMgr handlerMgr = new YYHandlerMgr();
		LoginResultHandler handler = new LoginResultHandler();
		handlerMgr.add(handler);
		login.watch(handlerMgr);

		Marshallable event = new Marshallable();
		event.pushInt(SDKParam.SrvResCode.RES_UNKNOWN);
		event.pushInt(SDKParam.UniLoginErrCode.URES_PASSWD_ERR);
		// The last two fields are fixed at false and 0; the test does not check them.
		event.pushBool(false);
		event.pushInt(0);
		login.onEvent(0, 1, event.marshall());
		// The handler runs on the main looper, which under Robolectric runs queued messages only
		// when idled; before this, result is still null.
		shadowOf(Looper.getMainLooper()).idle();

		assertNotNull(handler.result);
		assertEquals(SDKParam.SrvResCode.RES_UNKNOWN, handler.result.rescode);
		assertEquals(SDKParam.UniLoginErrCode.URES_PASSWD_ERR, handler.result.udbRes);
	}
}
