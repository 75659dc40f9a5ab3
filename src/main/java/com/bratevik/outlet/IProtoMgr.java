package com.bratevik.outlet;

import android.content.Context;

import com.bratevik.protomgr.ProtoMgrImpl;

/**
 * Entry to the signal SDK: one manager per process, which owns the login, session, svc and media
 * modules.
 */
public abstract class IProtoMgr {
	private static IProtoMgr sInstance = null;

	public static synchronized IProtoMgr instance() {
		if (sInstance == null)
			sInstance = new ProtoMgrImpl();
		return sInstance;
	}

	public abstract void init(Context context, SDKParam.AppInfo appInfo, SDKParam.LoginInfo info);

	public abstract ILogin getLogin();

	public abstract ISession getSess();

	public abstract ISvc getSvc();

	public abstract IMediaVideo getMedia();
}
