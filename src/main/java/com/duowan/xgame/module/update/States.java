/*
 * Lists the update flow's states, and createHandler maps each one to a singleton handler.
 */
package com.duowan.xgame.module.update;

import unnamed.ScreenUtils;
import unnamed.UpdateApplyHandler;
import unnamed.UpdateCheckHandler;
import unnamed.UpdateDownloadHandler;
import unnamed.UpdateStateHandler;
import unnamed.UpdateInstallHandler;
import unnamed.UpdateNoopHandler;

public enum States {
	idle,
	check,
	download,
	apply,
	install;
	
	/**
	 * The handler is not named after its state: idle gives the check handler, check gives the
	 * download handler and download gives the no-op handler. apply and install get their own
	 * handlers.
	 */
	public static UpdateStateHandler createHandler(States state) {
		UpdateStateHandler handler = null;
		switch (state) {
		case idle:
			handler = UpdateCheckHandler.getInstance();
			break;
		case check:
			handler = UpdateDownloadHandler.getInstance();
			break;
		case download:
			handler = UpdateNoopHandler.getInstance();
			break;
		case apply:
			handler = UpdateApplyHandler.getInstance();
			break;
		case install:
			handler = UpdateInstallHandler.getInstance();
			break;
		default:
			ScreenUtils.assertTrue(false);
			break;
		}
		
		return handler;
	}
}
