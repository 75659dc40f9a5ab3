/*
 * Builds an app subscription request for a session id and a set of app ids, and passes it to the
 * AppContext given at construction for sending.
 */
package com.bratevik.app;

import com.bratevik.outlet.SessRequest;

public class AppReq
{
	void subscribeApps(int sid, int[] apps)
	{
		if(apps == null)
			return;
		
		SessRequest.SessAppSubcribeReq req = new SessRequest.SessAppSubcribeReq();
		req.mAppIds = apps;
		req.mCmd = 1;
		req.setSid(sid);
		mAppCtx.sendRequest(req);
	}
	
	/**
	 * cancelAll is unboxed, so it must not be null; with cancelAll true, a request is sent even
	 * when apps is null.
	 */
	void cancelSubApps(int sid, int[] apps, Boolean cancelAll)
	{
		if(apps == null && !cancelAll)
			return;
		
		SessRequest.SessAppSubcribeReq req = new SessRequest.SessAppSubcribeReq();
		req.mAppIds = apps;
		req.setSid(sid);
		// Command 4 is sent for cancel-all and 3 for a listed cancel, while subscribeApps uses 1.
		if(cancelAll)
		{
			req.mCmd = 4;
		}
		else 
		{
			req.mCmd = 3;
		}
		
		mAppCtx.sendRequest(req);
	}
	
	public AppReq(AppContext _appCtx)
	{
		mAppCtx = _appCtx;
	}
	
	AppContext mAppCtx;
}
